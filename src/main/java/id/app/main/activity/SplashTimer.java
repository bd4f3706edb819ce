/*
 * Waits two seconds, then starts MainActivity from the splash activity held by its owner and
 * finishes that splash activity, so back from MainActivity does not return to it.
 */
package id.app.main.activity;

import android.content.Intent;
import android.os.CountDownTimer;

public final class SplashTimer extends CountDownTimer {

    public final SplashCallback owner;

    public SplashTimer(SplashCallback owner) {
        // 2000 ms in total with 500 ms ticks; onTick is empty, so only the end of the 2000 ms has
        // any effect.
        super(2000, 500);
        this.owner = owner;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        Intent main = new Intent(owner.activity.getBaseContext(), MainActivity.class);
        owner.activity.startActivity(main);
        owner.activity.finish();
        com.unity3d.services.store.c.a(owner.activity);
    }
}
