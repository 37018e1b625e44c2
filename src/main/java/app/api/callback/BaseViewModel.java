package app.api.callback;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the screens' view models: the application context until a screen hands its own (the
 * requests show their dialogs on it), the activity that dialogs and results go through, and the
 * lifecycle owner of the screen.
 */
public class BaseViewModel extends AndroidViewModel {
    public final Application application;
    public Context context;
    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        context = application;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public FragmentActivity getHostActivity() {
        return activity;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void attachContext(Context context) {
        setContext(context);
    }

    public void init(Context context) {
        setContext(context);
    }

    public void attach(FragmentActivity activity) {
        setActivity(activity);
    }
}
