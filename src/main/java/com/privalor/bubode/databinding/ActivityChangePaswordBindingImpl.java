/*
 * Two-way binds the change-password screen: three EditTexts to the email, oldPassword and
 * newPassword ObservableFields of ChangePasswordViewModel, and the button's click to
 * doChangePassword. Model to view: setChangePasswordModel or a field change sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits, re-registers
 * the affected fields, reads their values and sets the texts. View to model: text watchers
 * installed on the first pass call the InverseBindingListeners, which write the text back into the
 * fields. Clicks reach _internalCallbackOnClick through mCallback5.
 */
package com.privalor.bubode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.R;
import com.privalor.bubode.generated.callback.OnClickListener;

public class ActivityChangePaswordBindingImpl extends ActivityChangePaswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the seven views without bound expressions use slots 5 to 11. Slots 1 to 4, the
        // three edit texts and the button, are filled by mapBindings without this table, and the
        // constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button's click listener, created with source id 1, which forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Runs when etEmail's text changes. It copies the current text into model.email and does
     * nothing if the model or that field is null. The write fires the field's change, which goes
     * to onFieldChange case 1, sets dirty bit 0x2 and requests a rebind.
     * TextViewBindingAdapter.setText leaves the view alone when the text already matches, so the
     * loop ends there.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ChangePasswordViewModel.email.get()
            //         is ChangePasswordViewModel.email.set((java.lang.String) newValue)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // ChangePasswordModel != null
            boolean changePasswordModelJavaLangObjectNull = false;
            // ChangePasswordModel.email
            androidx.databinding.ObservableField<java.lang.String> changePasswordModelEmail = null;
            // ChangePasswordModel.email != null
            boolean changePasswordModelEmailJavaLangObjectNull = false;
            // ChangePasswordModel
            com.privalor.bubode.views.changepassword.ChangePasswordViewModel changePasswordModel = mChangePasswordModel;



            changePasswordModelJavaLangObjectNull = (changePasswordModel) != (null);
            if (changePasswordModelJavaLangObjectNull) {


                changePasswordModelEmail = changePasswordModel.email;

                changePasswordModelEmailJavaLangObjectNull = (changePasswordModelEmail) != (null);
                if (changePasswordModelEmailJavaLangObjectNull) {




                    changePasswordModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the email listener, but for etPassold into oldPassword; a write-back sets dirty
     * bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etPassoldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ChangePasswordViewModel.oldPassword.get()
            //         is ChangePasswordViewModel.oldPassword.set((java.lang.String) newValue)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassold);
            // ChangePasswordModel
            com.privalor.bubode.views.changepassword.ChangePasswordViewModel changePasswordModel = mChangePasswordModel;
            // ChangePasswordModel.oldPassword != null
            boolean changePasswordModelOldPasswordJavaLangObjectNull = false;
            // ChangePasswordModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> changePasswordModelOldPassword = null;
            // ChangePasswordModel != null
            boolean changePasswordModelJavaLangObjectNull = false;



            changePasswordModelJavaLangObjectNull = (changePasswordModel) != (null);
            if (changePasswordModelJavaLangObjectNull) {


                changePasswordModelOldPassword = changePasswordModel.oldPassword;

                changePasswordModelOldPasswordJavaLangObjectNull = (changePasswordModelOldPassword) != (null);
                if (changePasswordModelOldPasswordJavaLangObjectNull) {




                    changePasswordModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etPasswprd into newPassword; a write-back sets dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etPasswprdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ChangePasswordViewModel.newPassword.get()
            //         is ChangePasswordViewModel.newPassword.set((java.lang.String) newValue)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswprd);
            // ChangePasswordModel.newPassword != null
            boolean changePasswordModelNewPasswordJavaLangObjectNull = false;
            // ChangePasswordModel != null
            boolean changePasswordModelJavaLangObjectNull = false;
            // ChangePasswordModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> changePasswordModelNewPassword = null;
            // ChangePasswordModel
            com.privalor.bubode.views.changepassword.ChangePasswordViewModel changePasswordModel = mChangePasswordModel;



            changePasswordModelJavaLangObjectNull = (changePasswordModel) != (null);
            if (changePasswordModelJavaLangObjectNull) {


                changePasswordModelNewPassword = changePasswordModel.newPassword;

                changePasswordModelNewPasswordJavaLangObjectNull = (changePasswordModelNewPassword) != (null);
                if (changePasswordModelNewPasswordJavaLangObjectNull) {




                    changePasswordModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangePaswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the four bound views and the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangePaswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for oldPassword, 1 for email and 2 for newPassword. These ids
        // must match the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the mapped bound views now that they are held in fields.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etPassold.setTag(null);
        this.etPasswprd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Starts the first pass, which installs the listeners and sets all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone meets every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
                // 0x10). A full rebind therefore registers all three fields, installs the click
                // listener and text watchers, and sets every text.
                mDirtyFlags = 0x10L;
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
        // 6 is the changePasswordModel variable id, the same id the setter reports through
        // notifyPropertyChanged.
        if (6 == variableId) {
            setChangePasswordModel((com.privalor.bubode.views.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasswordModel(@Nullable com.privalor.bubode.views.changepassword.ChangePasswordViewModel ChangePasswordModel) {
        // Written before the dirty bit, so the rebind it requests reads the new model.
        this.mChangePasswordModel = ChangePasswordModel;
        synchronized(this) {
            // Bit 0x8 falls within masks 0x19, 0x1a and 0x1c, so a new model re-reads all three
            // fields. It is outside 0x10, so the listeners are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks watching this binding that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangePasswordModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePasswordModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ChangePasswordModelOldPassword, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change. Other ids are ignored
        // and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls within only the 0x19 and 0x1f masks. A change to oldPassword
                    // alone therefore reads and sets just etPassold.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordModelEmail(androidx.databinding.ObservableField<java.lang.String> ChangePasswordModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the 0x1a path, which refreshes etEmail.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ChangePasswordModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects only the 0x1c path, which refreshes etPasswprd.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePasswordModelEmailGet = null;
        java.lang.String changePasswordModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> changePasswordModelOldPassword = null;
        java.lang.String changePasswordModelOldPasswordGet = null;
        com.privalor.bubode.views.changepassword.ChangePasswordViewModel changePasswordModel = mChangePasswordModel;
        androidx.databinding.ObservableField<java.lang.String> changePasswordModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> changePasswordModelNewPassword = null;

        // 0x1f spans all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is oldPassword (0x1), the model (0x8) and a full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (changePasswordModel != null) {
                        // read ChangePasswordModel.oldPassword
                        changePasswordModelOldPassword = changePasswordModel.oldPassword;
                    }
                    // Re-points slot 0 at the current field, or at nothing when the model is null.
                    // Listening then follows whichever model is set.
                    updateRegistration(0, changePasswordModelOldPassword);


                    // With a null model or field the value stays null, and setText receives null.
                    if (changePasswordModelOldPassword != null) {
                        // read ChangePasswordModel.oldPassword.get()
                        changePasswordModelOldPasswordGet = changePasswordModelOldPassword.get();
                    }
            }
            // 0x1a is email (0x2), the model and a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (changePasswordModel != null) {
                        // read ChangePasswordModel.email
                        changePasswordModelEmail = changePasswordModel.email;
                    }
                    // Re-points slot 1 at the current model's email field.
                    updateRegistration(1, changePasswordModelEmail);


                    if (changePasswordModelEmail != null) {
                        // read ChangePasswordModel.email.get()
                        changePasswordModelEmailGet = changePasswordModelEmail.get();
                    }
            }
            // 0x1c is newPassword (0x4), the model and a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (changePasswordModel != null) {
                        // read ChangePasswordModel.newPassword
                        changePasswordModelNewPassword = changePasswordModel.newPassword;
                    }
                    // Re-points slot 2 at the current model's newPassword field.
                    updateRegistration(2, changePasswordModelNewPassword);


                    if (changePasswordModelNewPassword != null) {
                        // read ChangePasswordModel.newPassword.get()
                        changePasswordModelNewPasswordGet = changePasswordModelNewPassword.get();
                    }
            }
        }
        // Runs only on a full rebind. Listeners are attached once, not on every model or field
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback5);
            // Installs a watcher with only the after-change InverseBindingListener, so each edit
            // calls onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassold, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassoldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswprd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswprdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs after the watchers are installed, so setting the text can call the inverse
            // listener, which copies the same value back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, changePasswordModelEmailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassold, changePasswordModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswprd, changePasswordModelNewPasswordGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ChangePasswordModel
        com.privalor.bubode.views.changepassword.ChangePasswordViewModel changePasswordModel = mChangePasswordModel;
        // ChangePasswordModel != null
        boolean changePasswordModelJavaLangObjectNull = false;




        // A click while no model is set does nothing.
        changePasswordModelJavaLangObjectNull = (changePasswordModel) != (null);
        if (changePasswordModelJavaLangObjectNull) {


            changePasswordModel.doChangePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordModel.oldPassword
        flag 1 (0x2L): changePasswordModel.email
        flag 2 (0x4L): changePasswordModel.newPassword
        flag 3 (0x8L): changePasswordModel
        flag 4 (0x10L): null
    flag mapping end*/
}
