package handlers;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.camera.ui.PanoramaFragment;
import app.camera.ui.PhotoTaskThread;

/**
 * Main-thread messages of the panorama screen (kind 4): 1 a preview of the stitched mosaic (obj, a
 * Bitmap) to show in the review area while the full mosaic is saved, 2 saving finished or the
 * screen resumed: back to capturing, 3 stitching failed and 4 there was nothing to stitch: the
 * please-start-again card and back to capturing, 5 the screen was idle for two minutes after a
 * sweep: it may turn off again.
 */
public final class MainThreadHandler extends Handler {
    public final PanoramaFragment fragment;
    public final int kind;

    public MainThreadHandler(PanoramaFragment fragment, Looper looper, int kind) {
        super(looper);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        PanoramaFragment panorama = this.fragment;
        if (!panorama.isAdded() || panorama.viewBinding == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                panorama.viewBinding.layoutPanoReview.panoReviewLayout.setVisibility(View.VISIBLE);
                panorama.viewBinding.layoutPanoReview.panoReviewArea.setImageBitmap((Bitmap) msg.obj);
                // The preview is shown: the full mosaic is built and saved while its progress shows.
                panorama.progressUpdating = true;
                new PhotoTaskThread(panorama, 1).start();
                new PhotoTaskThread(panorama, 0).start();
                break;
            case 2:
                panorama.progressUpdating = false;
                panorama.finishing = false;
                PanoramaFragment.restartCapture(panorama);
                break;
            case 3:
            case 4:
                panorama.progressUpdating = false;
                panorama.finishing = false;
                PanoramaFragment.restartCapture(panorama);
                panorama.viewBinding.layoutPanoCapture.panoCaptureCardPleaseStartAgain.setVisibility(View.VISIBLE);
                break;
            case 5: {
                Window window = panorama.requireActivity().getWindow();
                if (window != null) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;
            }
            default:
                break;
        }
    }
}
