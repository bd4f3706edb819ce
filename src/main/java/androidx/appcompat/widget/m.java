package androidx.appcompat.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading dialog shown while an ad is made ready.
 */
public final class m {
    public final Activity activity;
    public ProgressDialog dialog;

    public m(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the dialog with the given text; it cannot be cancelled by the user.
     */
    public void d(String text) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage(text);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void b() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
