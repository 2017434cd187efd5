/*
 * Binds the activity_feedback layout to typed final fields, so an activity can reach its views
 * without repeated lookups. Callers either use inflate, which builds the view tree and passes its
 * root to bind, or call bind on a tree they already hold. bind looks up nineteen child views by id
 * in a fixed order and casts each one to its declared type. Only when every lookup succeeds does
 * it call the private constructor, which stores the views as given. If any lookup yields null,
 * bind logs that view's resource name and returns null instead of a binding.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import app.update.AppUpdateUtils;

import binding.RootProvider;

import logging.ErrorLogger;

/**
 * Implements RootProvider by exposing the layout's root ConstraintLayout. Every public field is
 * final and is set once in the private constructor, so a binding keeps pointing at the tree it was
 * built from for its whole life.
 */
public final class ActivityFeedbackBinding implements RootProvider {
  /**
   * Kept private and reached only through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomView;

  @androidx.annotation.NonNull
  public final android.widget.TextView commentDec;

  @androidx.annotation.NonNull
  public final android.widget.TextView commentTitle;

  /**
   * feedback1 through feedback8 are eight separate TextViews, each found by its own id. The
   * binding keeps them as individual fields, not as a list, so code that treats them as a group
   * must name each one.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView feedback1;

  @androidx.annotation.NonNull
  public final android.widget.TextView feedback2;

  @androidx.annotation.NonNull
  public final android.widget.TextView feedback3;

  @androidx.annotation.NonNull
  public final android.widget.TextView feedback4;

  @androidx.annotation.NonNull
  public final android.widget.TextView feedback5;

  @androidx.annotation.NonNull
  public final android.widget.TextView feedback6;

  @androidx.annotation.NonNull
  public final android.widget.TextView feedback7;

  @androidx.annotation.NonNull
  public final android.widget.TextView feedback8;

  /**
   * A FlexboxLayout from the Google flexbox library. Like every other child here it is required,
   * so a layout without this id makes bind return null.
   */
  @androidx.annotation.NonNull
  public final com.google.android.flexbox.FlexboxLayout feedbackItem;

  @androidx.annotation.NonNull
  public final android.widget.EditText feedbackTxt;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imagePicker;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @androidx.annotation.NonNull
  public final android.widget.TextView sendButton;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  private ActivityFeedbackBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout bottomView,
      @androidx.annotation.NonNull android.widget.TextView commentDec,
      @androidx.annotation.NonNull android.widget.TextView commentTitle,
      @androidx.annotation.NonNull android.widget.TextView feedback1,
      @androidx.annotation.NonNull android.widget.TextView feedback2,
      @androidx.annotation.NonNull android.widget.TextView feedback3,
      @androidx.annotation.NonNull android.widget.TextView feedback4,
      @androidx.annotation.NonNull android.widget.TextView feedback5,
      @androidx.annotation.NonNull android.widget.TextView feedback6,
      @androidx.annotation.NonNull android.widget.TextView feedback7,
      @androidx.annotation.NonNull android.widget.TextView feedback8,
      @androidx.annotation.NonNull com.google.android.flexbox.FlexboxLayout feedbackItem,
      @androidx.annotation.NonNull android.widget.EditText feedbackTxt,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView imageList,
      @androidx.annotation.NonNull android.widget.ImageView imagePicker,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivBack,
      @androidx.annotation.NonNull android.widget.TextView sendButton,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout toolbar,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.commentDec = commentDec;
    this.commentTitle = commentTitle;
    this.feedback1 = feedback1;
    this.feedback2 = feedback2;
    this.feedback3 = feedback3;
    this.feedback4 = feedback4;
    this.feedback5 = feedback5;
    this.feedback6 = feedback6;
    this.feedback7 = feedback7;
    this.feedback8 = feedback8;
    this.feedbackItem = feedbackItem;
    this.feedbackTxt = feedbackTxt;
    this.imageList = imageList;
    this.imagePicker = imagePicker;
    this.ivBack = ivBack;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view that bind received, typed as ConstraintLayout, not a separate child
   * lookup.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is therefore created detached,
   * with no layout params taken from a parent.
   */
  public static ActivityFeedbackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as attachToRoot to LayoutInflater, so a given parent is only used to build
   * the root's layout params. Attaching is done separately with addView. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  public static ActivityFeedbackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, because it is cast for the constructor; any other
   * class throws ClassCastException, and only after every child lookup has already succeeded. When
   * a child is absent, the method returns null rather than throwing, so callers must check the
   * result before using it.
   */
  public static ActivityFeedbackBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any break missingId skips every later lookup and the return, and lands on the logging line
    // below. For example, if feedback3 is absent, id equals R.id.feedback3 at the break, feedback4
    // through tvTitle are never searched, and the log names feedback3.
    missingId: {
      id = R.id.bottomView;
      // Each result is cast to the field's declared type. A view whose id matches but whose class
      // does not throws ClassCastException here; it is not reported as missing.
      androidx.constraintlayout.widget.ConstraintLayout bottomView = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.bottomView, rootView);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.commentDec;
      android.widget.TextView commentDec = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.commentDec, rootView);
      if (commentDec == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      android.widget.TextView commentTitle = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.commentTitle, rootView);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.feedback1;
      android.widget.TextView feedback1 = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.feedback1, rootView);
      if (feedback1 == null) {
        break missingId;
      }

      id = R.id.feedback2;
      android.widget.TextView feedback2 = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.feedback2, rootView);
      if (feedback2 == null) {
        break missingId;
      }

      id = R.id.feedback3;
      android.widget.TextView feedback3 = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.feedback3, rootView);
      if (feedback3 == null) {
        break missingId;
      }

      id = R.id.feedback4;
      android.widget.TextView feedback4 = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.feedback4, rootView);
      if (feedback4 == null) {
        break missingId;
      }

      id = R.id.feedback5;
      android.widget.TextView feedback5 = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.feedback5, rootView);
      if (feedback5 == null) {
        break missingId;
      }

      id = R.id.feedback6;
      android.widget.TextView feedback6 = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.feedback6, rootView);
      if (feedback6 == null) {
        break missingId;
      }

      id = R.id.feedback7;
      android.widget.TextView feedback7 = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.feedback7, rootView);
      if (feedback7 == null) {
        break missingId;
      }

      id = R.id.feedback8;
      android.widget.TextView feedback8 = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.feedback8, rootView);
      if (feedback8 == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      com.google.android.flexbox.FlexboxLayout feedbackItem = (com.google.android.flexbox.FlexboxLayout) AppUpdateUtils.findViewByIdRecursive(R.id.feedbackItem, rootView);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.feedbackTxt;
      android.widget.EditText feedbackTxt = (android.widget.EditText) AppUpdateUtils.findViewByIdRecursive(R.id.feedbackTxt, rootView);
      if (feedbackTxt == null) {
        break missingId;
      }

      id = R.id.imageList;
      androidx.recyclerview.widget.RecyclerView imageList = (androidx.recyclerview.widget.RecyclerView) AppUpdateUtils.findViewByIdRecursive(R.id.imageList, rootView);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.imagePicker;
      android.widget.ImageView imagePicker = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.imagePicker, rootView);
      if (imagePicker == null) {
        break missingId;
      }

      id = R.id.ivBack;
      androidx.appcompat.widget.AppCompatImageView ivBack = (androidx.appcompat.widget.AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(R.id.ivBack, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sendButton;
      android.widget.TextView sendButton = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.sendButton, rootView);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.constraintlayout.widget.ConstraintLayout toolbar = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups were non-null. The root itself is not searched by
      // id; it is cast and passed as the binding's root.
      return new ActivityFeedbackBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bottomView,
          commentDec, commentTitle, feedback1, feedback2, feedback3, feedback4, feedback5, feedback6,
          feedback7, feedback8, feedbackItem, feedbackTxt, imageList, imagePicker, ivBack, sendButton,
          toolbar, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // null tells the caller that binding failed; the cause has already been logged above.
    return null;
  }
}
