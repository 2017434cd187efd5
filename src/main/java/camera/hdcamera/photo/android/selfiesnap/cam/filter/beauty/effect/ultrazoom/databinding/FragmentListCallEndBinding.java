/*
 * Typed holder for the three MaterialCardView children of fragment_list_call_end, under a
 * RelativeLayout root. inflate builds the layout, optionally attaches it to a parent, and
 * delegates to bind. bind looks each card up by id and either returns a filled holder or logs the
 * first missing id and returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.google.android.material.card.MaterialCardView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class FragmentListCallEndBinding implements RootProvider {

@NonNull
private final RelativeLayout rootView;

@NonNull
public final MaterialCardView cardCapturePhoto;

@NonNull
public final MaterialCardView cardRecordVideo;

@NonNull
public final MaterialCardView cardSlowMo;

/**
 * Private and positional: all three cards share one type, so bind must pass them in exactly this
 * order.
 */
private FragmentListCallEndBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialCardView cardCapturePhoto, @NonNull MaterialCardView cardRecordVideo,
        @NonNull MaterialCardView cardSlowMo) {
    this.rootView = rootView;
    this.cardCapturePhoto = cardCapturePhoto;
    this.cardRecordVideo = cardRecordVideo;
    this.cardSlowMo = cardSlowMo;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@Nullable
public static FragmentListCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@Nullable
public static FragmentListCallEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating with false, so here parent only supplies layout
    // parameters; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_call_end, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@Nullable
public static FragmentListCallEndBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported and null is returned.
    int id;
    // On a break, id holds the card that was not found. For example, a layout lacking cardSlowMo
    // passes the first two lookups and logs cardSlowMo's resource name.
    missingId: {
        id = R.id.cardCapturePhoto;
        MaterialCardView cardCapturePhoto = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (cardCapturePhoto == null) {
            break missingId;
        }

        id = R.id.cardRecordVideo;
        MaterialCardView cardRecordVideo = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (cardRecordVideo == null) {
            break missingId;
        }

        id = R.id.cardSlowMo;
        MaterialCardView cardSlowMo = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (cardSlowMo == null) {
            break missingId;
        }

        // The root must be a RelativeLayout, or this cast throws instead of returning null.
        return new FragmentListCallEndBinding((RelativeLayout) rootView, cardCapturePhoto,
                cardRecordVideo, cardSlowMo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
}
}
