/*
 * Runs one of two collage camera actions, chosen by id, with a boolean that changes what each
 * action shows or reports. Id 0 refreshes the resolution icon and preview layout, restarts the
 * camera with the selected facing, and resets zoom to 1. It then shows the preview, and shows the
 * filter overlay only when the flag is set. Any other id moves the collage to its next photo slot
 * using the view model's current photo index and the collage layout's overlay list. After the last
 * slot it resets the index, switches to the collage layout, shows a non-cancelable progress dialog
 * and schedules a CollageTask three seconds later on the main thread.
 */
package app.camera.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogProgressBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.CameraViewModel;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import app.collage.CollageTask;
import app.camera.CameraController;
import app.camera.model.CameraFacing;
import events.CameraCollageEvent;
import app.window.WindowUtils;
import app.collage.CollageLayout;
import kotlin.Unit;
import controller.CameraSettings;
import app.util.SwitchSupplier;
import app.view.ViewUtils;

public final class CollageUpdateAction implements Function0 {
    public final int id;
    public final HdCollageFragment fragment;
    /**
     * In branch 0 this decides whether the filter overlay is shown. In the collage branch it
     * decides which CameraCollageEvent text is posted and whether the top photo options appear.
     */
    public final boolean enabled;

    public CollageUpdateAction(HdCollageFragment hdCollageFragment, boolean enabled, int id) {
        this.id = id;
        this.fragment = hdCollageFragment;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                HdCollageFragment hdCollageFragment = this.fragment;
                hdCollageFragment.updateResolutionIcon();
                hdCollageFragment.updatePreviewLayout();
                CameraSettings cameraSettings = hdCollageFragment.cameraSettings;
                // The camera is only restarted when both a settings object and a selector exist,
                // and only if a controller is present. Otherwise the branch goes on with the zoom
                // reset and visibility changes.
                CameraSelector cameraFacing = cameraSettings != null ? cameraSettings.getCameraSelector() : null;
                if (cameraFacing != null) {
                    CameraController cameraController = hdCollageFragment.cameraController;
                    if (cameraController != null) {
                        Context context = hdCollageFragment.requireContext();
                        PreviewView cameraPreviewView = hdCollageFragment.binding.cameraPreviewView;
                        cameraController.startCamera(context, cameraPreviewView, cameraFacing, new SwitchSupplier(0));
                    }
                }
                // The stored zoom and the applied zoom are both reset to 1.0, so they agree after
                // the camera restarts.
                hdCollageFragment.currentZoom = 1.0F;
                hdCollageFragment.applyZoom(1.0F);
                CameraSettings currentSettings = hdCollageFragment.cameraSettings;
                // the filter overlay is mirrored for every camera except the back one
                hdCollageFragment.binding.photoFilterView.setScaleX(
                        !Objects.equals(currentSettings != null ? currentSettings.getCameraFacing() : null, CameraFacing.BACK) ? -1.0F : 1.0F);
                // The preview is always shown. The filter overlay only shows when enabled is true,
                // and nothing here hides it when enabled is false.
                ViewUtils.show(hdCollageFragment.binding.cameraPreviewView);
                if (this.enabled) {
                    ViewUtils.show(hdCollageFragment.binding.photoFilterView);
                }
                return Unit.INSTANCE;
            }
            default: {
                HdCollageFragment hdCollageFragment = this.fragment;
                CollageLayout collageLayout = hdCollageFragment.getCameraViewModel().getCollageModel();
                // With no collage model the branch does nothing and just returns Unit.
                if (collageLayout != null) {
                    int type = collageLayout.type;
                    List overlays = collageLayout.overlays;
                    // An index of -1 skips all event posting and slot changes. The else branch at
                    // the end just resets the index to 0.
                    if (hdCollageFragment.getCameraViewModel().getCurrentPhotoIndex() != -1) {
                        if (this.enabled) {
                            hdCollageFragment.binding.layPhotoTopOptions.setVisibility(0);
                            hdCollageFragment.updatePreviewLayout();
                            // Both event texts go to the default EventBus. Only the enabled path
                            // also makes the top photo options visible (0 is View.VISIBLE) and
                            // refreshes the preview layout.
                            EventBus.getDefault().post(new CameraCollageEvent("Camera Collage"));
                        } else {
                            EventBus.getDefault().post(new CameraCollageEvent("Camera collage Photo capture done"));
                        }
                        // This advances while slots remain. With 3 overlays, index 0 becomes 1 and
                        // index 1 becomes 2. Index 2 is not below 3 − 1 = 2, so it takes the
                        // final-photo branch.
                        if (hdCollageFragment.getCameraViewModel().getCurrentPhotoIndex() < overlays.size() - 1) {
                            CameraViewModel viewModel = hdCollageFragment.getCameraViewModel();
                            // The index is increased before any getOverlay call below, so every
                            // thumbnail update runs with the new index in the view model.
                            viewModel.setCurrentPhotoIndex(viewModel.getCurrentPhotoIndex() + 1);
                            // The type groups the thumbnails: types 1 and 7 use the first thumb, 2
                            // and 5 the second, and 3 and 6 the third. Types 4 and 8 switch
                            // between two collage views. Any other type changes no thumbnail.
                            switch (type) {
                                case 1:
                                case 7:
                                    // The value from getOverlay is cast to Number and used as a
                                    // drawable resource id. Anything that is not a Number throws
                                    // ClassCastException here.
                                    hdCollageFragment.binding.overlay1Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                case 2:
                                case 5:
                                    hdCollageFragment.binding.overlay2Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                case 3:
                                case 6:
                                    hdCollageFragment.binding.overlay3Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                case 4: {
                                    int currentPhotoIndex = hdCollageFragment.getCameraViewModel().getCurrentPhotoIndex();
                                    // For type 4, slot 0 shows collage41View and hides
                                    // collage42View (8 is View.GONE). Every later slot shows
                                    // collage42View instead. Both thumbnails are then set from
                                    // getOverlay.
                                    if (currentPhotoIndex == 0) {
                                        hdCollageFragment.binding.collage41View.setVisibility(0);
                                        hdCollageFragment.binding.collage42View.setVisibility(8);
                                    } else {
                                        hdCollageFragment.binding.collage41View.setVisibility(8);
                                        hdCollageFragment.binding.collage42View.setVisibility(0);
                                    }
                                    hdCollageFragment.binding.overlay41Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    hdCollageFragment.binding.overlay42Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                }
                                case 8: {
                                    int currentPhotoIndex = hdCollageFragment.getCameraViewModel().getCurrentPhotoIndex();
                                    // For type 8, every slot except index 2 shows collage51View,
                                    // and slot 2 shows collage52View. Both thumbnails are set
                                    // either way.
                                    if (currentPhotoIndex != 2) {
                                        hdCollageFragment.binding.collage51View.setVisibility(0);
                                        hdCollageFragment.binding.collage52View.setVisibility(8);
                                    } else {
                                        hdCollageFragment.binding.collage51View.setVisibility(8);
                                        hdCollageFragment.binding.collage52View.setVisibility(0);
                                    }
                                    hdCollageFragment.binding.overlay51Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    hdCollageFragment.binding.overlay52Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else {
                            // last photo of the collage taken: show the collage layout and a progress dialog
                            hdCollageFragment.getCameraViewModel().setCurrentPhotoIndex(0);
                            // The camera filter layout is removed from layout (GONE) and the
                            // collage layout is shown.
                            hdCollageFragment.binding.cameraFilterLayout.setVisibility(8);
                            hdCollageFragment.binding.cameraCollageLayout.setVisibility(0);
                            // The index was set to 0 just before this switch. So type 4 always
                            // shows collage41View here, and type 8 always shows collage51View.
                            switch (type) {
                                case 1:
                                case 7:
                                    hdCollageFragment.binding.overlay1Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                case 2:
                                case 5:
                                    hdCollageFragment.binding.overlay2Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                case 3:
                                case 6:
                                    hdCollageFragment.binding.overlay3Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                case 4: {
                                    int currentPhotoIndex = hdCollageFragment.getCameraViewModel().getCurrentPhotoIndex();
                                    if (currentPhotoIndex == 0) {
                                        hdCollageFragment.binding.collage41View.setVisibility(0);
                                        hdCollageFragment.binding.collage42View.setVisibility(8);
                                    } else {
                                        hdCollageFragment.binding.collage41View.setVisibility(8);
                                        hdCollageFragment.binding.collage42View.setVisibility(0);
                                    }
                                    hdCollageFragment.binding.overlay41Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    hdCollageFragment.binding.overlay42Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                }
                                case 8: {
                                    int currentPhotoIndex = hdCollageFragment.getCameraViewModel().getCurrentPhotoIndex();
                                    if (currentPhotoIndex != 2) {
                                        hdCollageFragment.binding.collage51View.setVisibility(0);
                                        hdCollageFragment.binding.collage52View.setVisibility(8);
                                    } else {
                                        hdCollageFragment.binding.collage51View.setVisibility(8);
                                        hdCollageFragment.binding.collage52View.setVisibility(0);
                                    }
                                    hdCollageFragment.binding.overlay51Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    hdCollageFragment.binding.overlay52Thumb.setImageResource(((Number) WindowUtils.getOverlay(hdCollageFragment, overlays)).intValue());
                                    break;
                                }
                                default:
                                    break;
                            }
                            // The dialog is only built while the fragment is attached and its
                            // activity is neither finishing nor destroyed. In any other case the
                            // dialog is skipped, but the delayed task below is still posted.
                            if (hdCollageFragment.isAdded() && hdCollageFragment.getActivity() != null) {
                                Activity activity = hdCollageFragment.getActivity();
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    try {
                                        // The new dialog is kept in the fragment's dialog field,
                                        // replacing any earlier one.
                                        hdCollageFragment.dialog = new Dialog(hdCollageFragment.requireContext());
                                        DialogProgressBinding dialogProgressBinding = DialogProgressBinding.inflate(hdCollageFragment.getLayoutInflater());
                                        hdCollageFragment.dialog.setContentView(dialogProgressBinding.getRoot());
                                        hdCollageFragment.dialog.setCancelable(false);
                                        Window window = hdCollageFragment.dialog.getWindow();
                                        if (window != null) {
                                            // A ColorDrawable with color 0 is fully transparent,
                                            // so only the inflated progress layout is visible.
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                        }
                                        Window window2 = hdCollageFragment.dialog.getWindow();
                                        if (window2 != null) {
                                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which
                                            // makes the dialog full width and as tall as its
                                            // content.
                                            window2.setLayout(-1, -2);
                                        }
                                        dialogProgressBinding.txtTitle.setText(hdCollageFragment.getResources()
                                                .getString(R.string.collage_progress));
                                        hdCollageFragment.dialog.show();
                                    } catch (Exception e10) {
                                        // Any failure while building or showing the dialog is only
                                        // printed, and the delayed task is still scheduled.
                                        e10.printStackTrace();
                                    }
                                }
                            }
                            // The task runs on the main looper 3000 ms after this point, whether
                            // or not the dialog was shown. It receives the fragment and 17.
                            new Handler(Looper.getMainLooper()).postDelayed(new CollageTask(hdCollageFragment, 17), 3000L);
                        }
                    } else {
                        hdCollageFragment.getCameraViewModel().setCurrentPhotoIndex(0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
