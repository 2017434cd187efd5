package app.camera.ui;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The in-app review prompt of the video screen: incrementCount counts the uses that may earn a
 * prompt, and openDialog starts the Play review flow once PROMPT_AFTER of them are counted, then
 * counts again from zero.
 */
public final class ReviewsManger {
    public static final int PROMPT_AFTER = 3;
    public static int count;

    private ReviewsManger() {
    }

    public static void incrementCount() {
        count++;
    }

    public static void openDialog(Activity activity) {
        if (count < PROMPT_AFTER) {
            return;
        }
        count = 0;
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            // A refused request shows nothing.
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
            }
        });
    }
}
