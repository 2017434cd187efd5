/*
 * One Comparator class serves many unrelated sort orders, chosen by the kind given at
 * construction. Each case casts both arguments to its own type, so objects of another type throw
 * ClassCastException. Kind 0 orders SolverVariable by id, as GoalRow.addVariable uses it, and kind
 * 10 and every kind not listed share the Mode ordering.
 */
package solver.pool;

import android.view.View;

import app.camera.model.CameraPhotoVideoSize;
import app.pager.PositionInfo;

import media.GalleryItem;

import androidx.core.view.ViewCompat;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.WeakHashMap;

import modes.Mode;

import ordering.OrderedItem;

import prefetch.PrefetchTask;


public final class SortKeyComparator implements Comparator {

    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            // Ascending by id, e.g. ids 3 and 7 give -4, so 3 sorts first.
            case 0: {
                SolverVariable var1 = (SolverVariable)o1;
                SolverVariable var2 = (SolverVariable)o2;
                return var1.id - var2.id;
            }
            case 1: {
                OrderedItem h1 = (OrderedItem)o1;
                OrderedItem h2 = (OrderedItem)o2;
                // Ascending by order; Integer.compare returns only -1, 0 or 1.
                return Integer.compare(h1.order, h2.order);
            }
            case 2:
                // The arguments are swapped, giving descending sortKey order; compareValues ranks
                // null below any value, so null keys end up last.
                return ComparisonsKt.compareValues(((GalleryItem)o2).sortKey, ((GalleryItem)o1).sortKey);
            case 3: {
                PositionInfo i1 = (PositionInfo)o1;
                PositionInfo i2 = (PositionInfo)o2;
                return i1.position - i2.position;
            }
            // Ascending by top edge, so views nearer the top of their parent sort first.
            case 4: {
                View v1 = (View)o1;
                View v2 = (View)o2;
                return v1.getTop() - v2.getTop();
            }
            case 5: {
                View v1 = (View)o1;
                View v2 = (View)o2;
                float f1 = ViewCompat.getZ(v1);
                float f2 = ViewCompat.getZ(v2);
                int i = 0;
                // Higher views come first.
                if (f1 > f2) {
                    i = -1;
                } else if (f1 < f2) {
                    i = 1;
                }

                return i;
            }
            // Only element 0 of each array is compared, so every array must be non-empty.
            case 6: {
                int[] l1 = (int[])o1;
                int[] l2 = (int[])o2;
                return l1[0] - l2[0];
            }
            // Ascending by pixel area, e.g. 1920x1080 (2073600) sorts before 3840x2160 (8294400);
            // kind 8 applies the same rule.
            case 7: {
                CameraPhotoVideoSize s1 = (CameraPhotoVideoSize)o1;
                Integer v1 = s1.photoVideoWidth * s1.photoVideoHeight;
                CameraPhotoVideoSize s2 = (CameraPhotoVideoSize)o2;
                return ComparisonsKt.compareValues(v1, s2.photoVideoWidth * s2.photoVideoHeight);
            }
            case 8: {
                CameraPhotoVideoSize s1 = (CameraPhotoVideoSize)o1;
                Integer v1 = s1.photoVideoWidth * s1.photoVideoHeight;
                CameraPhotoVideoSize s2 = (CameraPhotoVideoSize)o2;
                return ComparisonsKt.compareValues(v1, s2.photoVideoWidth * s2.photoVideoHeight);
            }
            // Tasks with a recyclerView come before those without one, and immediate tasks before
            // non-immediate ones. Among those, higher velocity comes first, then smaller distance,
            // and equal distance returns 0.
            case 9: {
                PrefetchTask c1 = (PrefetchTask)o1;
                PrefetchTask c2 = (PrefetchTask)o2;
                if ((c1.recyclerView == null) != (c2.recyclerView == null)) {
                    return c1.recyclerView == null ? 1 : -1;
                } else if (c1.immediate == c2.immediate) {
                    int i = c2.velocity - c1.velocity;
                    if (i != 0) {
                        return i;
                    } else {
                        i = c1.distance - c2.distance;
                        return i != 0 ? i : 0;
                    }
                } else {
                    return c1.immediate ? -1 : 1;
                }
            }
            case 10: {
                Mode a1 = (Mode)o1;
                Mode a2 = (Mode)o2;
                // Modes are ordered by the difference of their details' positions, passed through
                // Integer.signum.
                return Integer.signum(a1.getDetails().position - a2.getDetails().position);
            }
            default: {
                Mode a1 = (Mode)o1;
                Mode a2 = (Mode)o2;
                return Integer.signum(a1.getDetails().position - a2.getDetails().position);
            }
        }
    }
}
