/*
 * Binds the activity_gallery_view layout to typed final fields: a toolbar with a title and a back
 * button, a ViewPager2, two dividers, two ad-named containers, and four sets of icon, text and
 * container views named delete, edit, fav and share. inflate builds the tree and passes its root
 * to bind. bind searches for twenty-one children by id in a fixed order, takes the root itself as
 * main, and calls the private constructor only if every search is non-null. On the first failed
 * search it logs the resource name of the missing view and returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Implements RootProvider through getRoot. All public fields are final, set once by the
 * constructor, and never reassigned.
 */
public final class ActivityGalleryViewBinding implements RootProvider {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Looked up by R.id.ad_container, whose spelling differs from the field name. It is typed only
   * as View, so bind applies no cast to it.
   */
  @androidx.annotation.NonNull
  public final android.view.View adContainer;

  @androidx.annotation.NonNull
  public final android.widget.ImageView backBtn;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;

  @androidx.annotation.NonNull
  public final android.widget.ImageView deleteIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView deleteTxt;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout deleteView;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final android.view.View divider2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView editIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView editTxt;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout editView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView favIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView favTxt;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout favView;

  /**
   * A separate required child from adContainer. It is looked up by its own id and cast to
   * ConstraintLayout, so a view with this id must be of that class.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llAdContainer;

  /**
   * The same object as rootView; bind assigns the root to both instead of searching for a child.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @androidx.annotation.NonNull
  public final android.widget.ImageView shareIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView shareTxt;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shareView;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  /**
   * Private, so bind is the only caller, and it runs only after all twenty-one lookups succeed.
   * The constructor does no checks of its own.
   */
  private ActivityGalleryViewBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.view.View adContainer,
      @androidx.annotation.NonNull android.widget.ImageView backBtn,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout bottomBar,
      @androidx.annotation.NonNull android.widget.ImageView deleteIcon,
      @androidx.annotation.NonNull android.widget.TextView deleteTxt,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout deleteView,
      @androidx.annotation.NonNull android.view.View divider,
      @androidx.annotation.NonNull android.view.View divider2,
      @androidx.annotation.NonNull android.widget.ImageView editIcon,
      @androidx.annotation.NonNull android.widget.TextView editTxt,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout editView,
      @androidx.annotation.NonNull android.widget.ImageView favIcon,
      @androidx.annotation.NonNull android.widget.TextView favTxt,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout favView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout llAdContainer,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout main,
      @androidx.annotation.NonNull android.widget.ImageView shareIcon,
      @androidx.annotation.NonNull android.widget.TextView shareTxt,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout shareView,
      @androidx.annotation.NonNull android.widget.TextView title,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout toolbar,
      @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.deleteIcon = deleteIcon;
    this.deleteTxt = deleteTxt;
    this.deleteView = deleteView;
    this.divider = divider;
    this.divider2 = divider2;
    this.editIcon = editIcon;
    this.editTxt = editTxt;
    this.editView = editView;
    this.favIcon = favIcon;
    this.favTxt = favTxt;
    this.favView = favView;
    this.llAdContainer = llAdContainer;
    this.main = main;
    this.shareIcon = shareIcon;
    this.shareTxt = shareTxt;
    this.shareView = shareView;
    this.title = title;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root passed to bind, cast to ConstraintLayout.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created detached and
   * without parent layout params.
   */
  public static ActivityGalleryViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_gallery_view with attachToRoot always false; a given parent only shapes the
   * root's layout params. Attaching happens through addView, so attachToParent true needs a
   * non-null parent.
   */
  public static ActivityGalleryViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast for main and for the root. A missing
   * child yields null instead of an exception, so callers must test the result before using any
   * field.
   */
  public static ActivityGalleryViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break missingId skips all later searches and the return, and goes straight to the
    // logging line. For example, if deleteTxt is absent, id equals R.id.deleteTxt, deleteView
    // through viewpager are never searched, and the message names deleteTxt.
    missingId: {
      id = R.id.ad_container;
      View adContainer = AppUpdateUtils.findViewByIdRecursive(R.id.ad_container, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backBtn;
      // A view with this id but another class throws ClassCastException at the cast rather than
      // being logged as missing; the same holds for every cast lookup below.
      android.widget.ImageView backBtn = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.backBtn, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      androidx.constraintlayout.widget.ConstraintLayout bottomBar = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.bottomBar, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      android.widget.ImageView deleteIcon = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.deleteIcon, rootView);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteTxt;
      android.widget.TextView deleteTxt = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.deleteTxt, rootView);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.deleteView;
      androidx.constraintlayout.widget.ConstraintLayout deleteView = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.deleteView, rootView);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and divider2 are plain View fields, so no cast is applied and any view class with
      // those ids is accepted.
      View divider = AppUpdateUtils.findViewByIdRecursive(R.id.divider, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = AppUpdateUtils.findViewByIdRecursive(R.id.divider2, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.editIcon;
      android.widget.ImageView editIcon = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.editIcon, rootView);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editTxt;
      android.widget.TextView editTxt = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.editTxt, rootView);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.editView;
      androidx.constraintlayout.widget.ConstraintLayout editView = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.editView, rootView);
      if (editView == null) {
        break missingId;
      }

      id = R.id.favIcon;
      android.widget.ImageView favIcon = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.favIcon, rootView);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.favTxt;
      android.widget.TextView favTxt = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.favTxt, rootView);
      if (favTxt == null) {
        break missingId;
      }

      id = R.id.favView;
      androidx.constraintlayout.widget.ConstraintLayout favView = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.favView, rootView);
      if (favView == null) {
        break missingId;
      }

      id = R.id.llAdContainer;
      androidx.constraintlayout.widget.ConstraintLayout llAdContainer = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.llAdContainer, rootView);
      if (llAdContainer == null) {
        break missingId;
      }

      // The root is reused as main with no lookup and no null check. id still holds
      // R.id.llAdContainer at this point, but no break can follow this step.
      androidx.constraintlayout.widget.ConstraintLayout main = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.shareIcon;
      android.widget.ImageView shareIcon = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.shareIcon, rootView);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      android.widget.TextView shareTxt = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.shareTxt, rootView);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.shareView;
      androidx.constraintlayout.widget.ConstraintLayout shareView = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.shareView, rootView);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.constraintlayout.widget.ConstraintLayout toolbar = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The last required child. Once this search is non-null, every field the constructor needs
      // has been found.
      androidx.viewpager2.widget.ViewPager2 viewpager = (androidx.viewpager2.widget.ViewPager2) AppUpdateUtils.findViewByIdRecursive(R.id.viewpager, rootView);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty-one searches are non-null. The root is passed twice, as
      // rootView and as main.
      return new ActivityGalleryViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          adContainer, backBtn, bottomBar, deleteIcon, deleteTxt, deleteView, divider, divider2,
          editIcon, editTxt, editView, favIcon, favTxt, favView, llAdContainer, main, shareIcon,
          shareTxt, shareView, title, toolbar, viewpager);
    }
    // getResourceName gives the package:type/entry name for id. It throws
    // Resources.NotFoundException if id has no resource entry.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Returning null, after the log line, is the only failure signal bind gives its callers.
    return null;
  }
}
