/*
 * Binds the activity_overlay_transparent layout: inflate builds the view tree and hands its root
 * to bind, which finds the required children and wraps them, together with the root, in a final
 * instance. container is the root itself, so only clPermission and ivPermission can be missing.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.airbnb.lottie.LottieAnimationView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ActivityOverlayTransparentBinding implements RootProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPermission;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView ivPermission;

  private ActivityOverlayTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPermission, @NonNull LinearLayout container,
      @NonNull LottieAnimationView ivPermission) {
    this.rootView = rootView;
    this.clPermission = clPermission;
    this.container = container;
    this.ivPermission = ivPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_overlay_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayTransparentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips construction, and id still holds the failed lookup;
    // e.g. if clPermission was found but ivPermission was not, id is R.id.ivPermission.
    missingId: {
      id = R.id.clPermission;
      LinearLayout clPermission = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (clPermission == null) {
        break missingId;
      }

      // Reuses the root as container, so container and getRoot return the same LinearLayout; a
      // root of any other class throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivPermission;
      // Cast to LottieAnimationView, so the layout must declare that class or a subclass under
      // this id.
      LottieAnimationView ivPermission = (LottieAnimationView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (ivPermission == null) {
        break missingId;
      }

      return new ActivityOverlayTransparentBinding((LinearLayout) rootView, clPermission, container,
          ivPermission);
    }
    // Logs the resource name of the failed id and returns null in place of a binding; the views
    // found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
