/*
 * Holds typed references to the fragment_reminder layout under a ConstraintLayout root: two
 * ConstraintLayout sections, three WheelPicker views, three ImageViews, two LinearLayouts, a
 * RecyclerView, an EditText and a TextView. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up thirteen child views in a fixed order, casting each to its declared
 * class, and hands them with the root to the private constructor. If a lookup finds nothing, bind
 * stops there, logs that id's resource name and returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderViews.WheelPicker;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class FragmentReminderBinding implements RootProvider {
    /**
     * Filled by casting the bound view to ConstraintLayout, so the layout's top element must be a
     * ConstraintLayout or a subclass.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clListAndFabLayout;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSetAndSaveReminderLayout;

    /**
     * The three picker fields use the app's own WheelPicker class. bind casts to it, so each view
     * under these ids must be a WheelPicker or a subclass, or a ClassCastException is thrown.
     */
    @androidx.annotation.NonNull
    public final WheelPicker datePicker;

    @androidx.annotation.NonNull
    public final WheelPicker hourPicker;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgCloseReminder;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgDoneReminder;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSetReminderFAB;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSpinnerLayout;

    @androidx.annotation.NonNull
    public final WheelPicker minutesPicker;

    /**
     * The binding only keeps this reference. Nothing here sets an adapter or layout manager on the
     * list.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvReminders;

    /**
     * Declared as EditText, so the view under R.id.reminderText must be an EditText or a subclass.
     * A plain TextView there would fail the cast.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText reminderText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout textMessageLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNoReminderText;

    /**
     * Called only from bind once all thirteen lookups returned views. It assigns the fields in the
     * same order as its parameters.
     */
    private FragmentReminderBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clListAndFabLayout,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clSetAndSaveReminderLayout,
            @androidx.annotation.NonNull WheelPicker datePicker,
            @androidx.annotation.NonNull WheelPicker hourPicker,
            @androidx.annotation.NonNull android.widget.ImageView imgCloseReminder,
            @androidx.annotation.NonNull android.widget.ImageView imgDoneReminder,
            @androidx.annotation.NonNull android.widget.ImageView ivSetReminderFAB,
            @androidx.annotation.NonNull android.widget.LinearLayout llSpinnerLayout,
            @androidx.annotation.NonNull WheelPicker minutesPicker,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rcvReminders,
            @androidx.annotation.NonNull android.widget.EditText reminderText,
            @androidx.annotation.NonNull android.widget.LinearLayout textMessageLayout,
            @androidx.annotation.NonNull android.widget.TextView tvNoReminderText) {
        this.rootView = rootView;
        this.clListAndFabLayout = clListAndFabLayout;
        this.clSetAndSaveReminderLayout = clSetAndSaveReminderLayout;
        this.datePicker = datePicker;
        this.hourPicker = hourPicker;
        this.imgCloseReminder = imgCloseReminder;
        this.imgDoneReminder = imgDoneReminder;
        this.ivSetReminderFAB = ivSetReminderFAB;
        this.llSpinnerLayout = llSpinnerLayout;
        this.minutesPicker = minutesPicker;
        this.rcvReminders = rcvReminders;
        this.reminderText = reminderText;
        this.textMessageLayout = textMessageLayout;
        this.tvNoReminderText = tvNoReminderText;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the root stored at bind time, the same object the caller passed to bind or that
        // inflate created.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentReminderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout_ attributes are
        // not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Inflation itself never attaches, so the returned root is the layout's own top view.
     */
    @androidx.annotation.NonNull
    public static FragmentReminderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.layout.fragment_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind. A layout missing a required view therefore ends up in
        // parent while the caller receives null.
        return bind(root);
    }

    /**
     * The lookups run in field order, and the first missing id ends the method. For example, if
     * the two sections and datePicker are found but hourPicker is not, id equals R.id.hour_picker
     * at the break, so the log names hour_picker and the nine later views are never fetched.
     */
    @androidx.annotation.NonNull
    public static FragmentReminderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Every break jumps to the line after this block, skipping the constructor call.
        missingId: {
            id = R.id.clListAndFabLayout;
            androidx.constraintlayout.widget.ConstraintLayout clListAndFabLayout = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (clListAndFabLayout == null) {
                break missingId;
            }

            id = R.id.clSetAndSaveReminderLayout;
            androidx.constraintlayout.widget.ConstraintLayout clSetAndSaveReminderLayout = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (clSetAndSaveReminderLayout == null) {
                break missingId;
            }

            // The XML id uses underscores while the field uses camelCase. This line depends on the
            // R.id.date_picker constant, so renaming the id in the layout changes what must be
            // referenced here; the same holds for hour_picker and minutes_picker.
            id = R.id.date_picker;
            WheelPicker datePicker = (WheelPicker) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.hour_picker;
            WheelPicker hourPicker = (WheelPicker) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (hourPicker == null) {
                break missingId;
            }

            id = R.id.imgCloseReminder;
            android.widget.ImageView imgCloseReminder = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgCloseReminder == null) {
                break missingId;
            }

            id = R.id.imgDoneReminder;
            android.widget.ImageView imgDoneReminder = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgDoneReminder == null) {
                break missingId;
            }

            id = R.id.ivSetReminderFAB;
            android.widget.ImageView ivSetReminderFAB = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (ivSetReminderFAB == null) {
                break missingId;
            }

            id = R.id.llSpinnerLayout;
            android.widget.LinearLayout llSpinnerLayout = (android.widget.LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (llSpinnerLayout == null) {
                break missingId;
            }

            id = R.id.minutes_picker;
            // minutesPicker is fetched after llSpinnerLayout even though it sits with the other
            // pickers in the field list. The order here decides which id is reported when several
            // are missing.
            WheelPicker minutesPicker = (WheelPicker) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (minutesPicker == null) {
                break missingId;
            }

            id = R.id.rcvReminders;
            androidx.recyclerview.widget.RecyclerView rcvReminders = (androidx.recyclerview.widget.RecyclerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (rcvReminders == null) {
                break missingId;
            }

            id = R.id.reminderText;
            android.widget.EditText reminderText = (android.widget.EditText) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (reminderText == null) {
                break missingId;
            }

            id = R.id.textMessageLayout;
            android.widget.LinearLayout textMessageLayout = (android.widget.LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textMessageLayout == null) {
                break missingId;
            }

            id = R.id.tvNoReminderText;
            android.widget.TextView tvNoReminderText = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (tvNoReminderText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast happens only now, after all
            // child lookups.
            return new FragmentReminderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clListAndFabLayout, clSetAndSaveReminderLayout, datePicker, hourPicker,
                    imgCloseReminder, imgDoneReminder, ivSetReminderFAB, llSpinnerLayout, minutesPicker, rcvReminders,
                    reminderText, textMessageLayout, tvNoReminderText);
        }
        // getResourceName maps the failed id to its package:type/entry name for the log line.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        // Callers of bind and both inflate overloads must handle null here.
        return null;
    }
}
