/*
 * Application subclass marked for Hilt that saves itself in a static field in onCreate, so
 * getInstance returns null until then. It also holds phoneStore and whatsapp strings in memory,
 * which stay null until their setters run.
 */
package com.privalor.bubode.helper;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class AppController extends Application {

    private static AppController instance;
    private String phoneStore;
    private String whatsapp;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    public String getPhoneStore() {
        return phoneStore;
    }

    public void setPhoneStore(String phoneStore) {
        this.phoneStore = phoneStore;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
