/*
 * Gives typed access to the 21 public view fields of the activity_permission_callend layout and to
 * its root. inflate builds the view tree and passes the root to bind. bind looks up each id in
 * field order, casts each view to its declared class and builds the binding only after all lookups
 * succeed. clContent is taken from the root rather than looked up, so it is the one field that can
 * never make bind fail. Because every field is final, a binding never picks up views added to or
 * removed from the tree after bind.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.google.android.material.card.MaterialCardView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Returns the root through getRoot from RootProvider; every other view is a public final field
 * that callers read directly.
 */
public final class ActivityPermissionCallendBinding implements RootProvider {
  /**
   * Same object as clContent; both come from casting the root that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adContainer;

  @NonNull
  public final TextView btnAgreeAndContinue;

  @NonNull
  public final TextView btnEnableToUnlock;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgPemission;

  @NonNull
  public final ImageView imgPermissionOverlay;

  @NonNull
  public final ConstraintLayout llAdContainer;

  @NonNull
  public final ConstraintLayout overlayPermisionConstraintLayout;

  @NonNull
  public final ConstraintLayout permissionConstraintLayout;

  @NonNull
  public final MaterialCardView shimmerAgreeAndContinue;

  @NonNull
  public final MaterialCardView shimmerEnableToUnlock;

  @NonNull
  public final LinearLayout shimmerView;

  @NonNull
  public final LinearLayout shimmerView1;

  /**
   * Declared as AppCompatTextView rather than TextView, so a plain TextView under this id fails
   * the cast in bind.
   */
  @NonNull
  public final AppCompatTextView textPrivacyPolicy;

  /**
   * Typed as ImageView, and bind casts the found view to ImageView, so the layout must declare an
   * ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView tvMoreInfo;

  @NonNull
  public final TextView tvOverlaySubTitle;

  @NonNull
  public final TextView tvOverlayTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWhyNeed;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view. It stores the
   * references unchanged and checks nothing.
   */
  private ActivityPermissionCallendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adContainer, @NonNull TextView btnAgreeAndContinue,
      @NonNull TextView btnEnableToUnlock, @NonNull ConstraintLayout clContent,
      @NonNull View divider, @NonNull ImageView imgPemission,
      @NonNull ImageView imgPermissionOverlay, @NonNull ConstraintLayout llAdContainer,
      @NonNull ConstraintLayout overlayPermisionConstraintLayout,
      @NonNull ConstraintLayout permissionConstraintLayout,
      @NonNull MaterialCardView shimmerAgreeAndContinue,
      @NonNull MaterialCardView shimmerEnableToUnlock, @NonNull LinearLayout shimmerView,
      @NonNull LinearLayout shimmerView1, @NonNull AppCompatTextView textPrivacyPolicy,
      @NonNull ImageView tvMoreInfo, @NonNull TextView tvOverlaySubTitle,
      @NonNull TextView tvOverlayTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvWhyNeed) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAgreeAndContinue = btnAgreeAndContinue;
    this.btnEnableToUnlock = btnEnableToUnlock;
    this.clContent = clContent;
    this.divider = divider;
    this.imgPemission = imgPemission;
    this.imgPermissionOverlay = imgPermissionOverlay;
    this.llAdContainer = llAdContainer;
    this.overlayPermisionConstraintLayout = overlayPermisionConstraintLayout;
    this.permissionConstraintLayout = permissionConstraintLayout;
    this.shimmerAgreeAndContinue = shimmerAgreeAndContinue;
    this.shimmerEnableToUnlock = shimmerEnableToUnlock;
    this.shimmerView = shimmerView;
    this.shimmerView1 = shimmerView1;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.tvMoreInfo = tvMoreInfo;
    this.tvOverlaySubTitle = tvOverlaySubTitle;
    this.tvOverlayTitle = tvOverlayTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWhyNeed = tvWhyNeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that bind received, the same object as clContent.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionCallendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionCallendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater with attach set to false so it can supply layout params; the
    // root is added to it only when attachToParent is true, and parent must then be non-null or
    // addView is called on null.
    View root = inflater.inflate(R.layout.activity_permission_callend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null from bind for a missing view is returned to the caller as is.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionCallendBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried; e.g. if tvSubTitle is the first id not found, every lookup
    // before it succeeds, id is left at R.id.tvSubTitle, and that resource name is the one logged.
    int id;
    // Each break leaves this labeled block and skips the constructor call, so all failures share
    // the logging code below it.
    missingId: {
      id = R.id.ad_container;
      // Views are found through AppUpdateUtils.findViewByIdRecursive in field order; the first
      // null stops the search, so the ids after it are never tried.
      View adContainer = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnAgreeAndContinue;
      TextView btnAgreeAndContinue = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (btnAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.btnEnableToUnlock;
      TextView btnEnableToUnlock = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (btnEnableToUnlock == null) {
        break missingId;
      }

      // The root itself becomes clContent, with no lookup or null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgPemission;
      ImageView imgPemission = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPemission == null) {
        break missingId;
      }

      id = R.id.imgPermissionOverlay;
      ImageView imgPermissionOverlay = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPermissionOverlay == null) {
        break missingId;
      }

      id = R.id.llAdContainer;
      ConstraintLayout llAdContainer = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.overlayPermisionConstraintLayout;
      ConstraintLayout overlayPermisionConstraintLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (overlayPermisionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.permissionConstraintLayout;
      ConstraintLayout permissionConstraintLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (permissionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shimmerAgreeAndContinue;
      // Both shimmer cards are cast to MaterialCardView, so the layout must declare that class or
      // a subclass under these ids.
      MaterialCardView shimmerAgreeAndContinue = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (shimmerAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.shimmerEnableToUnlock;
      MaterialCardView shimmerEnableToUnlock = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (shimmerEnableToUnlock == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // shimmerView and shimmerView1 are separate ids, each checked on its own; either one missing
      // ends bind.
      LinearLayout shimmerView = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerView1;
      LinearLayout shimmerView1 = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (shimmerView1 == null) {
        break missingId;
      }

      id = R.id.textPrivacyPolicy;
      AppCompatTextView textPrivacyPolicy = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      ImageView tvMoreInfo = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvOverlaySubTitle;
      TextView tvOverlaySubTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tvOverlaySubTitle == null) {
        break missingId;
      }

      id = R.id.tvOverlayTitle;
      TextView tvOverlayTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tvOverlayTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhyNeed;
      AppCompatTextView tvWhyNeed = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tvWhyNeed == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast once more for rootView and
      // is the same object as clContent.
      return new ActivityPermissionCallendBinding((ConstraintLayout) rootView, adContainer,
          btnAgreeAndContinue, btnEnableToUnlock, clContent, divider, imgPemission,
          imgPermissionOverlay, llAdContainer, overlayPermisionConstraintLayout,
          permissionConstraintLayout, shimmerAgreeAndContinue, shimmerEnableToUnlock, shimmerView,
          shimmerView1, textPrivacyPolicy, tvMoreInfo, tvOverlaySubTitle, tvOverlayTitle,
          tvSubTitle, tvTitle, tvWhyNeed);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Null tells the caller a required view was missing; both inflate overloads pass it on
    // unchanged.
    return null;
  }
}
