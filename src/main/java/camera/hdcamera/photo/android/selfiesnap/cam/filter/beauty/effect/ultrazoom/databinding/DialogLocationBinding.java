/*
 * Binds the views of the dialog_location layout into one object that exposes its RelativeLayout
 * root and three TextViews. Callers get an instance either from one of the two inflate overloads,
 * which both finish by calling bind, or by passing an already inflated root straight to bind. bind
 * looks up each view by ID beneath the root and builds the object only when all three are found.
 * Otherwise it logs the resource name of the first missing ID and returns null, so every caller
 * must check the result.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogLocationBinding implements RootProvider {
    /**
     * Private, and reached through getRoot; the three public fields are views found beneath it.
     */
    private final RelativeLayout rootView;

    public final TextView locationDisableHeading;

    public final TextView locationDisableRetry;

    public final TextView locationDisableSubtext;

    private DialogLocationBinding(RelativeLayout rootView,
            TextView locationDisableHeading, TextView locationDisableRetry,
            TextView locationDisableSubtext) {
        this.rootView = rootView;
        this.locationDisableHeading = locationDisableHeading;
        this.locationDisableRetry = locationDisableRetry;
        this.locationDisableSubtext = locationDisableSubtext;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached and gets no layout params from a
     * container.
     */
    public static DialogLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLocationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, addView below
        // attaches the root instead, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind returns null after addView ran, the root stays in parent.
        return bind(root);
    }

    public static DialogLocationBinding bind(View rootView) {
        // Stops at the first required view that is missing; id then holds its ID.
        int id;
        missingId: {
            id = R.id.locationDisableHeading;
            // The cast throws ClassCastException if the view found under this ID is not a
            // TextView.
            TextView locationDisableHeading = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (locationDisableHeading == null) {
                break missingId;
            }

            id = R.id.locationDisableRetry;
            TextView locationDisableRetry = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (locationDisableRetry == null) {
                break missingId;
            }

            id = R.id.locationDisableSubtext;
            TextView locationDisableSubtext = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (locationDisableSubtext == null) {
                break missingId;
            }

            // Needs rootView to be a RelativeLayout, or the cast throws ClassCastException.
            return new DialogLocationBinding((RelativeLayout) rootView, locationDisableHeading,
                    locationDisableRetry, locationDisableSubtext);
        }
        // Example: if the heading and retry views are found but the subtext is absent, id is still
        // R.id.locationDisableSubtext, so that name is the one logged.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
