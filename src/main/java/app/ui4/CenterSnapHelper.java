/*
 * Snaps a RecyclerView so the child nearest the middle of the list comes to rest centered.
 * findSnapView picks that child with findCenterView, and calculateDistanceToFinalSnap turns it
 * into x and y offsets through distanceToCenter for the base class to scroll by. Both
 * OrientationHelpers are cached and rebuilt when the layout manager changes. The measuring methods
 * choose their axis by identity with horizontalHelper.
 */
package app.ui4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class CenterSnapHelper extends LinearSnapHelper {
    public final ScrollListener scrollListener = new ScrollListener(this, 2);
    /**
     * Compared by identity in distanceToCenter and findCenterView to choose the horizontal axis,
     * so the helper passed to them must be this very field; any other helper is measured
     * vertically.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    public RecyclerView recyclerView;
    public Function0 snapCallback;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // The listener is taken off the previous view first, so it is never registered twice.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        // Also set to null on detach, so the next attach has no listener left to remove.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Each scrollable axis gets its own offset and a fixed axis stays 0, so a horizontal list
        // yields [dx, 0].
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            out[0] = distanceToCenter(targetView, layoutManager, horizontalHelper);
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            out[1] = distanceToCenter(targetView, layoutManager, verticalHelper);
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(@Nullable RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        if (layoutManager == null) return null;
        // Vertical is checked first, so a manager that scrolls both ways picks its snap child by
        // vertical position only.
        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper helper = verticalHelper;
            return findCenterView(layoutManager, helper);
        } else if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper helper = horizontalHelper;
            snapView = findCenterView(layoutManager, helper);
            return snapView;
        }
        return snapView;
    }

    public int distanceToCenter(@NonNull View view, @NonNull RecyclerView.LayoutManager layoutManager, OrientationHelper helper2) {
        int viewCenter;
        if (helper2 == horizontalHelper) {
            viewCenter = view.getLeft() + (view.getWidth() / 2);
        } else {
            viewCenter = view.getTop() + (view.getHeight() / 2);
        }
        int parentCenter;
        // With clip-to-padding the center is the middle of the padded area, otherwise half the end
        // position. Example: width 1080 with 40 padding on each side gives start 40 and total
        // space 1000, so the center is 540; a child at left 600 with width 200 has center 700 and
        // yields 160, a positive value meaning it sits past the center.
        if (layoutManager.getClipToPadding()) {
            int decoratedStart = helper2.getStartAfterPadding();
            parentCenter = decoratedStart + (helper2.getTotalSpace() / 2);
        } else {
            parentCenter = helper2.getEnd() / 2;
        }
        return viewCenter - parentCenter;
    }

    @Nullable
    public View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        // With no laid-out children the result is null, so there is nothing to snap to; null
        // children are skipped, and if all are null the result is also null.
        if (childCount == 0) return null;
        View closestView = null;
        int parentCenter;
        if (layoutManager.getClipToPadding()) {
            int decoratedStart = helper.getStartAfterPadding();
            parentCenter = decoratedStart + (helper.getTotalSpace() / 2);
        } else {
            parentCenter = helper.getEnd() / 2;
        }
        int minDistance = Integer.MAX_VALUE;
        boolean closestContainsCenter = false;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) continue;
            int childCenter;
            if (helper == horizontalHelper) {
                childCenter = child.getLeft() + (child.getWidth() / 2);
            } else {
                childCenter = child.getTop() + (child.getHeight() / 2);
            }
            // Example: with center 500, child A spans 0 to 520 (center 260, distance 240) and
            // child B spans 530 to 600 (distance 65); A is kept because it covers the center.
            int distance = Math.abs(childCenter - parentCenter);
            int childStart = (helper == horizontalHelper) ? child.getLeft() : child.getTop();
            int childEnd = (helper == horizontalHelper) ? child.getRight() : child.getBottom();
            // Bounds are inclusive at both ends, so a child ending exactly at the center still
            // counts as containing it.
            boolean containsCenter = childStart <= parentCenter && parentCenter <= childEnd;
            // A child whose bounds contain the center is preferred over any that does not; among
            // children of the same kind the one whose center is nearest is taken.
            if (containsCenter ? (!closestContainsCenter || distance < minDistance) : (!closestContainsCenter && distance < minDistance)) {
                minDistance = distance;
                closestView = child;
                closestContainsCenter = containsCenter;
            }
        }
        return closestView;
    }
}
