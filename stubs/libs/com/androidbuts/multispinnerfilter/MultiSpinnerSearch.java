// Stand-in for multispinnerfilter's MultiSpinnerSearch: a spinner-like text view whose tap opens the
// selection dialog. The app's callers set its texts and options only and give it no items, so the
// dialog shows the empty title.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

public class MultiSpinnerSearch extends AppCompatTextView {
    private boolean searchEnabled;
    private String searchHint = "";
    private String emptyTitle = "";
    private boolean showSelectAllButton;
    private String clearText = "Clear";

    public MultiSpinnerSearch(Context context) {
        this(context, null);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showDialog());
    }

    public void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
    }

    public void setSearchHint(String hint) {
        searchHint = hint;
    }

    public void setEmptyTitle(String title) {
        emptyTitle = title;
    }

    public void setShowSelectAllButton(boolean show) {
        showSelectAllButton = show;
    }

    public void setClearText(String text) {
        clearText = text;
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setMessage(emptyTitle)
                .setNegativeButton(clearText, (dialog, which) -> setText(""));
        if (searchEnabled) {
            EditText search = new EditText(getContext());
            search.setHint(searchHint);
            builder.setView(search);
        }
        if (showSelectAllButton) {
            builder.setPositiveButton(android.R.string.selectAll, null);
        }
        builder.show();
    }
}
