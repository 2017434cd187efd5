/*
 * Dispatches view clicks for several screens through one listener class. The integer mode picks
 * the branch, and three untyped references are cast to that branch's types on every click. Modes 1
 * and 2 drive a star-rating dialog: they record rating outcomes in shared preferences, then show a
 * thank-you state, open the feedback screen or start the Play in-app review flow. Modes 3 to 5
 * serve list adapters: they move a single selection and pass the clicked item with its adapter
 * position to the adapter's listener. The other modes shake a control, request camera permissions,
 * or close an options panel and open settings. A mode whose objects don't match its casts fails
 * with ClassCastException at click time, not at construction.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.adapter.CameraMenuAdapter;
import app.adapter.CheckItemAdapter;
import app.adapter.CheckItemViewHolder;
import app.adapter.FilterOptionViewHolder;
import app.adapter.OptionListAdapter;
import app.adapter.TabViewHolder;
import app.callback.TaggedCallback;
import app.camera.model.CameraOneItemSelection;
import app.camera.model.CameraPhotoVideoSize;
import app.camera.model.CameraTab;
import app.camera.ui.PhotoFragment;
import timelapse.TimeLapseFragment;
import app.camera.ui.VideoCameraFragment;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogRateUsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.FeedbackActivity;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.common.CommonUtils;
import app.view.ViewUtils;
import core.PrefsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Values 0 to 7 have their own cases, and any other
     * value, including 8, falls to the video-fragment branch.
     */
    public final int mode;
    /**
     * target, payload and owner hold different types per mode; the casts at the top of each case
     * decide what each one must be.
     */
    public final Object target;
    public final Object owner;
    public final Object payload;

    /**
     * Arguments are stored in the order target, payload, owner: the second argument becomes
     * payload, not owner. Callers must pass objects in the order each case casts them.
     */
    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
        this.owner = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        int i2 = this.mode;
        Object obj3 = this.owner;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                // Shakes the given view and pulses the text, then hands over after a delay
                TextView textView = (TextView) obj2;
                View view2 = (View) obj;
                CameraMainActivity cameraMainActivity = (CameraMainActivity) obj3;
                int i4 = CameraMainActivity.STABLE;
                // The text stays disabled for 1000 ms, twice the 500 ms shake and over three times
                // the 300 ms pulse. Taps during the animation therefore cannot start a second,
                // overlapping set.
                textView.setEnabled(false);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view2, "translationX", 0.0f, 10.0f, -10.0f, 10.0f, -10.0f, 0.0f);
                ofFloat.setDuration(500L);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, "scaleX", 1.0f, 1.2f, 1.0f);
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(textView, "scaleY", 1.0f, 1.2f, 1.0f);
                ofFloat2.setDuration(300L);
                ofFloat3.setDuration(300L);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
                animatorSet.start();
                new Handler(Looper.getMainLooper()).postDelayed(() -> textView.setEnabled(true), 1000L);
                return;
            case 1:
                Dialog dialog = (Dialog) obj2;
                CameraMainActivity cameraMainActivity2 = (CameraMainActivity) obj3;
                DialogRateUsBinding dialogRateUsBinding = (DialogRateUsBinding) obj;
                int i5 = CameraMainActivity.STABLE;
                // Once RATE_APP is set, any press of this button closes the dialog and finishes
                // the activity without reading the stars.
                if (PrefsManager.getPrefs().getBoolean("RATE_APP", false)) {
                    dialog.dismiss();
                    cameraMainActivity2.finish();
                } else if (dialogRateUsBinding.rate1.isSelected()) {
                    // RATE_APP is stored before branching, so low and high ratings both mark the
                    // app as rated, and the next press takes the early-exit branch above.
                    SharedPreferences.Editor edit = PrefsManager.getPrefs().edit();
                    edit.putBoolean("RATE_APP", true);
                    edit.apply();
                    // Low ratings show the thank-you text; four or five stars open the in-app review
                    if (!dialogRateUsBinding.rate4.isSelected() && !dialogRateUsBinding.rate5.isSelected()) {
                        // The buttons are relabelled and the rating widgets hidden in place. The
                        // dialog stays open, and the next press of this button hits the RATE_APP
                        // branch and exits.
                        TextView textView2 = dialogRateUsBinding.exitBtn;
                        textView2.setText(cameraMainActivity2.getString(R.string.txtCancel));
                        TextView textView3 = dialogRateUsBinding.doneBtn;
                        textView3.setText(cameraMainActivity2.getString(R.string.exit));
                        View constraintLayout = dialogRateUsBinding.rateConstraint;
                        constraintLayout.setVisibility(View.GONE);
                        View textView4 = dialogRateUsBinding.dialogTitle;
                        textView4.setVisibility(View.GONE);
                        View textView5 = dialogRateUsBinding.rateDec;
                        textView5.setVisibility(View.GONE);
                        View textView6 = dialogRateUsBinding.thanksTitle;
                        textView6.setVisibility(View.VISIBLE);
                        View textView7 = dialogRateUsBinding.thanksDec;
                        textView7.setVisibility(View.VISIBLE);
                        return;
                    }
                    dialog.dismiss();
                    // RATE_APP_4 is written to a named store opened from the application context,
                    // not through PrefsManager. If HdCameraApplication.app was never set, this
                    // throws instead of writing.
                    Context context3 = HdCameraApplication.app;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    SharedPreferences sharedPreferences = context3.getSharedPreferences("WaterReminderApp", 0);
                    SharedPreferences.Editor edit2 = sharedPreferences.edit();
                    edit2.putBoolean("RATE_APP_4", true);
                    edit2.apply();
                    // Falls back to the activity itself as the context when no application context
                    // is returned.
                    Context applicationContext = cameraMainActivity2.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = cameraMainActivity2;
                    }
                    ReviewManager create = ReviewManagerFactory.create(applicationContext);
                    Task requestReviewFlow = create.requestReviewFlow();
                    // Only the review request is started here. The TaggedCallback with tag 12
                    // receives the completed task together with the manager and the activity, so
                    // anything done with the result happens there.
                    requestReviewFlow.addOnCompleteListener(new TaggedCallback(12, create, cameraMainActivity2));
                    return;
                }
                return;
            case 2:
                DialogRateUsBinding dialogRateUsBinding2 = (DialogRateUsBinding) obj2;
                Dialog dialog2 = (Dialog) obj;
                CameraSettingActivity cameraSettingActivity = (CameraSettingActivity) obj3;
                int i6 = CameraSettingActivity.DEFAULT_INDEX;
                // Without at least rate1 selected nothing happens and the dialog stays open.
                if (dialogRateUsBinding2.rate1.isSelected()) {
                    // The star count is the highest selected star, checked from five down. With
                    // rate1 to rate3 selected, rate5 and rate4 fail, rate3 matches and i is 3;
                    // with only rate1 selected the chain ends at 1.
                    if (dialogRateUsBinding2.rate5.isSelected()) {
                        i = 5;
                    } else if (dialogRateUsBinding2.rate4.isSelected()) {
                        i = 4;
                    } else if (dialogRateUsBinding2.rate3.isSelected()) {
                        i = 3;
                    } else {
                        i = dialogRateUsBinding2.rate2.isSelected() ? 2 : 1;
                    }
                    dialog2.dismiss();
                    // When RATE_APP_4 is already true, the user goes straight to feedback with the
                    // star count, whatever the rating. No review flow starts and no timestamp is
                    // written.
                    if (PrefsManager.getPrefs().getBoolean("RATE_APP_4", false)) {
                        cameraSettingActivity.startActivity(new Intent(cameraSettingActivity, FeedbackActivity.class).putExtra("RATE_STAR", i));
                    } else if (dialogRateUsBinding2.rate1.isSelected()) {
                        if (!dialogRateUsBinding2.rate4.isSelected() && !dialogRateUsBinding2.rate5.isSelected()) {
                            // Ratings of 1 to 3 store CommonUtils.getStartOfDayMillis as RATE_TIME
                            // and then open feedback, leaving RATE_APP unset.
                            long o = CommonUtils.getStartOfDayMillis();
                            SharedPreferences.Editor edit5 = PrefsManager.getPrefs().edit();
                            edit5.putLong("RATE_TIME", o);
                            edit5.apply();
                            cameraSettingActivity.startActivity(new Intent(cameraSettingActivity, FeedbackActivity.class).putExtra("RATE_STAR", i));
                        } else {
                            // Ratings of 4 or 5 set RATE_APP through PrefsManager and RATE_APP_4
                            // in the application's named store, then request a review with
                            // callback tag 13. Writing to the named store throws if
                            // HdCameraApplication.app is unset.
                            SharedPreferences.Editor edit3 = PrefsManager.getPrefs().edit();
                            edit3.putBoolean("RATE_APP", true);
                            edit3.apply();
                            Context context4 = HdCameraApplication.app;
                            if (context4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("app");
                                throw null;
                            }
                            SharedPreferences sharedPreferences2 = context4.getSharedPreferences("WaterReminderApp", 0);
                            SharedPreferences.Editor edit4 = sharedPreferences2.edit();
                            edit4.putBoolean("RATE_APP_4", true);
                            edit4.apply();
                            Context applicationContext2 = cameraSettingActivity.getApplicationContext();
                            if (applicationContext2 == null) {
                                applicationContext2 = cameraSettingActivity;
                            }
                            ReviewManager create2 = ReviewManagerFactory.create(applicationContext2);
                            Task requestReviewFlow2 = create2.requestReviewFlow();
                            requestReviewFlow2.addOnCompleteListener(new TaggedCallback(13, create2, cameraSettingActivity));
                        }
                    }
                }
                return;
            case 3:
                // Moves the single selection to the clicked item
                CheckItemAdapter checkItemAdapter = (CheckItemAdapter) obj2;
                CameraOneItemSelection item = (CameraOneItemSelection) obj;
                CheckItemViewHolder holder = (CheckItemViewHolder) obj3;
                // Finds the index of the first item flagged as selected, or -1 when none is, and
                // clears only that one; any later flagged items stay set.
                ArrayList<CameraOneItemSelection> arrayList = checkItemAdapter.items;
                Iterator<CameraOneItemSelection> it = arrayList.iterator();
                int i7 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i7 = -1;
                        break;
                    } else if (it.next().cameraOneItemSelection) {
                        break;
                    } else {
                        i7++;
                    }
                }
                if (i7 != -1) {
                    arrayList.get(i7).cameraOneItemSelection = false;
                    checkItemAdapter.notifyItemChanged(i7);
                }
                // The old selection is cleared before the new one is set, so tapping the already
                // selected item clears it and then re-selects it. It ends selected, after two
                // change notifications for the same row. With A selected at 0 and C clicked at 2,
                // row 0 is cleared and refreshed, then C is set and row 2 refreshed.
                item.cameraOneItemSelection = true;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) once the holder is no
                // longer bound. That value is passed unchanged to both the notification and the
                // listener.
                checkItemAdapter.notifyItemChanged(holder.getAdapterPosition());
                checkItemAdapter.listener.invoke(item, holder.getAdapterPosition());
                return;
            case 4:
                // Same single-selection step as case 3, but for size options flagged by
                // cameraSelection; the items and listener are cast to ArrayList and Function2
                // here.
                OptionListAdapter optionListAdapter = (OptionListAdapter) obj2;
                CameraPhotoVideoSize item2 = (CameraPhotoVideoSize) obj;
                FilterOptionViewHolder holder2 = (FilterOptionViewHolder) obj3;
                ArrayList<CameraPhotoVideoSize> arrayList2 = (ArrayList) optionListAdapter.items;
                Iterator<CameraPhotoVideoSize> it2 = arrayList2.iterator();
                int i8 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i8 = -1;
                        break;
                    } else if (it2.next().cameraSelection) {
                        break;
                    } else {
                        i8++;
                    }
                }
                if (i8 != -1) {
                    arrayList2.get(i8).cameraSelection = false;
                    optionListAdapter.notifyItemChanged(i8);
                }
                item2.cameraSelection = true;
                optionListAdapter.notifyItemChanged(holder2.getAdapterPosition());
                ((Function2) optionListAdapter.listener).invoke(item2, holder2.getAdapterPosition());
                return;
            case 5:
                CameraMenuAdapter cameraMenuAdapter = (CameraMenuAdapter) obj2;
                CameraTab item3 = (CameraTab) obj;
                TabViewHolder holder3 = (TabViewHolder) obj3;
                ((Function2) cameraMenuAdapter.listener).invoke(item3, holder3.getAdapterPosition());
                return;
            case 6:
                Dialog dialog3 = (Dialog) obj2;
                PhotoFragment hdPhotoFragment = (PhotoFragment) obj;
                CameraMainActivity cameraMainActivity3 = (CameraMainActivity) obj3;
                // The dialog is dismissed first. Then the fragment's permission launcher asks for
                // the set ViewUtils computes for this activity, and the result arrives in the
                // callback that launcher was registered with.
                dialog3.dismiss();
                String[] permissions = ViewUtils.getRequiredPermissions(cameraMainActivity3);
                hdPhotoFragment.permissionLauncher.launch(permissions);
                return;
            case 7:
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding = (FragmentHdTimeLapseBinding) obj2;
                Context context5 = (Context) obj;
                TimeLapseFragment timeLapseFragment = (TimeLapseFragment) obj3;
                // Hides the more-options panel and resets its icon to the unselected tint before
                // opening settings, so the panel is closed when the user comes back.
                View linearLayout = fragmentHdTimeLapseBinding.layMoreOption;
                linearLayout.setVisibility(View.GONE);
                fragmentHdTimeLapseBinding.imgPhotoMore.setImageTintList(ColorStateList.valueOf(context5.getColor(R.color.textUnSelect)));
                timeLapseFragment.startActivity(new Intent(context5, CameraSettingActivity.class));
                return;
            default:
                // Same steps as case 7, for the video screen; reached by every mode not matched
                // above.
                FragmentHdVideoBinding fragmentHdVideoBinding = (FragmentHdVideoBinding) obj2;
                Context context6 = (Context) obj;
                VideoCameraFragment videoCameraFragment = (VideoCameraFragment) obj3;
                View linearLayout2 = fragmentHdVideoBinding.layMoreOption;
                linearLayout2.setVisibility(View.GONE);
                fragmentHdVideoBinding.imgPhotoMore.setImageTintList(ColorStateList.valueOf(context6.getColor(R.color.textUnSelect)));
                videoCameraFragment.startActivity(new Intent(context6, CameraSettingActivity.class));
                return;
        }
    }

    /**
     * Fixes mode 1 and takes its arguments in dialog, activity, binding order, mapping them to
     * target, owner and payload to match the casts in the rating case.
     */
    public ActionClickListener(Dialog dialog, CameraMainActivity cameraMainActivity, DialogRateUsBinding dialogRateUsBinding) {
        this.mode = 1;
        this.target = dialog;
        this.owner = cameraMainActivity;
        this.payload = dialogRateUsBinding;
    }
}
