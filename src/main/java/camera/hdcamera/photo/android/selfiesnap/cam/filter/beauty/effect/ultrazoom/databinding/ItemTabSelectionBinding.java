/*
 * Gives typed access to the single TextView of the item_tab_selection layout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up txtTab by ID and builds the
 * holder if it is found; if not, it logs that ID and returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemTabSelectionBinding implements RootProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtTab;

    private ItemTabSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTab) {
        this.rootView = rootView;
        this.txtTab = txtTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_tab_selection, parent, false);
        // Manual attach; a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabSelectionBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break here always leaves id at R.id.txtTab.
        missingId: {
            id = R.id.txtTab;
            TextView txtTab = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtTab == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemTabSelectionBinding((ConstraintLayout) rootView, txtTab);
        }
        // Logs the full resource name of txtTab when it is absent and returns null to the caller.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
