/*
 * Dispatches four UI callbacks and one coroutine context check through a single two-argument
 * function, chosen by `kind`, each acting on the object held in `target`. The branches switch
 * camera tabs, pick a voice-capture command in settings, validate a flow emission's coroutine
 * context, move video trim bounds, and pick a camera filter. Every branch except the context check
 * returns `Unit`; the context check returns an updated `Integer` count. The tab branch posts a
 * `TabScrollRunnable`, so the tab list is scrolled on a later message-loop turn rather than inside
 * this call.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;

import app.camera.model.CameraTab;
import app.camera.model.CameraOneItemSelection;
import app.camera.model.CameraFilter;
import app.adapter.CameraMenuAdapter;
import app.ui2.AppConstants;
import app.util.PreferenceStore;
import app.camera.ui.HdCollageFragment;
import controller.CameraSettings;
import app.view.ViewUtils;
import app.resources.ResourceUtils;
import kotlin.math.MathKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.media3.exoplayer.ExoPlayer;

public final class ActionFunction implements Function2 {
    /**
     * Branch selector: 0, 1, 2 and 3 pick their own cases and any other value falls to the
     * filter-selection branch, so the value must match the type stored in `target`.
     */
    public final int kind;
    /**
     * Cast to a different class in each branch; a `target` that does not fit the chosen `kind`
     * fails with `ClassCastException` at the cast.
     */
    public final Object target;

    public ActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kotlin Unit object
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {

                // Tab selection: `first` is the tab item, unused here, and `second` is its index
                // in the pager and tab list.
                CameraMainActivity activity = (CameraMainActivity) target;
                CameraTab tab = (CameraTab) first;
                int position = ((Integer) second).intValue();

                int DEFAULT_TAB = CameraMainActivity.STABLE;


                // The first call after `firstRun` is set only marks the adapter selection, without
                // moving the pager, scrolling the list or changing controls.
                if (!activity.firstRun) {

                    ActivityCameraMainBinding _binding = activity.binding;
                    if (_binding != null) {
                        ViewPager2 viewPager = _binding.cameraViewPager;
                        if (viewPager != null) {
                            viewPager.setCurrentItem(position, true);
                        }
                    }

                    ActivityCameraMainBinding _binding3 = activity.binding;
                    if (_binding3 != null) {
                        View view = _binding3.tabRecyclerView;
                        if (view != null) {
                            // Kind 1 routes the runnable to its default branch, which scrolls
                            // through the snap helper's list. Posting it delays the scroll until
                            // the view processes its queue.
                            view.post(new TabScrollRunnable(activity, position, 1));
                        }
                    }
                    activity.updateControlsForTab(position);
                }
                // Cleared on every call, so only one call is skipped.
                activity.firstRun = false;
                // Runs on the first call as well, so the highlighted tab always follows the last
                // index passed in.
                CameraMenuAdapter _tabAdapter = activity.tabAdapter;
                if (_tabAdapter != null) {
                    _tabAdapter.setSelectedPosition(position);
                }
            }
            return unit;
            case 1: {

                CameraSettingActivity activity = (CameraSettingActivity) target;
                CameraOneItemSelection item = (CameraOneItemSelection) first;
                int position = ((Integer) second).intValue();

                int DEFAULT_INDEX = CameraSettingActivity.DEFAULT_INDEX;


                // The label is shown only when a settings manager exists and reports audio control
                // as enabled. A missing manager hides it.
                CameraSettings _settingsManager = activity.settingsManager;
                boolean isEnabled = _settingsManager != null && _settingsManager.isAudioControlEnabled();
                ViewUtils.setVisible(((ActivitySettingsBinding) activity.getBinding()).txtSayToTakeOpt, isEnabled);

                // Indexes 0 to 4 each pick one command string. Any other index leaves the label
                // text unchanged but is still saved below.
                switch (position) {
                    case 0:
                        ((ActivitySettingsBinding) activity.getBinding()).txtSayToTakeOpt.setText(activity.getString(R.string.txtDialogAudioControlTakePhoto));
                        break;

                    case 1:
                        ((ActivitySettingsBinding) activity.getBinding()).txtSayToTakeOpt.setText(activity.getString(R.string.txtDialogAudioControlPhoto));
                        break;
                    case 2:
                        ((ActivitySettingsBinding) activity.getBinding()).txtSayToTakeOpt.setText(activity.getString(R.string.txtDialogAudioControlCapture));
                        break;

                    case 3:
                        ((ActivitySettingsBinding) activity.getBinding()).txtSayToTakeOpt.setText(activity.getString(R.string.txtDialogAudioControlClick));
                        break;

                    case 4:
                        ((ActivitySettingsBinding) activity.getBinding()).txtSayToTakeOpt.setText(activity.getString(R.string.txtDialogAudioControlHeyGoggle));
                        break;

                }


                // Saves the chosen index as an int preference under the key read from the resource
                // string. Nothing is saved when the manager or its activity is null.
                CameraSettings _settingsManager5 = activity.settingsManager;
                if (_settingsManager5 != null) {

                    Activity activityContext = (Activity) _settingsManager5.activity;
                    if (activityContext != null) {
                        ((PreferenceStore) _settingsManager5.preferenceStore).putInt(position, ResourceUtils.getString(activityContext, R.string.camera_audio_control_command_preference));
                    }
                }


                // The dialog is closed last, after the label and preference have been updated.
                Dialog _dialog = activity.dialog;
                if (_dialog != null) {
                    _dialog.dismiss();
                }
            }
            return unit;
            case 2: {
                // Fold step over the emitting context: `first` is the running count, `second` is
                // one context element, and the element is compared with the element for the same
                // key in the collector's context.
                SafeCollector scope = (SafeCollector) target;
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element parent = scope.collectContext.get(key);
                // For the job key, the emitting job must descend from the collector's job, passing
                // only through scope coroutines.
                if (key == Job.Key) {
                    Job job = (Job) parent;
                    Job emissionParentJob = (Job) element;
                    // Walk up through scope coroutines until the collector's job or a non-scope job is reached
                    while (true) {
                        Job nextParentJob = null;
                        if (emissionParentJob == null) {
                            emissionParentJob = null;
                            break;
                        }
                        if (emissionParentJob == job || !(emissionParentJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        nextParentJob = emissionParentJob.getParent();
                        emissionParentJob = nextParentJob;
                    }
                    // Reached when the walk ran out of parents or stopped at a non-scope job other
                    // than the collector's. Both cases are reported as an emission from another
                    // coroutine.
                    if (emissionParentJob != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParentJob + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job matches only a null result of the walk and adds nothing
                    // to the count.
                    if (job != null) {
                        count++;
                    }
                } else if (element != parent) {
                    // Any other differing element forces the count to the minimum int. Later
                    // increments keep it far below any count a matching context can reach, so the
                    // caller can detect the mismatch.
                    count = Integer.MIN_VALUE;
                } else {
                    // The element is identical to the collector's, so it counts as one match.
                    count++;
                }
                return (Integer) count;
            }
            case 3: {

                // Trim handles moved: `first` and `second` are the left and right positions as
                // fractions of the clip's `duration`.
                VideoCutActivity activity = (VideoCutActivity) target;
                float leftRatio = ((Float) first).floatValue();
                float rightRatio = ((Float) second).floatValue();
                ExoPlayer player = activity.player;
                if (player != null) {
                    // Playback is paused before seeking, so the preview holds at the new bound
                    // instead of playing on.
                    if (player.isPlaying()) {
                        player.setPlayWhenReady(false);
                    }
                    // With `duration` 10000 and ratios 0.25 and 0.8, the new bounds are 2500 and
                    // 8000 in the same units as `duration`, rounded to the nearest whole value.
                    long newStartTime = MathKt.roundToLong(leftRatio * ((float) activity.duration));
                    long newEndTime = MathKt.roundToLong(rightRatio * ((float) activity.duration));
                    // This compares against the old start before it is overwritten. An unchanged
                    // start means only the end moved, so the player seeks to the end time; otherwise to
                    // the new start.
                    if (newStartTime == activity.startPosition) {
                        player.seekTo(newEndTime);
                    } else {
                        player.seekTo(newStartTime);
                    }
                    // Both bounds are stored before the labels are formatted from them. The
                    // combined label shows start/end, for example
                    // formatTime(2500)/formatTime(8000).
                    activity.startPosition = newStartTime;
                    activity.endPosition = newEndTime;
                    ((ActivityVideoCutBinding) activity.getBinding()).txtStartTime.setText(AppConstants.formatTime(activity.startPosition));
                    ((ActivityVideoCutBinding) activity.getBinding()).txtEndTime.setText(AppConstants.formatTime(activity.endPosition));
                    ((ActivityVideoCutBinding) activity.getBinding()).videoTime.setText(AppConstants.formatTime(activity.startPosition) + "/" + AppConstants.formatTime(activity.endPosition));
                }

            }
            return unit;
            default: {
                // Filter picked in the collage screen: `first` is the filter and `second` is its
                // index in the filter list.
                HdCollageFragment fragment = (HdCollageFragment) target;
                CameraFilter filter = (CameraFilter) first;
                int position = ((Integer) second).intValue();

                String filterName = filter.filterName;

                // The name must be set on the settings before the next step saves it, because the
                // save reads `currentFilter` back from the same object.
                final CameraSettings set = fragment.cameraSettings;
                if (set != null) {
                    set.currentFilter = filterName;
                }
                // Saved under the fixed key "HD_CAMERA_CURRENT_FILTER". With no settings object,
                // neither the name nor the preference changes, but the UI below still updates.
                CameraSettings _s2 = fragment.cameraSettings;
                if (_s2 != null) {
                    ((PreferenceStore) _s2.preferenceStore).putString("HD_CAMERA_CURRENT_FILTER", (String) _s2.currentFilter);
                }
                FragmentHdCollageBinding _binding3 = fragment.binding;
                // The `getClass()` calls only dereference the value, so a null binding or view
                // throws `NullPointerException` here instead of being skipped.
                _binding3.getClass();
                TextView textView = _binding3.txtFilterName;
                textView.getClass();
                ViewUtils.show(textView);
                FragmentHdCollageBinding _binding4 = fragment.binding;
                _binding4.getClass();
                ImageView imageView = _binding4.imgFilterSelection;
                imageView.getClass();
                ViewUtils.show(imageView);
                FragmentHdCollageBinding _binding5 = fragment.binding;
                _binding5.getClass();
                _binding5.txtFilterName.setText(filterName);
                FragmentHdCollageBinding _binding6 = fragment.binding;
                _binding6.getClass();
                // The list is smooth-scrolled to the picked index, and only after the label and
                // marker are shown is the filter itself applied.
                RecyclerView recyclerView = _binding6.cameraFilterRcView;
                recyclerView.smoothScrollToPosition(position);

                fragment.applyFilter(filter);

             }
            return unit;
        }
    }
}
