/*
 * Value-style holder for one ad load. Equality and hashing cover all six fields, and toString
 * prints each field after a decoded label.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import text.PathUtils;
import strings.StringDecoder;

// Immutable ad load request: activity and container references, two ints,
// the ad unit id and the result callback.
public final class AdLoadRequest {

    /**
     * Weak references let the activity and container be collected while the request is held, so
     * readers must handle get() returning null.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<ViewGroup> containerRef;
    public final int width;
    public final int height;
    public final String adUnitId;
    public final Function1 callback;

    public AdLoadRequest(WeakReference<Activity> activityRef, WeakReference<ViewGroup> containerRef, int width, int height, String adUnitId, Function1 callback) {
        StringDecoder.decode(-8743942729336392432L);
        StringDecoder.decode(-8743942780875999984L);
        StringDecoder.decode(-8743942836710574832L);
        StringDecoder.decode(-8743942879660247792L);
        this.activityRef = activityRef;
        this.containerRef = containerRef;
        this.width = width;
        this.height = height;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdLoadRequest)) return false;
        AdLoadRequest o = (AdLoadRequest) other;
        // WeakReference does not override equals, so two requests match only when they share the
        // very same reference objects, not merely the same activity.
        if (!Intrinsics.areEqual(activityRef, o.activityRef)) return false;
        if (!Intrinsics.areEqual(containerRef, o.containerRef)) return false;
        if (width != o.width) return false;
        if (height != o.height) return false;
        if (!Intrinsics.areEqual(adUnitId, o.adUnitId)) return false;
        if (!Intrinsics.areEqual(callback, o.callback)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences activityRef, containerRef and callback directly, so
        // they must be non-null. Example with hashes 1 and 2 and width 3: 1*31=31, then
        // (2+31)*31=1023, then (3+1023)*31=31806. Int overflow simply wraps.
        int h = activityRef.hashCode() * 31;
        h = (containerRef.hashCode() + h) * 31;
        h = (Integer.hashCode(width) + h) * 31;
        h = PathUtils.addHash((Integer.hashCode(height) + h) * 31, 31, adUnitId);
        return callback.hashCode() + h;
    }

    @Override
    public String toString() {
        String t1 = StringDecoder.decode(-8743943107293514480L);
        String t2 = StringDecoder.decode(-8743943227552598768L);
        String t3 = StringDecoder.decode(-8743943296272075504L);
        String t4 = StringDecoder.decode(-8743943339221748464L);
        String t5 = StringDecoder.decode(-8743943403646257904L);
        String t6 = StringDecoder.decode(-8743943459480832752L);
        // WeakReference uses Object.toString, so the output shows the class name and identity
        // hash, not the referenced activity or container.
        return t1 + activityRef + t2 + containerRef + t3 + width + t4 + height + t5 + adUnitId + t6 + callback + ")";
    }
}
