/*
 * Dispatches touch events for several screens through one View.OnTouchListener, picking the
 * handler by the kind number fixed at construction and casting target to that screen's type. Kinds
 * 0 to 4 act on the message fragment, a d_2, two editing activities that swap an image while
 * pressed, and a sticker activity. Kinds 5 and 6 delegate to SearchViewTouches and StickerView.
 * Any other kind drives a slow-motion camera screen, where a vertical drag sets a brightness
 * seekbar starting from the camera's exposure state read at touch-down. Returning false lets the
 * touched view handle the event itself; returning true consumes it, so the view's own onTouchEvent
 * is skipped.
 */
package app.coroutines;

import android.os.SystemClock;
import android.text.Editable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ExposureState;

import app.activity.BaseActivity;
import app.camera.CameraController2;
import app.camera.ui.SlowMotionToggleAction;
import app.camera.ui.SlowMotionFragment;
import app.io.IoUtils;
import app.view.ViewUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityBrighnessBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFilterBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityStickerBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentMessagesCallEndBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.BrightnessActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.StickerActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.stickerview.StickerView;

import com.google.android.material.search.SearchView;
import com.google.android.material.search.SearchViewTouches;
import com.google.android.material.textfield.d_2;

import kotlin.math.MathKt;

public final class TouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch; the default branch takes every kind above 6 as well as any
     * negative kind.
     */
    public final int kind;
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: { // msg frag, onCreateView
                MessagesFragment that = (MessagesFragment) target;
                // On press, the selection of all three preset messages is cleared and their send
                // buttons hidden, so touching the field leaves no preset chosen.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding = that.binding;
                    if (fragmentMessagesCallEndBinding != null) {
                        ImageView imageView = fragmentMessagesCallEndBinding.imgFirstMessage;
                        if (imageView != null) {
                            imageView.setSelected(false);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding2 = that.binding;
                    if (fragmentMessagesCallEndBinding2 != null) {
                        ImageView imageView2 = fragmentMessagesCallEndBinding2.imgSecondMessage;
                        if (imageView2 != null) {
                            imageView2.setSelected(false);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding3 = that.binding;
                    if (fragmentMessagesCallEndBinding3 != null) {
                        ImageView imageView3 = fragmentMessagesCallEndBinding3.imgThirdMessage;
                        if (imageView3 != null) {
                            imageView3.setSelected(false);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding4 = that.binding;
                    if (fragmentMessagesCallEndBinding4 != null) {
                        View view2 = fragmentMessagesCallEndBinding4.imgFirstSend;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding5 = that.binding;
                    if (fragmentMessagesCallEndBinding5 != null) {
                        View imgSecondSend = fragmentMessagesCallEndBinding5.imgSecondSend;
                        if (imgSecondSend != null) {
                            imgSecondSend.setVisibility(8);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding6 = that.binding;
                    if (fragmentMessagesCallEndBinding6 != null) {
                        View imgThirdSend = fragmentMessagesCallEndBinding6.imgThirdSend;
                        if (imgThirdSend != null) {
                            imgThirdSend.setVisibility(8);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On release, the field's current text decides: if it is empty, imgCustomSend
                    // is hidden; otherwise it is shown and the field takes focus with the cursor
                    // at the end.
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding7 = that.binding;
                    Editable text = null;
                    if (fragmentMessagesCallEndBinding7 != null) {
                        EditText editText = fragmentMessagesCallEndBinding7.textMessageAdd;
                        if (editText != null) {
                            text = editText.getText();
                        }
                    }
                    if (text == null || text.length() == 0) {
                        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding8 = that.binding;
                        if (fragmentMessagesCallEndBinding8 != null) {
                            View view3 = fragmentMessagesCallEndBinding8.imgCustomSend;
                            if (view3 != null) {
                                view3.setVisibility(8);
                            }
                        }
                    } else {
                        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding9 = that.binding;
                        if (fragmentMessagesCallEndBinding9 != null) {
                            View view4 = fragmentMessagesCallEndBinding9.imgCustomSend;
                            if (view4 != null) {
                                view4.setVisibility(0);
                            }
                        }
                        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding10 = that.binding;
                        if (fragmentMessagesCallEndBinding10 != null) {
                            View view5 = fragmentMessagesCallEndBinding10.textMessageAdd;
                            if (view5 != null) {
                                view5.requestFocus();
                            }
                        }
                        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding11 = that.binding;
                        if (fragmentMessagesCallEndBinding11 != null) {
                            EditText editText2 = fragmentMessagesCallEndBinding11.textMessageAdd;
                            if (editText2 != null) {
                                CharSequence text2 = editText2.getText();
                                // Places the cursor after the last character; a null text falls
                                // back to position 0.
                                editText2.setSelection(text2 != null ? text2.length() : 0);
                            }
                        }
                    }
                }
                // Returns false so the EditText runs its own touch handling, such as focus and
                // cursor placement, after this.
                return false;
            }
            case 1: {
                d_2 that = (d_2) target;
                // Acts only on release (action 1). If the time since the previous stamp in o is
                // not between 0 and 300 ms inclusive, m is set false before u() runs. Example:
                // stamps at 1000 and 1250 give 250, so m keeps its value; a release at 1400 after
                // 1000 gives 400, so m becomes false.
                if (event.getAction() == 1) {
                    long currentTime = SystemClock.uptimeMillis();
                    long elapsed = currentTime - that.o;
                    if (!(0 <= elapsed && elapsed < 301)) {
                        that.m = false;
                    }
                    that.u();
                    // After u() returns, m is set true and o takes a fresh uptime read, so the
                    // next window is measured from the end of this call.
                    that.m = true;
                    that.o = SystemClock.uptimeMillis();
                }
                return false;
            }
            case 2: { // BrightnessActivity
                BaseActivity that = (BrightnessActivity) target;
                int action = event.getAction();
                // A press (0) dims diffImage to half and hides imageview; a release (1) or cancel
                // (3) restores both, so the swap lasts only while a finger is down. Handling
                // cancel as well keeps the image from staying hidden when the gesture is taken
                // away.
                if (action == 0) {
                    ((ActivityBrighnessBinding) that.getBinding()).diffImage.setAlpha(0.5f);
                    View imageview = ((ActivityBrighnessBinding) that.getBinding()).imageview;
                    imageview.setVisibility(View.GONE);
                    // Returning true on press consumes the down event, so this listener keeps
                    // getting the rest of the gesture, including the release.
                    return true;
                } else if (action == 1 || action == 3) {
                    ((ActivityBrighnessBinding) that.getBinding()).diffImage.setAlpha(1.0f);
                    View imageview2 = ((ActivityBrighnessBinding) that.getBinding()).imageview;
                    imageview2.setVisibility(View.VISIBLE);
                    return true;
                }
                // Other actions, such as moves, are passed on to the view.
                return false;
            }
            case 3: { // FilterActivity
                BaseActivity that = (FilterActivity) target;
                int action = event.getAction();
                // Same press-and-release swap as the brightness case, with gpuImageview in place
                // of imageview.
                if (action == 0) {
                    ((ActivityFilterBinding) that.getBinding()).diffImage.setAlpha(0.5f);
                    View gpuImageview = ((ActivityFilterBinding) that.getBinding()).gpuImageview;
                    gpuImageview.setVisibility(View.GONE);
                    return true;
                } else if (action == 1 || action == 3) {
                    ((ActivityFilterBinding) that.getBinding()).diffImage.setAlpha(1.0f);
                    View gpuImageview2 = ((ActivityFilterBinding) that.getBinding()).gpuImageview;
                    gpuImageview2.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
            case 4: { // StickerActivity
                BaseActivity that = (StickerActivity) target;
                // Only a press hides the sticker controls inside frameLayout; returning false lets
                // the touch reach the view as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    FrameLayout frameLayout = ((ActivityStickerBinding) that.getBinding()).frameLayout;
                    StickerActivity.hideStickerControls(frameLayout);
                }
                return false;
            }
            case 5: { // SearchView
                // Delegated; the helper's return value decides whether the event is consumed.
                return SearchViewTouches.onContentTouch((SearchView) this.target, view, event);
            }
            case 6: { // StickerView
                return StickerView.handleTouch((StickerView) this.target, view, event);
            }
            default: { // SlowMotionFragment
                SlowMotionFragment t = (SlowMotionFragment) target;
                // Both detectors are fed every event before anything else, so they see the full
                // stream whatever the branch below returns.
                GestureDetector gestureDetector = t.gestureDetector;
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                }

                ScaleGestureDetector scaleGestureDetector = t.scaleDetector;
                if (scaleGestureDetector != null) {
                    scaleGestureDetector.onTouchEvent(event);
                }

                // A second finger at any point marks the gesture as multi-touch. That blocks the
                // drag-to-adjust path below until a release or cancel clears the flag.
                if (event.getPointerCount() > 1) {
                    t.isZoomSet = true;
                }

                int action = event.getAction();
                // A press records the start, a move adjusts the seekbar, and release and cancel
                // fall through to the reset. Any other action, such as a pointer change, returns
                // true without resetting.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            // step is positive when the finger has moved up from the press point,
                            // because screen y grows downward.
                            float step = t.baseZoom - event.getY();
                            float absDiff = Math.abs(event.getY() - t.baseZoom);

                            boolean isZoomSet = t.isZoomSet;
                            float maxZoomSteps = t.maxZoomSteps;

                            // maxZoomSteps works here as a drag threshold in pixels: the seekbar
                            // changes only once the finger has travelled further than that from
                            // the press point.
                            if (!isZoomSet && absDiff > maxZoomSteps) {
                                FragmentHdSlowMotionBinding binding = t.binding;
                                if (binding == null) return true;

                                View preview = binding.cameraPreviewView;

                                // The drag is scaled by the preview height and added to the value
                                // saved at press time, not to the last move, so the result depends
                                // only on total travel. Example: a start y of 800, a current y of
                                // 560 and a height of 1200 give step 240 and a delta of 0.2; with
                                // a saved 0.75 that makes 0.95, which gives progress 95 if
                                // IoUtils.clamp with bounds 0 and 1 leaves it unchanged.
                                float zoomDelta = step / preview.getHeight();
                                float newZoom = IoUtils.clamp(t.zoomSpeed + zoomDelta, 0.0f, 1.0f);

                                binding.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(MathKt.roundToInt(newZoom * 100f));

                                View layout = binding.cameraLayBrightnesses;
                                layout.setVisibility(View.VISIBLE);
                            }
                            return true;
                        }
                        if (action != MotionEvent.ACTION_CANCEL) {
                            return true;
                        }
                    }
                    // Release and cancel clear the multi-touch flag and post
                    // SlowMotionToggleAction kind 0 to run after 2000 ms.
                    t.isZoomSet = false;
                    ViewUtils.postDelayed(2000L, new SlowMotionToggleAction(t, 0));
                } else {
                    float f = event.getX();
                    float y = event.getY();
                    // The press y becomes the reference point for every later move in this
                    // gesture.
                    t.baseZoom = y;

                    // Reads the exposure state from the controller's bound camera, when there is
                    // one, to seed zoomSpeed for the drag.
                    CameraController2 controller = t.controller;
                    ExposureState info = null;
                    Camera camera = controller != null ? controller.boundCamera : null;
                    if (camera != null) {
                        CameraInfo cameraInfo = camera.getCameraInfo();
                        if (cameraInfo != null) {
                            info = cameraInfo.getExposureState();
                        }
                    }

                    if (info != null) {
                        // map the current index within its range onto 0..1
                        Comparable min = info.getExposureCompensationRange().getLower();
                        Comparable max = info.getExposureCompensationRange().getUpper();
                        int cur = info.getExposureCompensationIndex();
                        // The range holds Integer values, so both ends are unboxed to float before
                        // the division.
                        float minF = ((Integer) min).floatValue() - 0.0f;
                        float maxF = ((Integer) max).floatValue() - 0.0f;
                        // Example: a range of -12..12 with index 6 gives (6 + 12) / 24 = 0.75; an
                        // empty range gives the midpoint 0.5. zoomSpeed keeps its old value when
                        // there is no bound camera or exposure state.
                        t.zoomSpeed = maxF != minF ? 0.0f + ((cur - minF) * 1.0f) / (maxF - minF) : 0.5f;
                    }
                }
                // Every event of this kind is consumed, so the detectors and this listener receive
                // the whole gesture.
                return true;
            }
        }
    }
}
