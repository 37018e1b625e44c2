package app.viewmodel;

import android.app.Application;

import b.b.m0;

import app.api.callback.BaseViewModel;

public class AppViewModel extends BaseViewModel {

    /**
     * Adds nothing to BaseViewModel; this is for screens that need only the base behaviour.
     */
    public AppViewModel(@m0 Application application) {
        super(application);
    }
}
