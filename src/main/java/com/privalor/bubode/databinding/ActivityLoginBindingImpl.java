/*
 * Keeps the login form and loginViewModel in sync through one dirty-flag word. Bit 0x1 is the
 * email field, 0x2 the password field, 0x4 the model itself and 0x8 the one-time listener setup.
 * Observable changes and setter calls set bits and request a rebind; executeBindings takes the
 * word, re-reads only the affected fields and pushes them into the text boxes. Text the user types
 * travels back through the two inverse listeners, and clicks arrive in _internalCallbackOnClick
 * tagged with a source id.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.generated.callback.OnClickListener;

/**
 * Binds layout/activity_login. Email and password are two-way bound to loginViewModel; the login
 * button calls doLogin() and the register link doRegister().
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views without expressions are listed here; slots 1 to 4 (email, password,
        // login button and register link) are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Runs once executeBindings has attached the text watcher, and copies the email box's text
     * into loginViewModel.email.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.email.get()
            //         is loginViewModel.email.set((java.lang.String) newValue)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.privalor.bubode.views.login.coustomerlogin.LoginViewModel loginViewModel = mLoginViewModel;
            // With no model or no email field, the typed text is dropped rather than stored.
            if (loginViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> loginViewModelEmail = loginViewModel.email;
                if (loginViewModelEmail != null) {
                    // Setting the field reports fieldId 0, which sets bit 0x1 and leads back to
                    // setText with the same text; the adapter leaves the box alone when the
                    // contents match.
                    loginViewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the email listener, but for etPassword and loginViewModel.password.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.get()
            //         is loginViewModel.password.set((java.lang.String) newValue)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.privalor.bubode.views.login.coustomerlogin.LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = loginViewModel.password;
                if (loginViewModelPassword != null) {
                    loginViewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, four tagged views and the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes loginViewModel.email and slot 1 loginViewModel.password,
        // matching how onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.tvRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the masks 0xd and 0xe in executeBindings both include it,
                // so the first pass also reads both fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts.
        if (11 == variableId) {
            setLoginViewModel((com.privalor.bubode.views.login.coustomerlogin.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.privalor.bubode.views.login.coustomerlogin.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read both fields from the new model and move the
            // registrations to them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of variable id 11.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot numbers match the updateRegistration calls in executeBindings.
            case 0 :
                return onChangeLoginViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmail(androidx.databinding.ObservableField<java.lang.String> LoginViewModelEmail, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its value; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the password path, so the email text is left untouched on that
                    // pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelEmailGet = null;
        java.lang.String loginViewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = null;
        com.privalor.bubode.views.login.coustomerlogin.LoginViewModel loginViewModel = mLoginViewModel;

        // 0xf covers every bit, so this block runs for any pending change.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so the email path reruns for an email change, a new model or
            // a full invalidate; for example, flags 0x2 give 0x2 & 0xd = 0 and skip it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.email
                        loginViewModelEmail = loginViewModel.email;
                    }
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null, so edits to a replaced field no longer mark this binding.
                    updateRegistration(0, loginViewModelEmail);


                    // A null field leaves the value null, so the setText below empties the box.
                    if (loginViewModelEmail != null) {
                        // read loginViewModel.email.get()
                        loginViewModelEmailGet = loginViewModelEmail.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the password counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.password;
                    }
                    // The same registration step, for slot 1 and the password field.
                    updateRegistration(1, loginViewModelPassword);


                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.get()
                        loginViewModelPasswordGet = loginViewModelPassword.get();
                    }
            }
        }
        // Only the invalidate bit attaches the click listeners and text watchers, so a model swap
        // does not reattach them; the callbacks read mLoginViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
            // The before, on and after hooks are null, so on each text change the watcher only
            // runs etEmailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvRegister.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the read above, so loginViewModelEmailGet is current
            // whenever it is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, loginViewModelEmailGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginViewModelPasswordGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privalor.bubode.views.login.coustomerlogin.LoginViewModel loginViewModel = mLoginViewModel;
        // Source 1 is the login button and source 2 the register link, as created in the
        // constructor; with a null model, either click does nothing.
        switch(sourceId) {
            case 1: {
                if (loginViewModel != null) {
                    loginViewModel.doLogin();
                }
                break;
            }
            case 2: {
                if (loginViewModel != null) {
                    loginViewModel.doRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.email
        flag 1 (0x2L): loginViewModel.password
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
