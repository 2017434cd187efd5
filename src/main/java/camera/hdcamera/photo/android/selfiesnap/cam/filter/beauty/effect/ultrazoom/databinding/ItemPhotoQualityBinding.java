/*
 * Gives typed access to the views of the item_photo_quality layout, whose root is a LinearLayout
 * with a divider, an AppCompat text view and an AppCompat image view. The inflate overloads build
 * the layout and pass its root to bind. bind looks up the three children by ID in order and builds
 * the holder only if all are found; otherwise it logs the first missing ID and returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemPhotoQualityBinding implements RootProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View cameraDividerView;

    @NonNull
    public final AppCompatTextView cameraQualityText;

    @NonNull
    public final AppCompatImageView img100;

    private ItemPhotoQualityBinding(@NonNull LinearLayout rootView, @NonNull View cameraDividerView,
            @NonNull AppCompatTextView cameraQualityText, @NonNull AppCompatImageView img100) {
        this.rootView = rootView;
        this.cameraDividerView = cameraDividerView;
        this.cameraQualityText = cameraQualityText;
        this.img100 = img100;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is inflated without parent-derived LayoutParams and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind expects.
        View root = inflater.inflate(R.layout.item_photo_quality, parent, false);
        // Manual attach; a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoQualityBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view. Example:
        // cameraDividerView and cameraQualityText are found but img100 is absent, so id is
        // R.id.img100 and bind returns null.
        missingId: {
            id = R.id.cameraDividerView;
            View cameraDividerView = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (cameraDividerView == null) {
                break missingId;
            }

            id = R.id.cameraQualityText;
            AppCompatTextView cameraQualityText = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id,
                    rootView);
            if (cameraQualityText == null) {
                break missingId;
            }

            id = R.id.img100;
            AppCompatImageView img100 = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (img100 == null) {
                break missingId;
            }

            // Built only when all three lookups returned non-null; the root must be a LinearLayout
            // or the cast throws.
            return new ItemPhotoQualityBinding((LinearLayout) rootView, cameraDividerView, cameraQualityText,
                    img100);
        }
        // The log carries the full package:type/entry name of the failing ID; the caller gets
        // null.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
