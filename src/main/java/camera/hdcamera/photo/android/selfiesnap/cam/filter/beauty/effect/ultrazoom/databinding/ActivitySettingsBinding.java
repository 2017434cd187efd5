/*
 * Wraps the settings screen layout, R.layout.activity_settings, in one object that holds a typed,
 * final reference to each named view in it. Callers either call inflate, which inflates the layout
 * and passes the new root to bind, or call bind directly on a view tree they already have. bind
 * looks up each required id under the root in a fixed order and casts each hit to its declared
 * widget type. Only when every lookup succeeds does it pass them all to the private constructor,
 * which stores them in public final fields. If any lookup returns null, bind logs that id's
 * resource name and returns null. The instance keeps no other state, and getRoot hands back the
 * root layout for the caller to display or attach.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.suke.widget.SwitchButton;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Final, and its constructor is private, so bind is the only way to build one. Every instance
 * therefore holds references that were all found under the single root passed to bind. The fields
 * are final, so a binding never switches to views from a later inflation; a new inflation needs a
 * new binding.
 */
public final class ActivitySettingsBinding implements RootProvider {
   /**
    * Root of the bound tree, reachable only through getRoot. bind casts its argument to
    * ConstraintLayout, and only at the final constructor call. The layout's top-level element must
    * therefore be a ConstraintLayout, or bind throws ClassCastException even after every child
    * lookup has passed.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Typed as plain View, so bind casts nothing for it and the layout may use any widget under
    * this id. It is looked up by R.id.ad_container, whose spelling differs from the field name.
    * Renaming either one needs a matching change in bind.
    */
   @NonNull
   public final View adContainer;

   /**
    * Looked up by R.id.clAfterCall and cast to ConstraintLayout. If the layout declares another
    * widget type under this id, bind throws ClassCastException instead of returning null.
    */
   @NonNull
   public final ConstraintLayout clAfterCall;

   @NonNull
   public final ConstraintLayout clCountDownSound;

   /**
    * A RelativeLayout, unlike the ConstraintLayout cl-prefixed rows around it. The cast in bind
    * fixes the type, so the layout tag for R.id.clFeedback must stay a RelativeLayout or a
    * subclass.
    */
   @NonNull
   public final RelativeLayout clFeedback;

   @NonNull
   public final ConstraintLayout clFlipCameraPhotoHorizontally;

   @NonNull
   public final ConstraintLayout clFocusSound;

   /**
    * RelativeLayout, like clFeedback, clPrivacyPolicy, clRateUs, clResetAll and clSayToTake.
    * Changing one of these to a ConstraintLayout in the layout means changing this field type, the
    * constructor parameter and the cast in bind together.
    */
   @NonNull
   public final RelativeLayout clInviteFriends;

   @NonNull
   public final ConstraintLayout clLanguage;

   @NonNull
   public final ConstraintLayout clPhotoQuality;

   @NonNull
   public final RelativeLayout clPrivacyPolicy;

   @NonNull
   public final RelativeLayout clRateUs;

   @NonNull
   public final RelativeLayout clResetAll;

   @NonNull
   public final ConstraintLayout clSavePhotoLocation;

   @NonNull
   public final RelativeLayout clSayToTake;

   @NonNull
   public final ConstraintLayout clShutterSound;

   /**
    * ConstraintLayout found by R.id.clToolbar. It is held separately from ivBack and tvTitle; bind
    * does not check whether those views sit inside it, because each id is searched from the root.
    */
   @NonNull
   public final ConstraintLayout clToolbar;

   @NonNull
   public final ConstraintLayout clUseVolumeShutter;

   /**
    * Plain View, so any widget type satisfies the lookup; only a missing R.id.divider stops
    * binding.
    */
   @NonNull
   public final View divider;

   /**
    * One of four AppCompatImageView fields named by front or rear and photo or video. Each is
    * looked up and cast on its own, so these four ids must all be present and all be
    * AppCompatImageView (or a subclass) for bind to succeed.
    */
   @NonNull
   public final AppCompatImageView imgFrontCameraPhotoSize;

   @NonNull
   public final AppCompatImageView imgFrontCameraVideoSize;

   @NonNull
   public final AppCompatImageView imgRearCameraPhotoSize;

   @NonNull
   public final AppCompatImageView imgRearCameraVideoSize;

   @NonNull
   public final AppCompatImageView imgSayToTake;

   @NonNull
   public final AppCompatImageView ivAfterCall;

   /**
    * AppCompatImageView found by R.id.ivBack. Binding only stores the reference; any click
    * handling has to be attached by the code that holds this binding.
    */
   @NonNull
   public final AppCompatImageView ivBack;

   @NonNull
   public final AppCompatImageView ivCountDownSound;

   @NonNull
   public final AppCompatImageView ivFeedback;

   @NonNull
   public final AppCompatImageView ivFlipCameraPhotoHorizontally;

   @NonNull
   public final AppCompatImageView ivFocusSound;

   @NonNull
   public final AppCompatImageView ivInviteFriends;

   @NonNull
   public final AppCompatImageView ivLanguage;

   @NonNull
   public final AppCompatImageView ivPhotoQuality;

   @NonNull
   public final AppCompatImageView ivPrivacyPolicy;

   @NonNull
   public final AppCompatImageView ivRateUs;

   @NonNull
   public final AppCompatImageView ivResetAll;

   @NonNull
   public final AppCompatImageView ivSavePhotoLocation;

   @NonNull
   public final AppCompatImageView ivShutterSound;

   /**
    * Looked up by R.id.ivUseShutterSound. Its name does not follow the clUseVolumeShutter and
    * viewUseVolumeShutter pattern, so a search by that pattern will not find it.
    */
   @NonNull
   public final AppCompatImageView ivUseShutterSound;

   /**
    * ConstraintLayout found by R.id.layFrontCameraPhotoSize. It is one of four lay-prefixed
    * containers, each cast to ConstraintLayout in bind.
    */
   @NonNull
   public final ConstraintLayout layFrontCameraPhotoSize;

   @NonNull
   public final ConstraintLayout layFrontCameraVideoSize;

   @NonNull
   public final ConstraintLayout layRearCameraPhotoSize;

   @NonNull
   public final ConstraintLayout layRearCameraVideoSize;

   /**
    * Declared and cast as a ConstraintLayout. A layout that uses a LinearLayout under
    * R.id.llAdContainerBanner would throw ClassCastException in bind.
    */
   @NonNull
   public final ConstraintLayout llAdContainerBanner;

   /**
    * NestedScrollView found by R.id.scrollView. A plain ScrollView in the layout would fail the
    * cast, since it is not a NestedScrollView subclass.
    */
   @NonNull
   public final NestedScrollView scrollView;

   /**
    * One of six SwitchButton fields from the com.suke.widget library. bind casts each to that
    * class, so the layout must use the same widget class for each switch id.
    */
   @NonNull
   public final SwitchButton switchCountDownSound;

   @NonNull
   public final SwitchButton switchFlipCameraPhotoHorizontally;

   @NonNull
   public final SwitchButton switchFocusSound;

   @NonNull
   public final SwitchButton switchSavePhotoLocation;

   @NonNull
   public final SwitchButton switchShutterSound;

   @NonNull
   public final SwitchButton switchUseShutterSound;

   /**
    * AppCompatTextView found by R.id.tvColorPersonalization. Like the other tv and txt fields
    * except txtSayToTakeOpt, a plain TextView tag in the layout would fail this cast.
    */
   @NonNull
   public final AppCompatTextView tvColorPersonalization;

   @NonNull
   public final AppCompatTextView tvColorUsefulFeatures;

   @NonNull
   public final AppCompatTextView tvCountDownSound;

   /**
    * Looked up by R.id.tvFB; the short id is used as it stands in the layout and in R.
    */
   @NonNull
   public final AppCompatTextView tvFB;

   @NonNull
   public final AppCompatTextView tvFlipFront;

   @NonNull
   public final AppCompatTextView tvFocusSound;

   @NonNull
   public final AppCompatTextView tvInviteFriend;

   @NonNull
   public final AppCompatTextView tvLanguage;

   /**
    * Separate from tvLanguage and bound by its own id, R.id.tvLanguageName. Both must exist in the
    * layout even if one is hidden at run time.
    */
   @NonNull
   public final AppCompatTextView tvLanguageName;

   @NonNull
   public final AppCompatTextView tvOther;

   @NonNull
   public final AppCompatTextView tvPP;

   @NonNull
   public final AppCompatTextView tvPhotoQualityTitle;

   /**
    * Bound to R.id.tvPhotoQualityTitlePer, separately from tvPhotoQualityTitle. The two are
    * distinct lookups and may refer to different views.
    */
   @NonNull
   public final AppCompatTextView tvPhotoQualityTitlePer;

   @NonNull
   public final AppCompatTextView tvRateUs;

   @NonNull
   public final AppCompatTextView tvResetAllSettings;

   @NonNull
   public final AppCompatTextView tvResetAllSubText;

   @NonNull
   public final AppCompatTextView tvSavePhotoAndVideoLocation;

   @NonNull
   public final AppCompatTextView tvShutterSound;

   @NonNull
   public final AppCompatTextView tvTitle;

   @NonNull
   public final AppCompatTextView tvUseVolumeButtonAsShutter;

   /**
    * First of ten txt-prefixed AppCompatTextView fields for front and rear camera rows. Each has
    * its own id and lookup, so a missing header id stops binding just as a missing value id does.
    */
   @NonNull
   public final AppCompatTextView txtFrontCamera;

   @NonNull
   public final AppCompatTextView txtFrontPhotoSize;

   @NonNull
   public final AppCompatTextView txtFrontPhotoSizeHeader;

   @NonNull
   public final AppCompatTextView txtFrontVideoSize;

   @NonNull
   public final AppCompatTextView txtFrontVideoSizeHeader;

   @NonNull
   public final AppCompatTextView txtRearCamera;

   @NonNull
   public final AppCompatTextView txtRearPhotoSize;

   @NonNull
   public final AppCompatTextView txtRearPhotoSizeHeader;

   @NonNull
   public final AppCompatTextView txtRearVideoSize;

   @NonNull
   public final AppCompatTextView txtRearVideoSizeHeader;

   /**
    * The only text field typed as plain TextView. Its cast in bind accepts a TextView or any
    * subclass, including AppCompatTextView.
    */
   @NonNull
   public final TextView txtSayToTakeOpt;

   @NonNull
   public final AppCompatTextView txtSayToTakeTitle;

   /**
    * Typed as View; bind does no cast for it or for the other view-prefixed fields. Only the
    * presence of each id matters.
    */
   @NonNull
   public final View viewCountDownSound;

   @NonNull
   public final View viewFlipCameraPhotoHorizontally;

   @NonNull
   public final View viewFocusSound;

   @NonNull
   public final View viewFrontCameraPhotoSize;

   @NonNull
   public final View viewPersonalize;

   @NonNull
   public final View viewRateUs;

   @NonNull
   public final View viewRearCameraPhotoSize;

   @NonNull
   public final View viewResetAll;

   @NonNull
   public final View viewSavePhotoLocation;

   @NonNull
   public final View viewSayToTake;

   @NonNull
   public final View viewShareWithFeedback;

   @NonNull
   public final View viewShareWithFriends;

   @NonNull
   public final View viewShutterSound;

   /**
    * Last field. The order of these declarations matches the constructor parameters and the
    * argument list in bind, which pass values by position.
    */
   @NonNull
   public final View viewUseVolumeShutter;

   /**
    * Takes one argument per field in declaration order. bind passes its locals by position, and
    * many neighbouring parameters share a type, such as a run of AppCompatTextView. Swapping two
    * same-typed arguments still compiles but puts views in the wrong fields. Adding, removing or
    * reordering a view means editing the fields, this parameter list and the call in bind
    * together.
    */
   private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View adContainer,
         @NonNull ConstraintLayout clAfterCall, @NonNull ConstraintLayout clCountDownSound,
         @NonNull RelativeLayout clFeedback, @NonNull ConstraintLayout clFlipCameraPhotoHorizontally,
         @NonNull ConstraintLayout clFocusSound, @NonNull RelativeLayout clInviteFriends,
         @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clPhotoQuality,
         @NonNull RelativeLayout clPrivacyPolicy, @NonNull RelativeLayout clRateUs,
         @NonNull RelativeLayout clResetAll, @NonNull ConstraintLayout clSavePhotoLocation,
         @NonNull RelativeLayout clSayToTake, @NonNull ConstraintLayout clShutterSound,
         @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clUseVolumeShutter,
         @NonNull View divider, @NonNull AppCompatImageView imgFrontCameraPhotoSize,
         @NonNull AppCompatImageView imgFrontCameraVideoSize,
         @NonNull AppCompatImageView imgRearCameraPhotoSize,
         @NonNull AppCompatImageView imgRearCameraVideoSize, @NonNull AppCompatImageView imgSayToTake,
         @NonNull AppCompatImageView ivAfterCall, @NonNull AppCompatImageView ivBack,
         @NonNull AppCompatImageView ivCountDownSound, @NonNull AppCompatImageView ivFeedback,
         @NonNull AppCompatImageView ivFlipCameraPhotoHorizontally,
         @NonNull AppCompatImageView ivFocusSound, @NonNull AppCompatImageView ivInviteFriends,
         @NonNull AppCompatImageView ivLanguage, @NonNull AppCompatImageView ivPhotoQuality,
         @NonNull AppCompatImageView ivPrivacyPolicy, @NonNull AppCompatImageView ivRateUs,
         @NonNull AppCompatImageView ivResetAll, @NonNull AppCompatImageView ivSavePhotoLocation,
         @NonNull AppCompatImageView ivShutterSound, @NonNull AppCompatImageView ivUseShutterSound,
         @NonNull ConstraintLayout layFrontCameraPhotoSize,
         @NonNull ConstraintLayout layFrontCameraVideoSize,
         @NonNull ConstraintLayout layRearCameraPhotoSize,
         @NonNull ConstraintLayout layRearCameraVideoSize,
         @NonNull ConstraintLayout llAdContainerBanner, @NonNull NestedScrollView scrollView,
         @NonNull SwitchButton switchCountDownSound,
         @NonNull SwitchButton switchFlipCameraPhotoHorizontally,
         @NonNull SwitchButton switchFocusSound, @NonNull SwitchButton switchSavePhotoLocation,
         @NonNull SwitchButton switchShutterSound, @NonNull SwitchButton switchUseShutterSound,
         @NonNull AppCompatTextView tvColorPersonalization,
         @NonNull AppCompatTextView tvColorUsefulFeatures,
         @NonNull AppCompatTextView tvCountDownSound, @NonNull AppCompatTextView tvFB,
         @NonNull AppCompatTextView tvFlipFront, @NonNull AppCompatTextView tvFocusSound,
         @NonNull AppCompatTextView tvInviteFriend, @NonNull AppCompatTextView tvLanguage,
         @NonNull AppCompatTextView tvLanguageName, @NonNull AppCompatTextView tvOther,
         @NonNull AppCompatTextView tvPP, @NonNull AppCompatTextView tvPhotoQualityTitle,
         @NonNull AppCompatTextView tvPhotoQualityTitlePer, @NonNull AppCompatTextView tvRateUs,
         @NonNull AppCompatTextView tvResetAllSettings,
         @NonNull AppCompatTextView tvResetAllSubText,
         @NonNull AppCompatTextView tvSavePhotoAndVideoLocation,
         @NonNull AppCompatTextView tvShutterSound, @NonNull AppCompatTextView tvTitle,
         @NonNull AppCompatTextView tvUseVolumeButtonAsShutter,
         @NonNull AppCompatTextView txtFrontCamera, @NonNull AppCompatTextView txtFrontPhotoSize,
         @NonNull AppCompatTextView txtFrontPhotoSizeHeader,
         @NonNull AppCompatTextView txtFrontVideoSize,
         @NonNull AppCompatTextView txtFrontVideoSizeHeader,
         @NonNull AppCompatTextView txtRearCamera, @NonNull AppCompatTextView txtRearPhotoSize,
         @NonNull AppCompatTextView txtRearPhotoSizeHeader,
         @NonNull AppCompatTextView txtRearVideoSize,
         @NonNull AppCompatTextView txtRearVideoSizeHeader, @NonNull TextView txtSayToTakeOpt,
         @NonNull AppCompatTextView txtSayToTakeTitle, @NonNull View viewCountDownSound,
         @NonNull View viewFlipCameraPhotoHorizontally, @NonNull View viewFocusSound,
         @NonNull View viewFrontCameraPhotoSize, @NonNull View viewPersonalize,
         @NonNull View viewRateUs, @NonNull View viewRearCameraPhotoSize,
         @NonNull View viewResetAll, @NonNull View viewSavePhotoLocation,
         @NonNull View viewSayToTake, @NonNull View viewShareWithFeedback,
         @NonNull View viewShareWithFriends, @NonNull View viewShutterSound,
         @NonNull View viewUseVolumeShutter) {
      // Plain assignments with no null checks. The @NonNull annotations hold only because bind has
      // already broken out on every null lookup before calling here.
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.clAfterCall = clAfterCall;
      this.clCountDownSound = clCountDownSound;
      this.clFeedback = clFeedback;
      this.clFlipCameraPhotoHorizontally = clFlipCameraPhotoHorizontally;
      this.clFocusSound = clFocusSound;
      this.clInviteFriends = clInviteFriends;
      this.clLanguage = clLanguage;
      this.clPhotoQuality = clPhotoQuality;
      this.clPrivacyPolicy = clPrivacyPolicy;
      this.clRateUs = clRateUs;
      this.clResetAll = clResetAll;
      this.clSavePhotoLocation = clSavePhotoLocation;
      this.clSayToTake = clSayToTake;
      this.clShutterSound = clShutterSound;
      this.clToolbar = clToolbar;
      this.clUseVolumeShutter = clUseVolumeShutter;
      this.divider = divider;
      this.imgFrontCameraPhotoSize = imgFrontCameraPhotoSize;
      this.imgFrontCameraVideoSize = imgFrontCameraVideoSize;
      this.imgRearCameraPhotoSize = imgRearCameraPhotoSize;
      this.imgRearCameraVideoSize = imgRearCameraVideoSize;
      this.imgSayToTake = imgSayToTake;
      this.ivAfterCall = ivAfterCall;
      this.ivBack = ivBack;
      this.ivCountDownSound = ivCountDownSound;
      this.ivFeedback = ivFeedback;
      this.ivFlipCameraPhotoHorizontally = ivFlipCameraPhotoHorizontally;
      this.ivFocusSound = ivFocusSound;
      this.ivInviteFriends = ivInviteFriends;
      this.ivLanguage = ivLanguage;
      this.ivPhotoQuality = ivPhotoQuality;
      this.ivPrivacyPolicy = ivPrivacyPolicy;
      this.ivRateUs = ivRateUs;
      this.ivResetAll = ivResetAll;
      this.ivSavePhotoLocation = ivSavePhotoLocation;
      this.ivShutterSound = ivShutterSound;
      this.ivUseShutterSound = ivUseShutterSound;
      this.layFrontCameraPhotoSize = layFrontCameraPhotoSize;
      this.layFrontCameraVideoSize = layFrontCameraVideoSize;
      this.layRearCameraPhotoSize = layRearCameraPhotoSize;
      this.layRearCameraVideoSize = layRearCameraVideoSize;
      this.llAdContainerBanner = llAdContainerBanner;
      this.scrollView = scrollView;
      // The six switch references are stored in the same order as their parameters, which is
      // alphabetical like the rest.
      this.switchCountDownSound = switchCountDownSound;
      this.switchFlipCameraPhotoHorizontally = switchFlipCameraPhotoHorizontally;
      this.switchFocusSound = switchFocusSound;
      this.switchSavePhotoLocation = switchSavePhotoLocation;
      this.switchShutterSound = switchShutterSound;
      this.switchUseShutterSound = switchUseShutterSound;
      this.tvColorPersonalization = tvColorPersonalization;
      this.tvColorUsefulFeatures = tvColorUsefulFeatures;
      this.tvCountDownSound = tvCountDownSound;
      this.tvFB = tvFB;
      this.tvFlipFront = tvFlipFront;
      this.tvFocusSound = tvFocusSound;
      this.tvInviteFriend = tvInviteFriend;
      this.tvLanguage = tvLanguage;
      this.tvLanguageName = tvLanguageName;
      this.tvOther = tvOther;
      this.tvPP = tvPP;
      this.tvPhotoQualityTitle = tvPhotoQualityTitle;
      this.tvPhotoQualityTitlePer = tvPhotoQualityTitlePer;
      this.tvRateUs = tvRateUs;
      this.tvResetAllSettings = tvResetAllSettings;
      this.tvResetAllSubText = tvResetAllSubText;
      this.tvSavePhotoAndVideoLocation = tvSavePhotoAndVideoLocation;
      this.tvShutterSound = tvShutterSound;
      this.tvTitle = tvTitle;
      this.tvUseVolumeButtonAsShutter = tvUseVolumeButtonAsShutter;
      this.txtFrontCamera = txtFrontCamera;
      this.txtFrontPhotoSize = txtFrontPhotoSize;
      this.txtFrontPhotoSizeHeader = txtFrontPhotoSizeHeader;
      this.txtFrontVideoSize = txtFrontVideoSize;
      this.txtFrontVideoSizeHeader = txtFrontVideoSizeHeader;
      this.txtRearCamera = txtRearCamera;
      this.txtRearPhotoSize = txtRearPhotoSize;
      this.txtRearPhotoSizeHeader = txtRearPhotoSizeHeader;
      this.txtRearVideoSize = txtRearVideoSize;
      this.txtRearVideoSizeHeader = txtRearVideoSizeHeader;
      this.txtSayToTakeOpt = txtSayToTakeOpt;
      this.txtSayToTakeTitle = txtSayToTakeTitle;
      this.viewCountDownSound = viewCountDownSound;
      this.viewFlipCameraPhotoHorizontally = viewFlipCameraPhotoHorizontally;
      this.viewFocusSound = viewFocusSound;
      this.viewFrontCameraPhotoSize = viewFrontCameraPhotoSize;
      this.viewPersonalize = viewPersonalize;
      this.viewRateUs = viewRateUs;
      this.viewRearCameraPhotoSize = viewRearCameraPhotoSize;
      this.viewResetAll = viewResetAll;
      this.viewSavePhotoLocation = viewSavePhotoLocation;
      this.viewSayToTake = viewSayToTake;
      this.viewShareWithFeedback = viewShareWithFeedback;
      this.viewShareWithFriends = viewShareWithFriends;
      this.viewShutterSound = viewShutterSound;
      // Last assignment; after this the binding is complete and is never changed, since every
      // field is final.
      this.viewUseVolumeShutter = viewUseVolumeShutter;
   }

   /**
    * Implements RootProvider by returning the stored field itself, the same ConstraintLayout
    * object passed to bind. Adding it to a parent or calling setContentView with it shows the
    * bound views.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Shorthand for inflate with a null parent and no attaching. Without a parent, LayoutInflater
    * does not resolve the layout root's layout parameters against any container. The caller then
    * places getRoot somewhere itself. This can return null, as bind can.
    */
   @NonNull
   public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates with parent only so layout parameters can be resolved, and always with attachToRoot
    * false. With true, LayoutInflater.inflate would return parent instead of the layout's root,
    * and bind would search and cast the wrong view. Attaching is done afterwards with addView.
    * When attachToParent is true, parent must be non-null, because addView is called on it
    * directly.
    */
   @NonNull
   public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The third argument is false on purpose, whatever attachToParent says; see the method
      // comment. root is the layout's own top-level view.
      View root = inflater.inflate(R.layout.activity_settings, parent, false);
      // Happens before bind has checked the layout. If bind later returns null, root is already a
      // child of parent, and the caller gets null with no binding to reach it.
      if (attachToParent) {
         parent.addView(root);
      }
      // The result is bind's result unchanged, so both inflate variants return null under the same
      // conditions as bind.
      return bind(root);
   }

   /**
    * Builds a binding from a root view without inflating anything, for a tree that already exists.
    * It does roughly a hundred separate lookups, all through AppUpdateUtils.findViewByIdRecursive
    * with the same root. A null from any one ends the process. The root is cast to
    * ConstraintLayout only in the final constructor call.
    */
   @NonNull
   public static ActivitySettingsBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so it still holds the id of the failed lookup after a
      // break. The log line after the block turns that id into a resource name. If it were
      // declared inside, the failing id would be lost.
      int id;
      // Labeled block that serves as a single exit. Each null check breaks out of it, skipping all
      // later lookups and the constructor call, and falls through to the logging and null return
      // below.
      missingId: {
         // Each lookup first stores its id in id, then searches; that order is what lets the error
         // path name the failed view.
         id = R.id.ad_container;
         // Assigned to View with no cast, so any widget type passes; only a missing view stops
         // binding here.
         View adContainer = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (adContainer == null) {
            break missingId;
         }

         id = R.id.clAfterCall;
         // The cast runs before the null check. A null result casts to null without error and
         // reaches the break. A present view of the wrong type throws ClassCastException here
         // instead of being logged.
         ConstraintLayout clAfterCall = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clAfterCall == null) {
            break missingId;
         }

         id = R.id.clCountDownSound;
         ConstraintLayout clCountDownSound = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clCountDownSound == null) {
            break missingId;
         }

         id = R.id.clFeedback;
         // Cast to RelativeLayout, unlike the ConstraintLayout rows before it; the cast must agree
         // with the field type.
         RelativeLayout clFeedback = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clFeedback == null) {
            break missingId;
         }

         id = R.id.clFlipCameraPhotoHorizontally;
         ConstraintLayout clFlipCameraPhotoHorizontally = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clFlipCameraPhotoHorizontally == null) {
            break missingId;
         }

         id = R.id.clFocusSound;
         ConstraintLayout clFocusSound = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clFocusSound == null) {
            break missingId;
         }

         id = R.id.clInviteFriends;
         RelativeLayout clInviteFriends = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clInviteFriends == null) {
            break missingId;
         }

         // Lookups run in alphabetical order of the field names, and the first failure wins. For
         // example, if both clLanguage and tvTitle are missing, id holds R.id.clLanguage at the
         // break, so only clLanguage is logged.
         id = R.id.clLanguage;
         ConstraintLayout clLanguage = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clLanguage == null) {
            break missingId;
         }

         id = R.id.clPhotoQuality;
         ConstraintLayout clPhotoQuality = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clPhotoQuality == null) {
            break missingId;
         }

         id = R.id.clPrivacyPolicy;
         RelativeLayout clPrivacyPolicy = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clPrivacyPolicy == null) {
            break missingId;
         }

         id = R.id.clRateUs;
         RelativeLayout clRateUs = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clRateUs == null) {
            break missingId;
         }

         id = R.id.clResetAll;
         RelativeLayout clResetAll = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clResetAll == null) {
            break missingId;
         }

         id = R.id.clSavePhotoLocation;
         ConstraintLayout clSavePhotoLocation = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clSavePhotoLocation == null) {
            break missingId;
         }

         id = R.id.clSayToTake;
         RelativeLayout clSayToTake = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clSayToTake == null) {
            break missingId;
         }

         id = R.id.clShutterSound;
         ConstraintLayout clShutterSound = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clShutterSound == null) {
            break missingId;
         }

         id = R.id.clToolbar;
         // Searched from rootView like every other lookup, not from any container found earlier.
         // Nesting this id anywhere under the root is enough.
         ConstraintLayout clToolbar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clToolbar == null) {
            break missingId;
         }

         id = R.id.clUseVolumeShutter;
         ConstraintLayout clUseVolumeShutter = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (clUseVolumeShutter == null) {
            break missingId;
         }

         id = R.id.divider;
         // No cast, same as adContainer; the layout may give divider any View type.
         View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (divider == null) {
            break missingId;
         }

         id = R.id.imgFrontCameraPhotoSize;
         AppCompatImageView imgFrontCameraPhotoSize = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (imgFrontCameraPhotoSize == null) {
            break missingId;
         }

         id = R.id.imgFrontCameraVideoSize;
         AppCompatImageView imgFrontCameraVideoSize = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (imgFrontCameraVideoSize == null) {
            break missingId;
         }

         id = R.id.imgRearCameraPhotoSize;
         AppCompatImageView imgRearCameraPhotoSize = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (imgRearCameraPhotoSize == null) {
            break missingId;
         }

         id = R.id.imgRearCameraVideoSize;
         AppCompatImageView imgRearCameraVideoSize = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (imgRearCameraVideoSize == null) {
            break missingId;
         }

         id = R.id.imgSayToTake;
         AppCompatImageView imgSayToTake = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (imgSayToTake == null) {
            break missingId;
         }

         id = R.id.ivAfterCall;
         AppCompatImageView ivAfterCall = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivAfterCall == null) {
            break missingId;
         }

         id = R.id.ivBack;
         // Cast to AppCompatImageView. An ImageView tag that inflates to a class that is not
         // AppCompatImageView fails this cast rather than the null check.
         AppCompatImageView ivBack = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.ivCountDownSound;
         AppCompatImageView ivCountDownSound = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivCountDownSound == null) {
            break missingId;
         }

         id = R.id.ivFeedback;
         AppCompatImageView ivFeedback = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivFeedback == null) {
            break missingId;
         }

         id = R.id.ivFlipCameraPhotoHorizontally;
         AppCompatImageView ivFlipCameraPhotoHorizontally = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivFlipCameraPhotoHorizontally == null) {
            break missingId;
         }

         id = R.id.ivFocusSound;
         AppCompatImageView ivFocusSound = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivFocusSound == null) {
            break missingId;
         }

         id = R.id.ivInviteFriends;
         AppCompatImageView ivInviteFriends = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivInviteFriends == null) {
            break missingId;
         }

         id = R.id.ivLanguage;
         AppCompatImageView ivLanguage = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivLanguage == null) {
            break missingId;
         }

         id = R.id.ivPhotoQuality;
         AppCompatImageView ivPhotoQuality = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivPhotoQuality == null) {
            break missingId;
         }

         id = R.id.ivPrivacyPolicy;
         AppCompatImageView ivPrivacyPolicy = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivPrivacyPolicy == null) {
            break missingId;
         }

         id = R.id.ivRateUs;
         AppCompatImageView ivRateUs = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivRateUs == null) {
            break missingId;
         }

         id = R.id.ivResetAll;
         AppCompatImageView ivResetAll = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivResetAll == null) {
            break missingId;
         }

         id = R.id.ivSavePhotoLocation;
         AppCompatImageView ivSavePhotoLocation = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivSavePhotoLocation == null) {
            break missingId;
         }

         id = R.id.ivShutterSound;
         AppCompatImageView ivShutterSound = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivShutterSound == null) {
            break missingId;
         }

         id = R.id.ivUseShutterSound;
         AppCompatImageView ivUseShutterSound = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (ivUseShutterSound == null) {
            break missingId;
         }

         id = R.id.layFrontCameraPhotoSize;
         ConstraintLayout layFrontCameraPhotoSize = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (layFrontCameraPhotoSize == null) {
            break missingId;
         }

         id = R.id.layFrontCameraVideoSize;
         ConstraintLayout layFrontCameraVideoSize = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (layFrontCameraVideoSize == null) {
            break missingId;
         }

         id = R.id.layRearCameraPhotoSize;
         ConstraintLayout layRearCameraPhotoSize = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (layRearCameraPhotoSize == null) {
            break missingId;
         }

         id = R.id.layRearCameraVideoSize;
         ConstraintLayout layRearCameraVideoSize = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (layRearCameraVideoSize == null) {
            break missingId;
         }

         id = R.id.llAdContainerBanner;
         // Cast to ConstraintLayout to match its field type, whatever its name suggests.
         ConstraintLayout llAdContainerBanner = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (llAdContainerBanner == null) {
            break missingId;
         }

         id = R.id.scrollView;
         // NestedScrollView cast; a different scroll container under this id throws here.
         NestedScrollView scrollView = (NestedScrollView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (scrollView == null) {
            break missingId;
         }

         id = R.id.switchCountDownSound;
         // SwitchButton cast from com.suke.widget; these six switch lookups run in a row in field
         // order.
         SwitchButton switchCountDownSound = (SwitchButton) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (switchCountDownSound == null) {
            break missingId;
         }

         id = R.id.switchFlipCameraPhotoHorizontally;
         SwitchButton switchFlipCameraPhotoHorizontally = (SwitchButton) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (switchFlipCameraPhotoHorizontally == null) {
            break missingId;
         }

         id = R.id.switchFocusSound;
         SwitchButton switchFocusSound = (SwitchButton) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (switchFocusSound == null) {
            break missingId;
         }

         id = R.id.switchSavePhotoLocation;
         SwitchButton switchSavePhotoLocation = (SwitchButton) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (switchSavePhotoLocation == null) {
            break missingId;
         }

         id = R.id.switchShutterSound;
         SwitchButton switchShutterSound = (SwitchButton) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (switchShutterSound == null) {
            break missingId;
         }

         id = R.id.switchUseShutterSound;
         SwitchButton switchUseShutterSound = (SwitchButton) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (switchUseShutterSound == null) {
            break missingId;
         }

         id = R.id.tvColorPersonalization;
         AppCompatTextView tvColorPersonalization = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvColorPersonalization == null) {
            break missingId;
         }

         id = R.id.tvColorUsefulFeatures;
         AppCompatTextView tvColorUsefulFeatures = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvColorUsefulFeatures == null) {
            break missingId;
         }

         id = R.id.tvCountDownSound;
         AppCompatTextView tvCountDownSound = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvCountDownSound == null) {
            break missingId;
         }

         id = R.id.tvFB;
         // Each tv lookup repeats the pattern: set id, search, cast, break on null. Copying it
         // when adding a view keeps the error log accurate.
         AppCompatTextView tvFB = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvFB == null) {
            break missingId;
         }

         id = R.id.tvFlipFront;
         AppCompatTextView tvFlipFront = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvFlipFront == null) {
            break missingId;
         }

         id = R.id.tvFocusSound;
         AppCompatTextView tvFocusSound = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvFocusSound == null) {
            break missingId;
         }

         id = R.id.tvInviteFriend;
         AppCompatTextView tvInviteFriend = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvInviteFriend == null) {
            break missingId;
         }

         id = R.id.tvLanguage;
         AppCompatTextView tvLanguage = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvLanguage == null) {
            break missingId;
         }

         id = R.id.tvLanguageName;
         AppCompatTextView tvLanguageName = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvLanguageName == null) {
            break missingId;
         }

         id = R.id.tvOther;
         AppCompatTextView tvOther = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvOther == null) {
            break missingId;
         }

         id = R.id.tvPP;
         AppCompatTextView tvPP = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvPP == null) {
            break missingId;
         }

         id = R.id.tvPhotoQualityTitle;
         AppCompatTextView tvPhotoQualityTitle = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvPhotoQualityTitle == null) {
            break missingId;
         }

         id = R.id.tvPhotoQualityTitlePer;
         AppCompatTextView tvPhotoQualityTitlePer = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvPhotoQualityTitlePer == null) {
            break missingId;
         }

         id = R.id.tvRateUs;
         AppCompatTextView tvRateUs = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvRateUs == null) {
            break missingId;
         }

         id = R.id.tvResetAllSettings;
         AppCompatTextView tvResetAllSettings = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvResetAllSettings == null) {
            break missingId;
         }

         id = R.id.tvResetAllSubText;
         AppCompatTextView tvResetAllSubText = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvResetAllSubText == null) {
            break missingId;
         }

         id = R.id.tvSavePhotoAndVideoLocation;
         AppCompatTextView tvSavePhotoAndVideoLocation = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvSavePhotoAndVideoLocation == null) {
            break missingId;
         }

         id = R.id.tvShutterSound;
         AppCompatTextView tvShutterSound = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvShutterSound == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         AppCompatTextView tvTitle = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvTitle == null) {
            break missingId;
         }

         id = R.id.tvUseVolumeButtonAsShutter;
         AppCompatTextView tvUseVolumeButtonAsShutter = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (tvUseVolumeButtonAsShutter == null) {
            break missingId;
         }

         id = R.id.txtFrontCamera;
         AppCompatTextView txtFrontCamera = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtFrontCamera == null) {
            break missingId;
         }

         id = R.id.txtFrontPhotoSize;
         AppCompatTextView txtFrontPhotoSize = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtFrontPhotoSize == null) {
            break missingId;
         }

         id = R.id.txtFrontPhotoSizeHeader;
         AppCompatTextView txtFrontPhotoSizeHeader = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtFrontPhotoSizeHeader == null) {
            break missingId;
         }

         id = R.id.txtFrontVideoSize;
         AppCompatTextView txtFrontVideoSize = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtFrontVideoSize == null) {
            break missingId;
         }

         id = R.id.txtFrontVideoSizeHeader;
         AppCompatTextView txtFrontVideoSizeHeader = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtFrontVideoSizeHeader == null) {
            break missingId;
         }

         id = R.id.txtRearCamera;
         AppCompatTextView txtRearCamera = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtRearCamera == null) {
            break missingId;
         }

         id = R.id.txtRearPhotoSize;
         AppCompatTextView txtRearPhotoSize = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtRearPhotoSize == null) {
            break missingId;
         }

         id = R.id.txtRearPhotoSizeHeader;
         AppCompatTextView txtRearPhotoSizeHeader = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtRearPhotoSizeHeader == null) {
            break missingId;
         }

         id = R.id.txtRearVideoSize;
         AppCompatTextView txtRearVideoSize = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtRearVideoSize == null) {
            break missingId;
         }

         id = R.id.txtRearVideoSizeHeader;
         AppCompatTextView txtRearVideoSizeHeader = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtRearVideoSizeHeader == null) {
            break missingId;
         }

         id = R.id.txtSayToTakeOpt;
         // Cast to TextView, not AppCompatTextView, so this lookup accepts a wider set of widgets
         // than the text lookups around it.
         TextView txtSayToTakeOpt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtSayToTakeOpt == null) {
            break missingId;
         }

         id = R.id.txtSayToTakeTitle;
         AppCompatTextView txtSayToTakeTitle = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (txtSayToTakeTitle == null) {
            break missingId;
         }

         id = R.id.viewCountDownSound;
         // The view-prefixed lookups that follow do not cast. From here to the end, only a missing
         // id can stop binding.
         View viewCountDownSound = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewCountDownSound == null) {
            break missingId;
         }

         id = R.id.viewFlipCameraPhotoHorizontally;
         View viewFlipCameraPhotoHorizontally = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewFlipCameraPhotoHorizontally == null) {
            break missingId;
         }

         id = R.id.viewFocusSound;
         View viewFocusSound = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewFocusSound == null) {
            break missingId;
         }

         id = R.id.viewFrontCameraPhotoSize;
         View viewFrontCameraPhotoSize = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewFrontCameraPhotoSize == null) {
            break missingId;
         }

         id = R.id.viewPersonalize;
         View viewPersonalize = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewPersonalize == null) {
            break missingId;
         }

         id = R.id.viewRateUs;
         View viewRateUs = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewRateUs == null) {
            break missingId;
         }

         id = R.id.viewRearCameraPhotoSize;
         View viewRearCameraPhotoSize = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewRearCameraPhotoSize == null) {
            break missingId;
         }

         id = R.id.viewResetAll;
         View viewResetAll = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewResetAll == null) {
            break missingId;
         }

         id = R.id.viewSavePhotoLocation;
         View viewSavePhotoLocation = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewSavePhotoLocation == null) {
            break missingId;
         }

         id = R.id.viewSayToTake;
         View viewSayToTake = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewSayToTake == null) {
            break missingId;
         }

         id = R.id.viewShareWithFeedback;
         View viewShareWithFeedback = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewShareWithFeedback == null) {
            break missingId;
         }

         id = R.id.viewShareWithFriends;
         View viewShareWithFriends = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewShareWithFriends == null) {
            break missingId;
         }

         id = R.id.viewShutterSound;
         View viewShutterSound = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewShutterSound == null) {
            break missingId;
         }

         id = R.id.viewUseVolumeShutter;
         // Last lookup; reaching its end means every required id was found under rootView.
         View viewUseVolumeShutter = AppUpdateUtils.findViewByIdRecursive(id, rootView);
         if (viewUseVolumeShutter == null) {
            break missingId;
         }

         // Reached only when no break fired. rootView is cast to ConstraintLayout here, after all
         // lookups, so a root of another type throws ClassCastException even though every child
         // exists. The arguments are positional and must keep the constructor's order.
         return new ActivitySettingsBinding((ConstraintLayout) rootView, adContainer, clAfterCall,
             clCountDownSound, clFeedback, clFlipCameraPhotoHorizontally, clFocusSound,
             clInviteFriends, clLanguage, clPhotoQuality, clPrivacyPolicy, clRateUs, clResetAll,
             clSavePhotoLocation, clSayToTake, clShutterSound, clToolbar, clUseVolumeShutter,
             divider, imgFrontCameraPhotoSize, imgFrontCameraVideoSize, imgRearCameraPhotoSize,
             imgRearCameraVideoSize, imgSayToTake, ivAfterCall, ivBack, ivCountDownSound,
             ivFeedback, ivFlipCameraPhotoHorizontally, ivFocusSound, ivInviteFriends, ivLanguage,
             ivPhotoQuality, ivPrivacyPolicy, ivRateUs, ivResetAll, ivSavePhotoLocation,
             ivShutterSound, ivUseShutterSound, layFrontCameraPhotoSize, layFrontCameraVideoSize,
             layRearCameraPhotoSize, layRearCameraVideoSize, llAdContainerBanner, scrollView,
             switchCountDownSound, switchFlipCameraPhotoHorizontally, switchFocusSound,
             switchSavePhotoLocation, switchShutterSound, switchUseShutterSound,
             tvColorPersonalization, tvColorUsefulFeatures, tvCountDownSound, tvFB, tvFlipFront,
             tvFocusSound, tvInviteFriend, tvLanguage, tvLanguageName, tvOther, tvPP,
             tvPhotoQualityTitle, tvPhotoQualityTitlePer, tvRateUs, tvResetAllSettings,
             tvResetAllSubText, tvSavePhotoAndVideoLocation, tvShutterSound, tvTitle,
             tvUseVolumeButtonAsShutter, txtFrontCamera, txtFrontPhotoSize, txtFrontPhotoSizeHeader,
             txtFrontVideoSize, txtFrontVideoSizeHeader, txtRearCamera, txtRearPhotoSize,
             txtRearPhotoSizeHeader, txtRearVideoSize, txtRearVideoSizeHeader, txtSayToTakeOpt,
             txtSayToTakeTitle, viewCountDownSound, viewFlipCameraPhotoHorizontally,
             viewFocusSound, viewFrontCameraPhotoSize, viewPersonalize, viewRateUs,
             viewRearCameraPhotoSize, viewResetAll, viewSavePhotoLocation, viewSayToTake,
             viewShareWithFeedback, viewShareWithFriends, viewShutterSound, viewUseVolumeShutter);
      }
      // Reached only when a required view is not found in the layout
      ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      // The only result on the failure path; no exception is raised for a missing id. Callers of
      // bind and of both inflate methods must check for null before using any field.
      return null;
   }
}
