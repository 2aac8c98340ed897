package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-ldpi/activity_login, which holds the same bound views as layout/activity_login.
 */
public class ActivityLoginBindingLdpiImpl extends ActivityLoginBindingImpl {

    public ActivityLoginBindingLdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
