/*
 * Shared dialog button listener that cancels the dialog it belongs to; MainActivity uses INSTANCE
 * for the quit dialog's Cancel button.
 */
package id.app.main.activity;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener INSTANCE
            = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
