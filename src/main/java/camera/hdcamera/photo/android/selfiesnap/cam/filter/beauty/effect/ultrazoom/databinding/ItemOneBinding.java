/*
 * Gives typed access to the views of the item_one layout, whose root is a LinearLayout holding a
 * divider, a CheckBox and a TextView. The inflate overloads build the layout and hand its root to
 * bind. bind looks up the three children by ID in order and builds the holder only when all are
 * found; otherwise it logs the first missing ID and returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemOneBinding implements RootProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View cameraDividerView;

    @NonNull
    public final CheckBox cameraOneItemCheckbox;

    @NonNull
    public final TextView cameraOneItemText;

    private ItemOneBinding(@NonNull LinearLayout rootView, @NonNull View cameraDividerView,
            @NonNull CheckBox cameraOneItemCheckbox, @NonNull TextView cameraOneItemText) {
        this.rootView = rootView;
        this.cameraDividerView = cameraDividerView;
        this.cameraOneItemCheckbox = cameraOneItemCheckbox;
        this.cameraOneItemText = cameraOneItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived LayoutParams and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root, which bind needs.
        View root = inflater.inflate(R.layout.item_one, parent, false);
        // Attached manually; a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOneBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the view being looked up, so a break leaves it at the one that
        // failed. Example: the divider and checkbox are found but cameraOneItemText is not, so id
        // is R.id.cameraOneItemText when the log runs.
        missingId: {
            id = R.id.cameraDividerView;
            View cameraDividerView = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (cameraDividerView == null) {
                break missingId;
            }

            id = R.id.cameraOneItemCheckbox;
            // The cast requires a CheckBox for this ID; another type throws ClassCastException
            // rather than breaking.
            CheckBox cameraOneItemCheckbox = (CheckBox) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (cameraOneItemCheckbox == null) {
                break missingId;
            }

            id = R.id.cameraOneItemText;
            TextView cameraOneItemText = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (cameraOneItemText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must be a LinearLayout or
            // the cast throws.
            return new ItemOneBinding((LinearLayout) rootView, cameraDividerView, cameraOneItemCheckbox,
                    cameraOneItemText);
        }
        // Logs the full resource name of the missing ID and returns null to the caller.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
