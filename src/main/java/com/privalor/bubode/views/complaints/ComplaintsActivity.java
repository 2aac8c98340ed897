/*
 * Shows the user's support tickets and a dialog for filing a new one. onCreate binds the layout to
 * a ComplaintsViewModel, passes it this activity through setContext, and starts the ticket
 * download; that download's callback later attaches the adapter to the RecyclerView.
 * showQuestionDialog builds a dialog whose ask button stays disabled until a TextWatcher sees a
 * valid message length. Submitting hands a CreateTicketRequestModel to the view model. The view
 * model and adapter read and replace the public binding and adapter fields directly, so those
 * fields are shared state.
 */
package com.privalor.bubode.views.complaints;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityComplaintsBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.CreateTicketRequestModel;

public class ComplaintsActivity extends AppCompatActivity {

    /**
     * Public so the view model can show or hide progressBar7 and attach adapters to recyclerView
     * from its network callbacks.
     */
    public ActivityComplaintsBinding activityComplaintsBinding;
    public LinearLayoutManager recyclerViewLayoutManager;
    public ComplaintsViewModel complaintsViewModel;
    /**
     * Stays null until the first non-empty ticket list arrives, and the view model replaces it
     * with a new adapter on each such load.
     */
    public ComplaintsAdapter complaintsAdapter;
    /**
     * Holds the dialog currently shown. The watcher and the ask and cancel handlers reach the
     * button and call dismiss through this field, so it is assigned before
     * generateLayoutQuestionPopup runs.
     */
    private MaterialDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.offwhite));
        // A light status bar draws dark icons, which keeps them visible over the off-white colour
        // set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activityComplaintsBinding = DataBindingUtil.setContentView(this, R.layout.activity_complaints);

        // ViewModelProvider returns the same instance across configuration changes. setContext
        // must follow at once because every request method uses the stored activity.
        complaintsViewModel = new ViewModelProvider(this).get(ComplaintsViewModel.class);
        complaintsViewModel.setContext(this);
        activityComplaintsBinding.setComplaintsViewModel(complaintsViewModel);
        activityComplaintsBinding.executePendingBindings();
        // Asynchronous: rows appear only when the callback sets an adapter, which may be after the
        // layout manager below is attached.
        complaintsViewModel.getAllTickets(PreferenceManager.getInstance(ComplaintsActivity.this).getAccessToken());

        recyclerViewLayoutManager = new LinearLayoutManager(ComplaintsActivity.this);
        activityComplaintsBinding.recyclerView.setLayoutManager(recyclerViewLayoutManager);

        activityComplaintsBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void showQuestionDialog() {

        // The cancel flags stop back presses and outside taps from closing the dialog, so only the
        // layout's cancel button or a non-empty submit dismisses it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_complaints, false).canceledOnTouchOutside(false).autoDismiss(false)
                .cancelable(false);
        dialog = builder.build();
        // A transparent window background lets the custom layout's own shape show without the
        // dialog's default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        generateLayoutQuestionPopup(dialog.getCustomView());
        dialog.show();
    }

    private void generateLayoutQuestionPopup(View view) {
        RelativeLayout ask = (RelativeLayout) view.findViewById(R.id.btn_ask);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        EditText edtMessage = (EditText) view.findViewById(R.id.edt_forum_ask);

        edtMessage.addTextChangedListener(mTextEditorWatcher);
        // Starts disabled because the message is empty when the dialog opens.
        ask.setClickable(false);
        ask.setBackground(ContextCompat.getDrawable(ComplaintsActivity.this, R.drawable.button_style_disabled));

        ask.setOnClickListener(v -> {
            // The text is trimmed here, but the watcher counts untrimmed length. Typing three
            // spaces therefore enables the button, yet a tap still ends in the required-field
            // toast.
            String complaintsQuestion = edtMessage.getText().toString().trim();
            if (!complaintsQuestion.isEmpty()) {
                dialog.dismiss();
                CreateTicketRequestModel createTicketRequestModel = new CreateTicketRequestModel();
                createTicketRequestModel.setMessage(complaintsQuestion);
                // Every ticket created from this dialog gets the same fixed title.
                createTicketRequestModel.setTitle("complaints");
                // The view model posts the ticket and, on success, reloads the whole list.
                complaintsViewModel.createTicketRequestModel(createTicketRequestModel);


            } else {
                Toast.makeText(this, "This field is required", Toast.LENGTH_SHORT).show();
            }
        });
        // Calling setOnClickListener makes a view clickable again, so this restores the disabled
        // state until the watcher enables the button.
        ask.setClickable(false);

        // Each showQuestionDialog call builds a fresh dialog, so text typed before cancelling is
        // lost.
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    // Enables the ask button only while the message is non-empty and at most 140 characters long
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Looks the button up through the dialog field on every change. Length 0 gives disabled, 1
        // to 140 gives enabled with bg_login, and 141 or more disables it again, for example after
        // pasting 150 characters.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                if (s.length() > 140) {
                    Log.e("TAG", "onTextChanged: REACHED");
                    dialog.findViewById(R.id.btn_ask).setClickable(false);
                    dialog.findViewById(R.id.btn_ask).setBackground(ContextCompat.getDrawable(ComplaintsActivity.this, R.drawable.button_style_disabled));
                } else {
                    dialog.findViewById(R.id.btn_ask).setClickable(true);
                    dialog.findViewById(R.id.btn_ask).setBackground(ContextCompat.getDrawable(ComplaintsActivity.this, R.drawable.bg_login));
                }
            } else {
                dialog.findViewById(R.id.btn_ask).setClickable(false);
                dialog.findViewById(R.id.btn_ask).setBackground(ContextCompat.getDrawable(ComplaintsActivity.this, R.drawable.button_style_disabled));
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };
}
