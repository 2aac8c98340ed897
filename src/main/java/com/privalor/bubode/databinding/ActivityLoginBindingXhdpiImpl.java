package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-xhdpi/activity_login, which holds the same bound views as layout/activity_login.
 */
public class ActivityLoginBindingXhdpiImpl extends ActivityLoginBindingImpl {

    public ActivityLoginBindingXhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
