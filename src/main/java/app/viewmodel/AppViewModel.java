/*
 * A ViewModel that only passes the Application to BaseViewModel and adds nothing of its own.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.api.callback.BaseViewModel;

public class AppViewModel extends BaseViewModel {

    public AppViewModel(@NonNull Application application) {
        super(application);
    }
}
