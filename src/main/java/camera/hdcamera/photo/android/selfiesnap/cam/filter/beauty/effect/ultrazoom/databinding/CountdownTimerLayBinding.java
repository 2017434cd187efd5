/*
 * Gives typed access to the countdown timer overlay: a `RelativeLayout` root and its `txtTimer`
 * text view. `inflate` builds `R.layout.countdown_timer_lay` and passes the root to `bind`. The
 * root is stored both as `rootView` and as the public field `rl`. A missing `txtTimer` is logged
 * and gives a null binding.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class CountdownTimerLayBinding implements RootProvider {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView txtTimer;

  private CountdownTimerLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.rl = rl;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CountdownTimerLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CountdownTimerLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` true, `parent` must be non-null, because attaching happens only
    // through `addView`.
    View root = inflater.inflate(R.layout.countdown_timer_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountdownTimerLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root, so `rl` cannot be missing, but the cast throws if the root
      // is not a `RelativeLayout`.
      RelativeLayout rl = (RelativeLayout) rootView;

      // The only lookup that can fail. A null result breaks out with `id` equal to
      // `R.id.txtTimer`.
      id = R.id.txtTimer;
      TextView txtTimer = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtTimer == null) {
        break missingId;
      }

      return new CountdownTimerLayBinding((RelativeLayout) rootView, rl, txtTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Callers receive null after the log entry, not an exception.
    return null;
  }
}
