/*
 * Pads the first and last items of a LinearLayoutManager list so that each can sit in the middle
 * of the RecyclerView. The first item gets half the parent width minus half its own width on its
 * leading side, the last item gets the same on its trailing side, and every other item gets none.
 * The leading side is the left, unless the language stored in shared preferences is "ar", where
 * the sides swap. Because the padding depends on the measured item width, firstWidth and lastWidth
 * remember the last width seen. When that width changes, a one-shot pre-draw refresher makes the
 * RecyclerView compute decorations again.
 */
package app.ui4;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.OneShotPreDrawListener;

import kotlin.jvm.internal.Intrinsics;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;

public final class CenteringItemDecoration extends RecyclerView.ItemDecoration {
    public int firstWidth;
    public int lastWidth;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int position = ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The layout manager is cast to LinearLayoutManager, so a RecyclerView with another
        // manager fails here; only getItemCount is used from it.
        RecyclerView.LayoutManager manager = (LinearLayoutManager) layoutManager;
        Context appContext = HdCameraApplication.appContext;
        // If the application's static context is still null, Kotlin's
        // UninitializedPropertyAccessException is thrown before any offset is set.
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = appContext.getSharedPreferences("WaterReminderApp", 0);
        // A missing key yields "", and the null check keeps the equals call below from failing;
        // any value other than "ar" takes the left-to-right branches.
        String language = preferences.getString("language", "");
        if (language == null) {
            language = "";
        }

        // Right-to-left language: the centering offsets are mirrored.
        if (language.equals("ar")) {
            if (position == 0) {
                Runnable refresher;
                // The offsets computed now used a width that differs from the last one seen, so
                // decorations are refreshed again before the next draw.
                if (view.getWidth() != this.firstWidth) {
                    refresher = new FirstDecorationRefresher(view, parent, 0);
                    OneShotPreDrawListener.add(view, refresher);
                }

                this.firstWidth = view.getWidth();
                // Example: a 1080-pixel parent and a 200-pixel item give 540 - 100 = 440 pixels on
                // the right, which places the item's centre at pixel 540.
                outRect.right = parent.getWidth() / 2 - view.getWidth() / 2;
                if (manager.getItemCount() > 1) {
                    outRect.left = 0;
                } else {
                    // A single item is both first and last, so equal padding on both sides centres
                    // it. With more items this side stays 0, because the last item carries the
                    // other padding.
                    outRect.left = outRect.right;
                }
            } else if (position == manager.getItemCount() - 1) {
                Runnable refresher;
                if (view.getWidth() != this.lastWidth) {
                    refresher = new LastDecorationRefresher(view, parent, 0);
                    OneShotPreDrawListener.add(view, refresher);
                }

                this.lastWidth = view.getWidth();
                // Trailing padding for the last item, computed the same way, so scrolling to the
                // end can centre it too.
                outRect.left = parent.getWidth() / 2 - view.getWidth() / 2;
                outRect.right = 0;
            } else {
                outRect.right = 0;
                outRect.left = 0;
            }
        } else if (position == 0) {
            Runnable refresher;
            if (view.getWidth() != this.firstWidth) {
                refresher = new FirstDecorationRefresher(view, parent, 1);
                OneShotPreDrawListener.add(view, refresher);
            }

            this.firstWidth = view.getWidth();
            // Mirror of the right-to-left case: the leading padding goes on the left, for example
            // 440 pixels for a 200-pixel item in a 1080-pixel parent.
            outRect.left = parent.getWidth() / 2 - view.getWidth() / 2;
            if (manager.getItemCount() > 1) {
                outRect.right = 0;
            } else {
                outRect.right = outRect.left;
            }
        } else if (position == manager.getItemCount() - 1) {
            Runnable refresher;
            if (view.getWidth() != this.lastWidth) {
                refresher = new LastDecorationRefresher(view, parent, 1);
                OneShotPreDrawListener.add(view, refresher);
            }

            this.lastWidth = view.getWidth();
            // With 1080 and 200 pixels this is again 440, now on the right, after the last item.
            outRect.right = parent.getWidth() / 2 - view.getWidth() / 2;
            outRect.left = 0;
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
