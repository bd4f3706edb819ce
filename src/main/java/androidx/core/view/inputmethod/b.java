package androidx.core.view.inputmethod;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import id.app.main.activity.MainActivity;

/**
 * Completion of the review flow request (target: MainActivity), which launches the flow on
 * success, and of the AppLovin SDK set-up (target: a callback), which calls its b().
 */
public final class b implements OnCompleteListener<ReviewInfo>, AppLovinSdk.SdkInitializationListener {
    public final Object target;

    public b(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            MainActivity activity = (MainActivity) target;
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }

    @Override
    public void onSdkInitialized() {
        ((androidx.arch.core.executor.c) target).b();
    }
}
