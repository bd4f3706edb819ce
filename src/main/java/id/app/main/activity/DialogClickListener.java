package id.app.main.activity;

import android.content.DialogInterface;

/**
 * One listener for two dialogs, chosen by action. Action MainActivity.DIALOG_YES is MainActivity's
 * quit confirmation, and any other value expects a SplashCallback. A target of the wrong type
 * throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case MainActivity.DIALOG_YES:
                MainActivity activity = (MainActivity) target;
                // The task goes to the background first, and then the process itself is ended.
                activity.moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                break;
            default:
                SplashCallback sp = (SplashCallback) target;
                sp.activity.finish();
                break;
        }
    }
}
