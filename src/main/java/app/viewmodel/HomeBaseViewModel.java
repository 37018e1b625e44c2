package app.viewmodel;

import android.app.Application;

import b.b.m0;

import app.api.callback.BaseViewModel;

/**
 * Thin base that only forwards the Application to BaseViewModel.
 */
public class HomeBaseViewModel extends BaseViewModel {
    public HomeBaseViewModel(@m0 Application application) {
        super(application);
    }
}
