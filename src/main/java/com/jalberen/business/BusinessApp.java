/*
 * Implements App.AppInitializer; its init receives the Application and performs no work.
 */
package com.jalberen.business;

import android.app.Application;

import com.jalberen.common.App;

public class BusinessApp implements App.AppInitializer {
    @Override
    public void init(Application app) {
    }
}
