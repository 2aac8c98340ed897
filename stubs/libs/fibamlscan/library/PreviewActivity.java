// Stand-in for the fibamlscan scanner library's PreviewActivity. With no camera scanning, the code is
// typed in (or handed over in the starting intent's "RETURN_BARCODE" extra) and returned with
// RESULT_OK under "RETURN_BARCODE"; leaving without a code cancels.
package fibamlscan.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PreviewActivity extends Activity {
    public static final String RETURN_BARCODE = "RETURN_BARCODE";
    private static final String BARCODE_TYPE = "BARCODE_TYPE";

    public static Intent getStartingIntent(Context context, int barcodeType) {
        return new Intent(context, PreviewActivity.class).putExtra(BARCODE_TYPE, barcodeType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String handed = getIntent().getStringExtra(RETURN_BARCODE);
        if (!TextUtils.isEmpty(handed)) {
            finishWith(handed);
            return;
        }
        EditText code = new EditText(this);
        code.setHint("Barcode");
        code.setSingleLine(true);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWith(code.getText().toString().trim()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(code);
        root.addView(done);
        setContentView(root);
    }

    private void finishWith(String barcode) {
        if (TextUtils.isEmpty(barcode)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RETURN_BARCODE, barcode));
        }
        finish();
    }
}
