package dispatch;

import android.view.View;

import app.flow2.AdWaitController;
import app.flow2.ConsentState;
import app.version.TypedHolder;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;

/**
 * A posted step; index picks the body.
 * 25: the language screen's start-up check. Each of its three stages (consent, ad preload, remote
 * config fetch) posts it when it finishes; after the last one the loading state gives way to the
 * language list, once, and the screen's ad is requested with the controller waiting for its answer.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (index) {
            case 25: {
                AdWaitController controller = (AdWaitController) first;
                if (controller.state != ConsentState.CONSENT_RESOLVED || !controller.preloadFinished
                        || !controller.fetchFinished) {
                    return;
                }
                controller.state = ConsentState.READY;
                CameraLanguageActivity activity = (CameraLanguageActivity) ((TypedHolder) second).value;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ActivitySelectLanguageInfoBinding binding = (ActivitySelectLanguageInfoBinding) activity.getBinding();
                binding.pbLoading.setVisibility(View.GONE);
                binding.languageRecyclerView.setVisibility(View.VISIBLE);
                activity.getPrefHelper().showLanguageAd(controller);
                return;
            }
            default:
                throw new IllegalStateException("IndexedRunnable index " + index);
        }
    }
}
