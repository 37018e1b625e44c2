/*
 * Keeps the Application passed to init in a static field so that getInstance can return it; the
 * field is null until init runs.
 */
package com.jalberen.jkgj;

import android.app.Application;

import com.jalberen.common.App;

public class JkgjApp implements App.AppInitializer {

    public static Application mInstance;

    public static Application getInstance() {
        return mInstance;
    }

    @Override
    public void init(Application application) {
        mInstance = application;
    }
}
