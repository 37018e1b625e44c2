/*
 * Adds nothing to BaseViewModel: its only member is a constructor that passes the Application
 * through.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.api.callback.BaseViewModel;

public class HomeBaseViewModel extends BaseViewModel {
    public HomeBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
