/*
 * Holds typed references to the views of the after-call screen layout, built either by inflating
 * that layout or by binding a tree that is already inflated. Both inflate overloads inflate
 * without attaching, add the root to the parent by hand if asked, and then pass the root to bind.
 * bind looks up each required child in a fixed order and stops at the first one it cannot find. In
 * that case it logs the resource name of that ID and returns null instead of an instance. A
 * non-null result therefore has every public field set, and getRoot returns the same
 * ConstraintLayout that clMain refers to.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Instances can only come from bind, because the constructor is private, and every field is final,
 * so the view references stay fixed for the life of the binding.
 */
public final class ActivityAfterCallBinding implements RootProvider {
    public final View adContainer;
    public final ShapeableImageView appIcon;
    public final MaterialTextView callTime;
    public final TextView callType;
    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
     * return the same object.
     */
    public final ConstraintLayout clMain;
    public final View divider;
    public final RelativeLayout imReminder;
    public final ImageView imgCall;
    public final RelativeLayout imgMessages;
    public final ImageView imgMessagesCallEnd;
    public final RelativeLayout imgMore;
    public final ImageView imgMoreCallEnd;
    public final RelativeLayout imgRecentCall;
    public final ImageView imgRecentList;
    public final ImageView imgReminder;
    public final ShapeableImageView imgThumb;
    public final LinearLayout imgViewLayout;
    public final MaterialTextView labelDuration;
    public final ConstraintLayout llAdContainer;
    public final TextView nameOfPhoneNumber;
    public final RelativeLayout relProfile;
    public final MaterialTextView txtCallStatus;
    public final MaterialTextView txtCalliInfo;
    public final ConstraintLayout userLl;
    public final View viewDevider;
    public final View viewMessage;
    public final View viewMore;
    public final ViewPager2 viewPager;
    public final RelativeLayout viewPagerBtnLayout;
    public final View viewRecentList;
    public final View viewReminder;
    /**
     * Exposed only through getRoot, which is the RootProvider contract; it is the same object as
     * clMain.
     */
    private final ConstraintLayout rootView;

    /**
     * Stores each argument as given, with no checks. bind calls it only after every lookup
     * returned non-null, so a binding made that way has no null fields.
     */
    private ActivityAfterCallBinding(ConstraintLayout rootView, View adContainer, ShapeableImageView appIcon, MaterialTextView callTime,
                                    TextView callType, ConstraintLayout clMain, View divider, RelativeLayout imReminder, ImageView imgCall,
                                    RelativeLayout imgMessages, ImageView imgMessagesCallEnd, RelativeLayout imgMore, ImageView imgMoreCallEnd,
                                    RelativeLayout imgRecentCall, ImageView imgRecentList, ImageView imgReminder, ShapeableImageView imgThumb,
                                    LinearLayout imgViewLayout, MaterialTextView labelDuration, ConstraintLayout llAdContainer,
                                    TextView nameOfPhoneNumber, RelativeLayout relProfile, MaterialTextView txtCallStatus,
                                    MaterialTextView txtCalliInfo, ConstraintLayout userLl, View viewDevider, View viewMessage, View viewMore,
                                    ViewPager2 viewPager, RelativeLayout viewPagerBtnLayout, View viewRecentList, View viewReminder) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.appIcon = appIcon;
        this.callTime = callTime;
        this.callType = callType;
        this.clMain = clMain;
        this.divider = divider;
        this.imReminder = imReminder;
        this.imgCall = imgCall;
        this.imgMessages = imgMessages;
        this.imgMessagesCallEnd = imgMessagesCallEnd;
        this.imgMore = imgMore;
        this.imgMoreCallEnd = imgMoreCallEnd;
        this.imgRecentCall = imgRecentCall;
        this.imgRecentList = imgRecentList;
        this.imgReminder = imgReminder;
        this.imgThumb = imgThumb;
        this.imgViewLayout = imgViewLayout;
        this.labelDuration = labelDuration;
        this.llAdContainer = llAdContainer;
        this.nameOfPhoneNumber = nameOfPhoneNumber;
        this.relProfile = relProfile;
        this.txtCallStatus = txtCallStatus;
        this.txtCalliInfo = txtCalliInfo;
        this.userLl = userLl;
        this.viewDevider = viewDevider;
        this.viewMessage = viewMessage;
        this.viewMore = viewMore;
        this.viewPager = viewPager;
        this.viewPagerBtnLayout = viewPagerBtnLayout;
        this.viewRecentList = viewRecentList;
        this.viewReminder = viewReminder;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the inflated or bound layout root, identical to clMain.
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a parent and is
     * not attached anywhere.
     */
    public static ActivityAfterCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAfterCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag. With true, LayoutInflater.inflate returns the
        // parent rather than the new root, and bind would then search from the wrong view. A
        // non-null parent still supplies layout parameters here, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_after_call, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // May return null when the layout lacks a required ID, so callers must check the result
        // before use.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout, because it is cast for clMain and again for the
     * root field. Each found view is also cast to its field type, so a view of the wrong type
     * throws ClassCastException rather than giving null.
     */
    public static ActivityAfterCallBinding bind(View rootView) {
        // Always holds the ID being looked up at that moment, so after a break it names the view
        // that was missing.
        int id;
        // Any break out of this labeled block jumps to the logging code after it; the only way to
        // leave normally is the return at its end.
        missingId:
        {
            // Lookups run in field order, and the first missing ID is the only one reported. For
            // example, if both callTime and divider are absent, the break after callTime fires and
            // divider is never searched.
            id = R.id.ad_container;
            View adContainer = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (adContainer == null) break missingId;
            id = R.id.appIcon;
            ShapeableImageView appIcon = (ShapeableImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (appIcon == null) break missingId;
            id = R.id.callTime;
            MaterialTextView callTime = (MaterialTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (callTime == null) break missingId;
            id = R.id.callType;
            TextView callType = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (callType == null) break missingId;
            // This cast happens after only four lookups, so a root of another type throws
            // ClassCastException here even if later views are fine.
            ConstraintLayout clMain = (ConstraintLayout) rootView;
            id = R.id.divider;
            View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (divider == null) break missingId;
            id = R.id.imReminder;
            RelativeLayout imReminder = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imReminder == null) break missingId;
            id = R.id.imgCall;
            ImageView imgCall = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgCall == null) break missingId;
            id = R.id.imgMessages;
            RelativeLayout imgMessages = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgMessages == null) break missingId;
            id = R.id.imgMessagesCallEnd;
            ImageView imgMessagesCallEnd = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgMessagesCallEnd == null) break missingId;
            id = R.id.imgMore;
            RelativeLayout imgMore = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgMore == null) break missingId;
            id = R.id.imgMoreCallEnd;
            ImageView imgMoreCallEnd = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgMoreCallEnd == null) break missingId;
            id = R.id.imgRecentCall;
            RelativeLayout imgRecentCall = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgRecentCall == null) break missingId;
            id = R.id.imgRecentList;
            ImageView imgRecentList = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgRecentList == null) break missingId;
            id = R.id.imgReminder;
            ImageView imgReminder = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgReminder == null) break missingId;
            id = R.id.imgThumb;
            ShapeableImageView imgThumb = (ShapeableImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgThumb == null) break missingId;
            id = R.id.imgViewLayout;
            LinearLayout imgViewLayout = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgViewLayout == null) break missingId;
            id = R.id.label_duration;
            MaterialTextView labelDuration = (MaterialTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (labelDuration == null) break missingId;
            id = R.id.llAdContainer;
            ConstraintLayout llAdContainer = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (llAdContainer == null) break missingId;
            id = R.id.nameOfPhoneNumber;
            TextView nameOfPhoneNumber = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (nameOfPhoneNumber == null) break missingId;
            id = R.id.relProfile;
            RelativeLayout relProfile = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relProfile == null) break missingId;
            id = R.id.txt_call_status;
            MaterialTextView txtCallStatus = (MaterialTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtCallStatus == null) break missingId;
            id = R.id.txt_calli_info;
            MaterialTextView txtCalliInfo = (MaterialTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtCalliInfo == null) break missingId;
            id = R.id.user_ll;
            ConstraintLayout userLl = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (userLl == null) break missingId;
            id = R.id.viewDevider;
            View viewDevider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewDevider == null) break missingId;
            id = R.id.viewMessage;
            View viewMessage = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewMessage == null) break missingId;
            id = R.id.viewMore;
            View viewMore = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewMore == null) break missingId;
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewPager == null) break missingId;
            id = R.id.viewPagerBtnLayout;
            RelativeLayout viewPagerBtnLayout = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewPagerBtnLayout == null) break missingId;
            id = R.id.viewRecentList;
            View viewRecentList = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewRecentList == null) break missingId;
            id = R.id.viewReminder;
            View viewReminder = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewReminder == null) break missingId;
            // Reached only when all 30 ID lookups succeeded. The root is cast once more to fill
            // the private rootView field.
            return new ActivityAfterCallBinding((ConstraintLayout) rootView, adContainer, appIcon, callTime, callType, clMain, divider,
                    imReminder, imgCall, imgMessages, imgMessagesCallEnd, imgMore, imgMoreCallEnd, imgRecentCall, imgRecentList, imgReminder,
                    imgThumb, imgViewLayout, labelDuration, llAdContainer, nameOfPhoneNumber, relProfile, txtCallStatus, txtCalliInfo,
                    userLl, viewDevider, viewMessage, viewMore, viewPager, viewPagerBtnLayout, viewRecentList, viewReminder);
        }
        // getResourceName turns the numeric ID into a "package:type/entry" string, for example one
        // ending in id/callTime. This local shares its name with the block label, which Java
        // allows because labels have a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Records which ID was missing, so a layout change that drops or renames a view shows up
        // in the log rather than as a later NullPointerException.
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        // Fails by returning null rather than throwing, leaving the error handling to every caller
        // of bind and inflate.
        return null;
    }
}
