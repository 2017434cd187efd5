/*
 * Holds typed references to the views of the layout_pano_capture layout so callers can reach them
 * without repeated lookups. A binding is built through inflate, which creates the view tree and
 * passes its root to bind, or by calling bind directly on a tree that is already inflated. bind
 * looks up each required child by id in a fixed order. As soon as one lookup comes back null, it
 * stops and logs the resource name of that id instead of building the binding. The root is treated
 * as a ConstraintLayout and is exposed both through getRoot and as panoCaptureLayout.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView.MosaicRendererSurfaceView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView.PanoramaProgressBar;

import com.google.android.material.card.MaterialCardView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class LayoutPanoCaptureBinding implements RootProvider {
  /**
   * Root of the inflated tree; bind stores this same object in panoCaptureLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final MaterialCardView panoCaptureCardPleaseStartAgain;

  @NonNull
  public final MaterialCardView panoCaptureCardTooFast;

  @NonNull
  public final ConstraintLayout panoCaptureLayout;

  @NonNull
  public final TextView panoCapturePleaseStartAgain;

  @NonNull
  public final ConstraintLayout panoCapturePreview;

  @NonNull
  public final TextView panoCaptureTooFastTextview;

  @NonNull
  public final PanoramaProgressBar panoPanProgressBar;

  @NonNull
  public final MosaicRendererSurfaceView panoRenderer;

  @NonNull
  public final View panoSpeedIndicationBorder;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has produced a
   * view.
   */
  private LayoutPanoCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout frameLayout, @NonNull MaterialCardView panoCaptureCardPleaseStartAgain,
      @NonNull MaterialCardView panoCaptureCardTooFast, @NonNull ConstraintLayout panoCaptureLayout,
      @NonNull TextView panoCapturePleaseStartAgain, @NonNull ConstraintLayout panoCapturePreview,
      @NonNull TextView panoCaptureTooFastTextview, @NonNull PanoramaProgressBar panoPanProgressBar,
      @NonNull MosaicRendererSurfaceView panoRenderer, @NonNull View panoSpeedIndicationBorder) {
    this.rootView = rootView;
    this.frame = frame;
    this.frameLayout = frameLayout;
    this.panoCaptureCardPleaseStartAgain = panoCaptureCardPleaseStartAgain;
    this.panoCaptureCardTooFast = panoCaptureCardTooFast;
    this.panoCaptureLayout = panoCaptureLayout;
    this.panoCapturePleaseStartAgain = panoCapturePleaseStartAgain;
    this.panoCapturePreview = panoCapturePreview;
    this.panoCaptureTooFastTextview = panoCaptureTooFastTextview;
    this.panoPanProgressBar = panoPanProgressBar;
    this.panoRenderer = panoRenderer;
    this.panoSpeedIndicationBorder = panoSpeedIndicationBorder;
  }

  /**
   * Satisfies RootProvider by returning the root that was handed to bind, so a caller can set it
   * as content or add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, so
   * they are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutPanoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match its type;
    // attaching is done by hand below so the returned view is the layout's root, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pano_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so the view stays attached to parent even when a lookup fails and
    // null is returned.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and each child must have its expected class; otherwise the
   * casts throw ClassCastException instead of reaching the logging path.
   */
  @NonNull
  public static LayoutPanoCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Every break leaves the labelled block with id still holding the failed lookup; for example,
    // if frame and frameLayout are found but panoCaptureCardPleaseStartAgain is not, id is
    // R.id.panoCaptureCardPleaseStartAgain when the log line runs.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.panoCaptureCardPleaseStartAgain;
      MaterialCardView panoCaptureCardPleaseStartAgain = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoCaptureCardPleaseStartAgain == null) {
        break missingId;
      }

      id = R.id.panoCaptureCardTooFast;
      MaterialCardView panoCaptureCardTooFast = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoCaptureCardTooFast == null) {
        break missingId;
      }

      // The root itself fills this role, so no lookup is made and id keeps the value from the
      // previous lookup.
      ConstraintLayout panoCaptureLayout = (ConstraintLayout) rootView;

      id = R.id.panoCapturePleaseStartAgain;
      TextView panoCapturePleaseStartAgain = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoCapturePleaseStartAgain == null) {
        break missingId;
      }

      id = R.id.panoCapturePreview;
      ConstraintLayout panoCapturePreview = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoCapturePreview == null) {
        break missingId;
      }

      id = R.id.panoCaptureTooFastTextview;
      TextView panoCaptureTooFastTextview = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoCaptureTooFastTextview == null) {
        break missingId;
      }

      id = R.id.panoPanProgressBar;
      PanoramaProgressBar panoPanProgressBar = (PanoramaProgressBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoPanProgressBar == null) {
        break missingId;
      }

      id = R.id.panoRenderer;
      MosaicRendererSurfaceView panoRenderer = (MosaicRendererSurfaceView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoRenderer == null) {
        break missingId;
      }

      id = R.id.panoSpeedIndicationBorder;
      // Kept as a plain View, so no cast is applied and a view of any type with this id is
      // accepted.
      View panoSpeedIndicationBorder = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoSpeedIndicationBorder == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new LayoutPanoCaptureBinding((ConstraintLayout) rootView, frame, frameLayout,
          panoCaptureCardPleaseStartAgain, panoCaptureCardTooFast, panoCaptureLayout,
          panoCapturePleaseStartAgain, panoCapturePreview, panoCaptureTooFastTextview,
          panoPanProgressBar, panoRenderer, panoSpeedIndicationBorder);
    }
    // Turns the numeric id into its package-qualified resource name so the log says which view is
    // missing; the method then returns null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
