/*
 * Holds one waiting request: weak activity and container references plus its callback, with
 * equality and hashing over all three fields.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

// Ad request kept with its activity and container references and its callback.
public final class PendingRequest {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<ViewGroup> containerRef;
    public final Function1 callback;

    public PendingRequest(WeakReference<Activity> activityRef, WeakReference<ViewGroup> containerRef, Function1 callback) {
        this.activityRef = activityRef;
        this.containerRef = containerRef;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingRequest)) return false;
        PendingRequest that = (PendingRequest) other;
        // WeakReference keeps Object identity equality, so equal requests must share the same
        // reference objects. All three fields must be non-null, as each one is dereferenced.
        if (!activityRef.equals(that.activityRef)) return false;
        if (!containerRef.equals(that.containerRef)) return false;
        if (!callback.equals(that.callback)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example with hashes 1, 2 and 3: 1*31+2=33, then 33*31+3=1026.
        int result = activityRef.hashCode();
        result = result * 31 + containerRef.hashCode();
        result = result * 31 + callback.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The container appears under the label adContainerRef.
        return "PendingRequest(activityRef=" + activityRef + ", adContainerRef=" + containerRef + ", callback=" + callback + ")";
    }
}
