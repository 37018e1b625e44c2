package app.api.callback;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AccountSession;

/**
 * Base of the screens' view models: the application context until a screen hands its own (the
 * requests show their dialogs on it), the activity that dialogs and results go through, and the
 * lifecycle owner of the screen.
 */
public class BaseViewModel extends AndroidViewModel {
    public Context context;
    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;
    /** The application, for requests that need no screen. */
    public Context appContext;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        context = application;
        appContext = application;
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

    /** Opens the screen of the route, after the login where the screen needs one. */
    public void navigate(String path, boolean needLogin) {
        if (!needLogin || AccountSession.ensureLoggedIn(context)) {
            ARouter.getInstance().build(path).navigation();
        }
    }
}
