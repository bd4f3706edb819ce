/*
 * Colours the buttons of a splash-screen AlertDialog once it is shown, positive red and negative
 * blue. which picks the target's type: 0 expects a SplashPiracyCallback and any other value a
 * SplashCallback. The target is used only to reach its activity's resources, and a target of the
 * wrong type throws ClassCastException.
 */
package id.app.main.activity;

import android.content.DialogInterface;
import android.widget.Button;

import com.tamatex.motordrag.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final Object target;
    public final int which;

    public DialogShowListener(Object mTarget, androidx.appcompat.app.AlertDialog mDialog, int mWhich) {
        this.which = mWhich;
        this.target = mTarget;
        this.dialog = mDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // This has to run in onShow because AlertDialog.getButton returns null until the dialog
        // has been created.
        switch (which) {
            case 0:
                SplashPiracyCallback callback = (SplashPiracyCallback) target;
                Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positive.setTextColor(callback.activity.getResources().getColor(R.color.red));
                Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negative.setTextColor(callback.activity.getResources().getColor(R.color.blue));
                break;
            default:
                SplashCallback splashCallBack = (SplashCallback) target;
                Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextColor(splashCallBack.activity.getResources().getColor(R.color.red));
                Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setTextColor(splashCallBack.activity.getResources().getColor(R.color.blue));
                break;
        }
    }
}
