/*
 * Turns one recording lifecycle event into view changes on a time-lapse, video or slow-motion
 * camera screen, then posts that event on the default EventBus tagged with the screen's mode
 * label. Each instance is a single-step Kotlin suspend lambda: the int kind picks both which
 * fragment type the stored fragment is cast to and which branch of invokeSuspend runs. invoke
 * builds a fresh copy through create and runs invokeSuspend on it once, so the work finishes
 * synchronously and always returns Unit. Every view is looked up through the fragment's binding
 * just before use, so a null binding or view skips that step silently.
 */
package app.camera.ui;

import kotlin.ResultKt;

import timelapse.TimeLapseFragment;

import android.content.Context;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;

import org.greenrobot.eventbus.EventBus;
import events.CameraVideoStateEvent;
import app.camera.internal.ObjectHolder;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import controller.CameraSettings;
import app.window.WindowUtils;

/**
 * Arity-2 suspend lambda whose whole state sits in final fields set at construction; nothing is
 * mutated afterwards, so create can copy it field by field.
 */
public final class RecordingUiStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the screen: 0 is time-lapse, 1 is video, and any other value, 2 as set by the
     * slow-motion constructor, falls to the slow-motion default branches in create and
     * invokeSuspend.
     */
    public final int kind;

    /**
     * Used only to resolve the unselected tint colour applied to the more icon during preparation.
     */
    public final Context context;
    /**
     * Held as the base Fragment type and cast per kind; a kind that does not match the real
     * fragment class fails with ClassCastException in create or invokeSuspend.
     */
    public final Fragment fragment;
    /**
     * Read only for the preparation event: true hides the zoom row (GONE), false shows it, and in
     * time-lapse it also decides whether the controller row is collapsed.
     */
    public final boolean zoomHidden;
    /**
     * Chooses the branch; only the three exact event strings tested below cause any change, and
     * every other value returns Unit without touching views or posting.
     */
    public final String eventName;

    /**
     * Slow-motion entry point: kind is fixed to 2, and the parameter order differs from the
     * general constructor, which create relies on when it rebuilds the slow-motion case.
     */
    public RecordingUiStateHandler(String eventName, boolean zoomHidden, SlowMotionFragment fragment, Context context, Continuation completion) {
        // The 2 is the lambda arity passed to SuspendLambda, matching Function2's receiver and
        // continuation parameters.
        super(2, completion);
        this.kind = 2;
        this.eventName = eventName;
        this.zoomHidden = zoomHidden;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies eventName, zoomHidden, fragment and context into a new instance bound to the
        // given completion; the value argument is ignored because the body does not read the
        // coroutine scope.
        switch (this.kind) {
            case 0: {
                TimeLapseFragment timeLapse = (TimeLapseFragment)this.fragment;
                Context context = this.context;
                return new RecordingUiStateHandler(this.eventName, timeLapse, this.zoomHidden, context, completion, 0);
            }
            case 1: {
                VideoCameraFragment video = (VideoCameraFragment)this.fragment;
                Context context = this.context;
                return new RecordingUiStateHandler(this.eventName, video, this.zoomHidden, context, completion, 1);
            }
            default: {
                SlowMotionFragment slowMotion = (SlowMotionFragment)this.fragment;
                Context context = this.context;
                return new RecordingUiStateHandler(this.eventName, this.zoomHidden, slowMotion, context, completion);
            }
        }
    }

    /**
     * Receiver is the CoroutineScope and continuation the completion; each case casts both, builds
     * a copy through create and runs its body immediately.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope)receiver;
        Continuation completion = (Continuation)continuation;
        switch (kind) {
            case 0: {
                // The returned value of invokeSuspend is discarded and Unit is returned, since no
                // branch suspends.
                RecordingUiStateHandler handler = (RecordingUiStateHandler)this.create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                RecordingUiStateHandler handler = (RecordingUiStateHandler)this.create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                RecordingUiStateHandler handler = (RecordingUiStateHandler)this.create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Performs all view updates for the stored eventName on the stored fragment and returns Unit;
     * result is the resume value, which only matters if it carries a failure.
     */
    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        boolean zoomHidden = this.zoomHidden;
        String eventName = this.eventName;
        Fragment fragment = this.fragment;
        // The kind switch must agree with the cast in each case, and the default case handles slow
        // motion for any kind other than 0 or 1.
        switch(this.kind) {
            case 0: {
                TimeLapseFragment timeLapse = (TimeLapseFragment)fragment;
                // Rethrows the exception if result wraps a failure, so no views change when the
                // lambda is resumed with an error.
                ResultKt.throwOnFailure(result);
                // Dispatches on the string's hash first; each case then re-tests with equals, so a
                // different name that collides on the hash falls through to returning Unit
                // unchanged.
                switch(eventName.hashCode()) {
                    case -542004997: {
                        if(eventName.equals("HD_CAMERA_VIDEO_STARTING")) {
                            // Shows the zoom row (0 is View.VISIBLE) only when it is missing or
                            // not already visible; a null lookup re-reads binding and skips the
                            // set when binding is still null.
                            View zoom = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseVideoZoom;
                            if(zoom == null || zoom.getVisibility() != 0) {
                                View zoomToShow = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            // Collapses the controller row by setting its LayoutParams height to
                            // 0; the params object is the one the view already holds, so the
                            // change is mutated in place.
                            View controller = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                            ViewGroup.LayoutParams params = controller == null ? null : controller.getLayoutParams();
                            if(params != null) {
                                params.height = 0;
                            }
                            // Re-assigning the same params through setLayoutParams makes the view
                            // request a new layout; without it the height of 0 would not be
                            // applied until some other layout pass.
                            View controllerToResize = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                            if(controllerToResize != null) {
                                controllerToResize.setLayoutParams(params);
                            }
                            View controllerToHide = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                            if(controllerToHide != null) {
                                // After collapsing, the controller is also made INVISIBLE (4), so
                                // it neither shows nor takes height while recording.
                                controllerToHide.setVisibility(4);
                            }
                            // While recording, the quality, duration and more icons and both the
                            // speeds and durations panels are set GONE (8), removing them from
                            // layout.
                            View quality = timeLapse.binding == null ? null : timeLapse.binding.imgCameraQuality;
                            if(quality != null) {
                                quality.setVisibility(8);
                            }
                            View duration = timeLapse.binding == null ? null : timeLapse.binding.imgPhotoDuration;
                            if(duration != null) {
                                duration.setVisibility(8);
                            }
                            View more = timeLapse.binding == null ? null : timeLapse.binding.imgPhotoMore;
                            if(more != null) {
                                more.setVisibility(8);
                            }
                            View speeds = timeLapse.binding == null ? null : timeLapse.binding.cameraLaySpeeds;
                            if(speeds != null) {
                                speeds.setVisibility(8);
                            }
                            View durations = timeLapse.binding != null ? timeLapse.binding.cameraLayDurations : null;
                            if(durations != null) {
                                durations.setVisibility(8);
                            }
                            // The top options bar is forced VISIBLE here, undoing the INVISIBLE
                            // state the preparation event leaves it in.
                            View topOptions = timeLapse.binding == null ? null : timeLapse.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(0);
                            }
                            // Posted only after all view changes, and only for the exact matching
                            // name; the first argument identifies the time-lapse screen to
                            // subscribers.
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_STARTING"));
                        }
                        // Reached whether or not equals matched, so a hash collision returns
                        // quietly with no post.
                        return unit;
                    }
                    case -133057213: {
                        if(eventName.equals("HD_CAMERA_VIDEO_PREPARATION_STARTING")) {
                            // INVISIBLE (4) rather than GONE keeps the top bar's space reserved so
                            // the layout does not shift while preparing.
                            View topOptions = timeLapse.binding == null ? null : timeLapse.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(4);
                            }
                            // Zoom visibility follows zoomHidden: false shows the row, true sets
                            // it GONE.
                            if(!zoomHidden) {
                                View zoomToShow = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            else {
                                View zoomToHide = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseVideoZoom;
                                if(zoomToHide != null) {
                                    zoomToHide.setVisibility(8);
                                }
                            }
                            View zoom = null;
                            // Collapses the controller unless zoom is shown; for example
                            // zoomHidden false with a binding present sets zoom VISIBLE just
                            // above, so getVisibility returns 0, the test is false and the height
                            // is kept, while zoomHidden true short-circuits straight to height 0.
                            if(zoomHidden || timeLapse.binding == null
                                    || (zoom = timeLapse.binding.lnrTimeLapseVideoZoom) == null
                                    || zoom.getVisibility() != 0) {
                                View controller = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                                ViewGroup.LayoutParams params = controller == null ? null : controller.getLayoutParams();
                                if(params != null) {
                                    params.height = 0;
                                }
                                View controllerToResize = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                                if(controllerToResize != null) {
                                    controllerToResize.setLayoutParams(params);
                                }
                            }
                            // The controller is made INVISIBLE in both cases, so with zoom shown
                            // it keeps its old height but draws nothing.
                            View controllerToHide = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                            if(controllerToHide != null) {
                                controllerToHide.setVisibility(4);
                            }
                            // The more-options panel is closed (GONE), and the more icon below is
                            // tinted with the unselected colour to match its closed state.
                            View moreOptions = timeLapse.binding == null ? null : timeLapse.binding.layMoreOption;
                            if(moreOptions != null) {
                                moreOptions.setVisibility(8);
                            }
                            ImageView more = timeLapse.binding == null ? null : timeLapse.binding.imgPhotoMore;
                            if(more != null) {
                                WindowUtils.setTint(context, R.color.textUnSelect, more);
                            }
                            // Speeds and durations panels are hidden here as well as on start, so
                            // they are already gone before recording begins.
                            View speeds = timeLapse.binding == null ? null : timeLapse.binding.cameraLaySpeeds;
                            if(speeds != null) {
                                speeds.setVisibility(8);
                            }
                            View durations = timeLapse.binding == null ? null : timeLapse.binding.cameraLayDurations;
                            if(durations != null) {
                                durations.setVisibility(8);
                            }
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_PREPARATION_STARTING"));
                        }
                        return unit;
                    }
                    case -143163089: {
                        if(eventName.equals("HD_CAMERA_VIDEO_STOPPING")) {
                            // Stop event reverses the start and preparation changes: zoom is
                            // ensured visible and the controller row regains its size and
                            // visibility.
                            View zoom = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseVideoZoom;
                            if(zoom == null || zoom.getVisibility() != 0) {
                                View zoomToShow = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            View controller = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                            ViewGroup.LayoutParams params = controller == null ? null : controller.getLayoutParams();
                            if(params != null) {
                                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, restoring a
                                // content-sized height after the 0 set on start or preparation;
                                // setLayoutParams below applies it.
                                params.height = -2;
                            }
                            View controllerToResize = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                            if(controllerToResize != null) {
                                controllerToResize.setLayoutParams(params);
                            }
                            View controllerToShow = timeLapse.binding == null ? null : timeLapse.binding.lnrTimeLapseControllerView;
                            if(controllerToShow != null) {
                                // Returns the controller to VISIBLE, which the INVISIBLE state
                                // from start or preparation had replaced.
                                controllerToShow.setVisibility(0);
                            }
                            View topOptions = timeLapse.binding == null ? null : timeLapse.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(0);
                            }
                            // The quality, duration and more icons hidden on start are shown
                            // again, and the top bar is made visible.
                            View quality = timeLapse.binding == null ? null : timeLapse.binding.imgCameraQuality;
                            if(quality != null) {
                                quality.setVisibility(0);
                            }
                            View duration = timeLapse.binding == null ? null : timeLapse.binding.imgPhotoDuration;
                            if(duration != null) {
                                duration.setVisibility(0);
                            }
                            View more = timeLapse.binding == null ? null : timeLapse.binding.imgPhotoMore;
                            if(more != null) {
                                more.setVisibility(0);
                            }
                            // Restore the control panel of the selected tab.
                            String selectedTab = timeLapse.currentLabel;
                            // Intrinsics.areEqual is null-safe. A null or unmatched selectedTab
                            // falls through to resetControlPanels. This branch does not re-show
                            // cameraLaySpeeds or cameraLayDurations itself; that is left to the
                            // chosen method. The pairs are those the time-lapse tab buttons
                            // store (FilterClickListener 5 and 6).
                            if(Intrinsics.areEqual(selectedTab, timeLapse.speedLabel)) {
                                // Each of these three calls is a fragment method that lays out the
                                // control panels itself; this branch only picks which one runs
                                // from currentLabel.
                                timeLapse.selectDurationTab();
                            }
                            else if(Intrinsics.areEqual(selectedTab, timeLapse.durationLabel)) {
                                timeLapse.selectSpeedTab();
                            }
                            else {
                                timeLapse.resetControlPanels();
                            }
                            // Posted after the tab panel is restored, so any subscriber runs after
                            // the controls are back in place.
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_STOPPING"));
                        }
                        return unit;
                    }
                    // Names whose hash matches none of the three cases land here and change
                    // nothing.
                    default: {
                        return unit;
                    }
                }
            }
            case 1: {
                VideoCameraFragment video = (VideoCameraFragment)fragment;
                // Video branch has no controller row or speed and duration panels, so it only
                // touches zoom, the three icons, the top bar and the more-options panel.
                ResultKt.throwOnFailure(result);
                switch(eventName.hashCode()) {
                    case -542004997: {
                        if(eventName.equals("HD_CAMERA_VIDEO_STARTING")) {
                            // Play the start beep when sounds are enabled.
                            CameraSettings cameraSettings = video.cameraController;
                            // Plays the beep only when a controller exists and reports shutter
                            // sound enabled; every later lookup is null-checked, so a missing
                            // holder, sound id or pool skips playback silently.
                            if(cameraSettings != null && cameraSettings.isShutterSoundEnabled()) {
                                CameraSettings soundSettings = video.cameraController;
                                if(soundSettings != null) {
                                    ObjectHolder sounds = (ObjectHolder)soundSettings.soundHolder;
                                    if(sounds != null) {
                                        // The holder's primary map is keyed by raw resource id and
                                        // yields the SoundPool sound id loaded for that resource,
                                        // or null if it was never loaded.
                                        Integer soundId = (Integer)((LinkedHashMap)sounds.primary).get(R.raw.camera_video_beep);
                                        if(soundId != null) {
                                            int beepId = soundId;
                                            SoundPool soundPool = (SoundPool)sounds.secondary;
                                            if(soundPool != null) {
                                                // SoundPool.play arguments: full left and right
                                                // volume, priority 1, loop 0 meaning play once, and
                                                // rate 1.0 for normal speed.
                                                soundPool.play(beepId, 1.0f, 1.0f, 1, 0, 1.0f);
                                            }
                                        }
                                    }
                                }
                            }
                            // Beep is played before the view changes; zoom is then ensured visible
                            // and the three icons are set GONE, as on the time-lapse screen.
                            View zoom = video.binding == null ? null : video.binding.lnrVideoZoom;
                            if(zoom == null || zoom.getVisibility() != 0) {
                                View zoomToShow = video.binding == null ? null : video.binding.lnrVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            View quality = video.binding == null ? null : video.binding.imgCameraQuality;
                            if(quality != null) {
                                quality.setVisibility(8);
                            }
                            View duration = video.binding == null ? null : video.binding.imgPhotoDuration;
                            if(duration != null) {
                                duration.setVisibility(8);
                            }
                            View more = video.binding == null ? null : video.binding.imgPhotoMore;
                            if(more != null) {
                                more.setVisibility(8);
                            }
                            View topOptions = video.binding == null ? null : video.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(0);
                            }
                            // Same post pattern as the time-lapse branch, tagged with the video
                            // screen label.
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Video", "HD_CAMERA_VIDEO_STARTING"));
                        }
                        return unit;
                    }
                    case -133057213: {
                        if(eventName.equals("HD_CAMERA_VIDEO_PREPARATION_STARTING")) {
                            // Top bar becomes INVISIBLE, keeping its space, and zoom follows
                            // zoomHidden; unlike time-lapse there is no controller height logic.
                            View topOptions = video.binding == null ? null : video.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(4);
                            }
                            if(!zoomHidden) {
                                View zoomToShow = video.binding == null ? null : video.binding.lnrVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            else {
                                View zoomToHide = video.binding == null ? null : video.binding.lnrVideoZoom;
                                if(zoomToHide != null) {
                                    zoomToHide.setVisibility(8);
                                }
                            }
                            // Closes more options and tints the more icon unselected, the same
                            // pair of steps as the other two screens.
                            View moreOptions = video.binding == null ? null : video.binding.layMoreOption;
                            if(moreOptions != null) {
                                moreOptions.setVisibility(8);
                            }
                            ImageView more = video.binding == null ? null : video.binding.imgPhotoMore;
                            if(more != null) {
                                WindowUtils.setTint(context, R.color.textUnSelect, more);
                            }
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Video", "HD_CAMERA_VIDEO_PREPARATION_STARTING"));
                        }
                        return unit;
                    }
                    case -143163089: {
                        if(eventName.equals("HD_CAMERA_VIDEO_STOPPING")) {
                            // Reverses the start event: zoom ensured visible, the three icons and
                            // top bar set VISIBLE; no beep is played on stop.
                            View zoom = video.binding == null ? null : video.binding.lnrVideoZoom;
                            if(zoom == null || zoom.getVisibility() != 0) {
                                View zoomToShow = video.binding == null ? null : video.binding.lnrVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            View quality = video.binding == null ? null : video.binding.imgCameraQuality;
                            if(quality != null) {
                                quality.setVisibility(0);
                            }
                            View duration = video.binding == null ? null : video.binding.imgPhotoDuration;
                            if(duration != null) {
                                duration.setVisibility(0);
                            }
                            View more = video.binding == null ? null : video.binding.imgPhotoMore;
                            if(more != null) {
                                more.setVisibility(0);
                            }
                            View topOptions = video.binding == null ? null : video.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(0);
                            }
                            // Posted only after the views are restored, tagged with the video
                            // screen label.
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Video", "HD_CAMERA_VIDEO_STOPPING"));
                        }
                        return unit;
                    }
                    default: {
                        return unit;
                    }
                }
            }
            default: {
                // Slow-motion branch mirrors the video branch without the beep; the cast fails if
                // a non-slow-motion fragment reaches here with a kind other than 0 or 1.
                SlowMotionFragment slowMotion = (SlowMotionFragment)fragment;
                ResultKt.throwOnFailure(result);
                switch(eventName.hashCode()) {
                    case -542004997: {
                        if(eventName.equals("HD_CAMERA_VIDEO_STARTING")) {
                            View zoom = slowMotion.binding == null ? null : slowMotion.binding.lnrSlowMotionVideoZoom;
                            if(zoom == null || zoom.getVisibility() != 0) {
                                View zoomToShow = slowMotion.binding == null ? null : slowMotion.binding.lnrSlowMotionVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            View quality = slowMotion.binding == null ? null : slowMotion.binding.imgCameraQuality;
                            if(quality != null) {
                                quality.setVisibility(8);
                            }
                            View duration = slowMotion.binding == null ? null : slowMotion.binding.imgPhotoDuration;
                            if(duration != null) {
                                duration.setVisibility(8);
                            }
                            View more = slowMotion.binding == null ? null : slowMotion.binding.imgPhotoMore;
                            if(more != null) {
                                more.setVisibility(8);
                            }
                            View topOptions = slowMotion.binding == null ? null : slowMotion.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(0);
                            }
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_STARTING"));
                        }
                        return unit;
                    }
                    case -133057213: {
                        if(eventName.equals("HD_CAMERA_VIDEO_PREPARATION_STARTING")) {
                            // Zoom is set before the top bar here, the reverse of the other
                            // screens; the two steps touch different views, so the result is the
                            // same.
                            if(zoomHidden) {
                                View zoomToHide = slowMotion.binding == null ? null : slowMotion.binding.lnrSlowMotionVideoZoom;
                                if(zoomToHide != null) {
                                    zoomToHide.setVisibility(8);
                                }
                            }
                            else {
                                View zoomToShow = slowMotion.binding == null ? null : slowMotion.binding.lnrSlowMotionVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            View topOptions = slowMotion.binding == null ? null : slowMotion.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(4);
                            }
                            View moreOptions = slowMotion.binding == null ? null : slowMotion.binding.layMoreOption;
                            if(moreOptions != null) {
                                moreOptions.setVisibility(8);
                            }
                            ImageView more = slowMotion.binding == null ? null : slowMotion.binding.imgPhotoMore;
                            if(more != null) {
                                WindowUtils.setTint(context, R.color.textUnSelect, more);
                            }
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_PREPARATION_STARTING"));
                        }
                        return unit;
                    }
                    case -143163089: {
                        if(eventName.equals("HD_CAMERA_VIDEO_STOPPING")) {
                            // Stop restores zoom, the three icons and the top bar exactly as in
                            // the video branch.
                            View zoom = slowMotion.binding == null ? null : slowMotion.binding.lnrSlowMotionVideoZoom;
                            if(zoom == null || zoom.getVisibility() != 0) {
                                View zoomToShow = slowMotion.binding == null ? null : slowMotion.binding.lnrSlowMotionVideoZoom;
                                if(zoomToShow != null) {
                                    zoomToShow.setVisibility(0);
                                }
                            }
                            View quality = slowMotion.binding == null ? null : slowMotion.binding.imgCameraQuality;
                            if(quality != null) {
                                quality.setVisibility(0);
                            }
                            View duration = slowMotion.binding == null ? null : slowMotion.binding.imgPhotoDuration;
                            if(duration != null) {
                                duration.setVisibility(0);
                            }
                            View more = slowMotion.binding == null ? null : slowMotion.binding.imgPhotoMore;
                            if(more != null) {
                                more.setVisibility(0);
                            }
                            View topOptions = slowMotion.binding == null ? null : slowMotion.binding.layPhotoTopOptions;
                            if(topOptions != null) {
                                topOptions.setVisibility(0);
                            }
                            // Posted last, after all views are restored, with the slow-motion
                            // screen label.
                            EventBus.getDefault().post(new CameraVideoStateEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_STOPPING"));
                        }
                        return unit;
                    }
                    default: {
                        return unit;
                    }
                }
            }
        }
    }

    /**
     * General constructor used by create for kinds 0 and 1; kind is taken as given, so it must
     * match the actual class of fragment.
     */
    public RecordingUiStateHandler(String eventName, Fragment fragment, boolean zoomHidden, Context context, Continuation completion, int kind) {
        super(2, completion);
        // Stored first so every later switch on kind sees the value that matches the fragment
        // cast.
        this.kind = kind;
        this.eventName = eventName;
        this.fragment = fragment;
        this.zoomHidden = zoomHidden;
        this.context = context;
    }
}
