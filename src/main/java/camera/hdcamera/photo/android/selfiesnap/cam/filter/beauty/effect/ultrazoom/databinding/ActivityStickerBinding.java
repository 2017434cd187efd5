/*
 * Binds the sticker screen layout to typed fields, from inflation through id lookup to a finished
 * object. The inflate overloads inflate R.layout.activity_sticker and pass the root to bind. bind
 * looks up sixteen views in order: two buttons, a RecyclerView, a FrameLayout, an ImageView, the
 * nine TextViews tab1 to tab9, a toolbar and a HorizontalScrollView. The main field needs no
 * lookup because it is the root itself. A missing id makes bind log its resource name through
 * ErrorLogger and return null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Built only by bind through the private constructor, so a non-null instance always has every
 * field set.
 */
public final class ActivityStickerBinding implements RootProvider {

  /**
   * Same object as main, exposed through getRoot under the RootProvider contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageview;

  /**
   * Refers to the root layout itself rather than to a separate child, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView tab6;

  @NonNull
  public final TextView tab7;

  @NonNull
  public final TextView tab8;

  @NonNull
  public final TextView tab9;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final HorizontalScrollView topList;

  /**
   * Receives the root twice, once as rootView and once as main, matching the argument order that
   * bind uses.
   */
  private ActivityStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView doneBtn, @NonNull RecyclerView emojiList,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageview,
      @NonNull ConstraintLayout main, @NonNull TextView tab1, @NonNull TextView tab2,
      @NonNull TextView tab3, @NonNull TextView tab4, @NonNull TextView tab5, @NonNull TextView tab6,
      @NonNull TextView tab7, @NonNull TextView tab8, @NonNull TextView tab9,
      @NonNull ConstraintLayout toolbar, @NonNull HorizontalScrollView topList) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.doneBtn = doneBtn;
    this.emojiList = emojiList;
    this.frameLayout = frameLayout;
    this.imageview = imageview;
    this.main = main;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.tab8 = tab8;
    this.tab9 = tab9;
    this.toolbar = toolbar;
    this.topList = topList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a view hierarchy
   * itself.
   */
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent. With
    // true, bind would search the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_sticker, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, so pass false when
    // there is no parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup, in the order written. Reordering these blocks changes which id
   * is logged when several are missing.
   */
  public static ActivityStickerBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and lands on the logging path, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageView doneBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.emojiList;
      RecyclerView emojiList = (RecyclerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imageview == null) {
        break missingId;
      }

      // Has no null check because the root is the view being bound. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of logging.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Each of the nine tab lookups has its own check. For example, a layout missing only tab7
      // passes tab1 to tab6 and is then reported as tab7.
      id = R.id.tab1;
      TextView tab1 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      TextView tab4 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      TextView tab5 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab6;
      TextView tab6 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab6 == null) {
        break missingId;
      }

      id = R.id.tab7;
      TextView tab7 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab7 == null) {
        break missingId;
      }

      id = R.id.tab8;
      TextView tab8 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab8 == null) {
        break missingId;
      }

      id = R.id.tab9;
      TextView tab9 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (tab9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topList;
      HorizontalScrollView topList = (HorizontalScrollView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (topList == null) {
        break missingId;
      }

      // rootView was already cast successfully for main above, so this cast cannot fail at this
      // point.
      return new ActivityStickerBinding((ConstraintLayout) rootView, closeBtn, doneBtn, emojiList,
          frameLayout, imageview, main, tab1, tab2, tab3, tab4, tab5, tab6, tab7, tab8, tab9,
          toolbar, topList);
    }
    // id holds the lookup that broke out, for example R.id.emojiList when the RecyclerView is
    // absent. getResourceName resolves it to the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // A null return means the layout did not match the expected ids, so callers must check it
    // before reading any field.
    return null;
  }
}
