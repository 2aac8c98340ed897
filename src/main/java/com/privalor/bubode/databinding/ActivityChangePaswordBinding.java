/*
 * Abstract data binding type for the change-password layout. It exposes eleven views and holds the
 * ChangePasswordViewModel variable. ActivityChangePaswordBindingImpl supplies
 * setChangePasswordModel and the listeners. In that class, etEmail, etPassold and etPasswprd are
 * two-way bound to the model's fields and btnLogin calls doChangePassword. All inflate and bind
 * overloads resolve to R.layout.activity_change_pasword, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.views.changepassword.ChangePasswordViewModel;

public abstract class ActivityChangePaswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    /**
     * Kept in sync with the model's email field in both directions by the subclass.
     */
    @NonNull
    public final EditText etEmail;
    /**
     * Two-way bound to the model's oldPassword field.
     */
    @NonNull
    public final EditText etPassold;
    /**
     * Two-way bound to the model's newPassword field.
     */
    @NonNull
    public final EditText etPasswprd;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvRegister;
    @Bindable
    protected ChangePasswordViewModel mChangePasswordModel;

    /**
     * The subclass passes views in this parameter order, casting each from its slot in the mapped
     * bindings array.
     */
    protected ActivityChangePaswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnLogin, EditText etEmail, EditText etPassold,
            EditText etPasswprd, ImageView imageView5, ProgressBar progressBar, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView tvRegister) {
        // The subclass passes 3 here, one slot for each observed ObservableField.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassold = etPassold;
        this.etPasswprd = etPasswprd;
        this.imageView5 = imageView5;
        this.progressBar = progressBar;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvRegister = tvRegister;
    }

    /**
     * The subclass's version also marks a dirty bit, notifies property 6 and requests a rebind.
     */
    public abstract void setChangePasswordModel(
            @Nullable ChangePasswordViewModel changePasswordModel);

    @Nullable
    public ChangePasswordViewModel getChangePasswordModel() {
        return mChangePasswordModel;
    }

    @NonNull
    public static ActivityChangePaswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePaswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and the attach flag go straight to inflateInternal, which attaches the view
        // when asked.
        return ViewDataBinding.<ActivityChangePaswordBinding>inflateInternal(inflater, R.layout.activity_change_pasword, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePaswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePaswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates unattached with no parent.
        return ViewDataBinding.<ActivityChangePaswordBinding>inflateInternal(inflater, R.layout.activity_change_pasword, null, false, component);
    }

    public static ActivityChangePaswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePaswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from activity_change_pasword.
        return (ActivityChangePaswordBinding)bind(component, view, R.layout.activity_change_pasword);
    }
}
