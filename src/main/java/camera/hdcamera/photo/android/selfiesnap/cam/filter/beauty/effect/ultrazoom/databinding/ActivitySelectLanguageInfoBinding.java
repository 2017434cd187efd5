/*
 * Holds typed references to the views of the language-selection layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates
 * R.layout.activity_select_language_info and hands the result to bind. bind looks up each of the
 * eleven child views by id and builds the instance only when every one is found. If a lookup
 * yields null, bind logs the resource name of the first missing id through ErrorLogger and returns
 * null instead of a binding. The root view must be a ConstraintLayout, since bind casts it and
 * getRoot returns it.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and set once there.
 */
public final class ActivitySelectLanguageInfoBinding implements RootProvider {

  /**
   * Top-level view of the inflated layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adsdkAdContainer;

  @NonNull
  public final AppCompatImageView applyButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar doneProgress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final ConstraintLayout llAdContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTextLanguage;

  private ActivitySelectLanguageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adsdkAdContainer, @NonNull AppCompatImageView applyButton,
      @NonNull View divider, @NonNull ProgressBar doneProgress, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView languageRecyclerView, @NonNull ConstraintLayout llAdContainer,
      @NonNull ProgressBar pbLoading, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout toolBar, @NonNull AppCompatTextView tvTextLanguage) {
    this.rootView = rootView;
    this.adsdkAdContainer = adsdkAdContainer;
    this.applyButton = applyButton;
    this.divider = divider;
    this.doneProgress = doneProgress;
    this.ivBack = ivBack;
    this.languageRecyclerView = languageRecyclerView;
    this.llAdContainer = llAdContainer;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvTextLanguage = tvTextLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static ActivitySelectLanguageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectLanguageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater uses parent only to build layout params. With true
    // it would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_select_language_info, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass false whenever parent
    // is null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns null rather than a binding when the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is missing, so only that
   * id is reported even if several are absent.
   */
  public static ActivitySelectLanguageInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that failed, and the
    // logging below relies on that.
    int id;
    // Each break jumps past the return to the error path, so reaching the constructor call means
    // all eleven lookups succeeded.
    missingId: {
      id = R.id.adsdk_ad_container;
      View adsdkAdContainer = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (adsdkAdContainer == null) {
        break missingId;
      }

      id = R.id.applyButton;
      // The cast assumes the view with this id is an AppCompatImageView. A view of another type
      // throws ClassCastException here instead of taking the logged null path.
      AppCompatImageView applyButton = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneProgress;
      ProgressBar doneProgress = (ProgressBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (doneProgress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = (RecyclerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.llAdContainer;
      ConstraintLayout llAdContainer = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTextLanguage;
      AppCompatTextView tvTextLanguage = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tvTextLanguage == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws rather than
      // returning null.
      return new ActivitySelectLanguageInfoBinding((ConstraintLayout) rootView, adsdkAdContainer,
          applyButton, divider, doneProgress, ivBack, languageRecyclerView, llAdContainer,
          pbLoading, scrollView, toolBar, tvTextLanguage);
    }
    // For example, if applyButton is absent, id still equals R.id.applyButton, and getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Callers must check for null before reading any field of the result.
    return null;
  }
}
