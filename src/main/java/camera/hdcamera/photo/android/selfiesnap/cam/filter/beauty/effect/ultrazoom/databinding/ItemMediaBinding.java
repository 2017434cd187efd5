/*
 * Gives typed access to the views of the item_media layout, which holds an image view, a media3
 * PlayerView, play and mute icons and a duration label. The inflate overloads build the layout and
 * pass its root to bind. bind takes the root as container without a lookup, then looks up six
 * child views by ID in order. At the first missing view it logs that ID and returns null; if all
 * are found it builds the holder.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemMediaBinding implements RootProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView muteButton;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ConstraintLayout playerDuration;

    @NonNull
    public final TextView videoTime;

    @NonNull
    public final PlayerView videoView;

    private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView imageView, @NonNull ImageView muteButton, @NonNull ImageView playIcon,
            @NonNull ConstraintLayout playerDuration, @NonNull TextView videoTime, @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.muteButton = muteButton;
        this.playIcon = playIcon;
        this.playerDuration = playerDuration;
        this.videoTime = videoTime;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are derived for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the item root and not the parent.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        // Manual attach; requires parent to be non-null when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so whichever break runs leaves id at the failing
        // view's ID for the log below.
        missingId: {
            // Assigned before any lookup and without a null check, so it never triggers the
            // missing-ID path; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imageView;
            // Each cast assumes the type the layout declares for that ID; a mismatch throws
            // instead of breaking.
            ImageView imageView = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.muteButton;
            ImageView muteButton = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (muteButton == null) {
                break missingId;
            }

            id = R.id.playIcon;
            ImageView playIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.playerDuration;
            ConstraintLayout playerDuration = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (playerDuration == null) {
                break missingId;
            }

            id = R.id.videoTime;
            TextView videoTime = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (videoTime == null) {
                break missingId;
            }

            // Looked up last. Example: if only videoView is absent, the five views found before it
            // are discarded, id is R.id.videoView, and bind returns null.
            id = R.id.videoView;
            PlayerView videoView = (PlayerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (videoView == null) {
                break missingId;
            }

            // rootView and container are passed as the same object under two parameters.
            return new ItemMediaBinding((ConstraintLayout) rootView, container, imageView, muteButton, playIcon,
                    playerDuration, videoTime, videoView);
        }
        // The log shows the full package:type/entry name of the ID that failed, and null goes back
        // to the caller.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
