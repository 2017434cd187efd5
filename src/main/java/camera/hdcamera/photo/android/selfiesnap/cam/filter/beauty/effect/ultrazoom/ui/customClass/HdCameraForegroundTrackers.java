/*
 * Tracks whether the app process is in the foreground by observing the process lifecycle. ON_START
 * sets the public flag, and ON_STOP runs an optional single callback and then clears the flag. The
 * flag reads false until the first ON_START arrives.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class HdCameraForegroundTrackers implements LifecycleObserver {
    public boolean foregroundState;
    /**
     * A single slot: each addOnAppBackgroundListener call replaces the previous action.
     */
    public Function0 onAppBackgroundListener;

    public HdCameraForegroundTrackers(){
        // Registers with the process lifecycle on construction. This class never removes the
        // observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void addOnAppBackgroundListener(Function0 action){
        this.onAppBackgroundListener = action;
    }

    public final boolean isAppInForeground(){
        return this.foregroundState;
    }

    @OnLifecycleEvent(Event.ON_STOP)
    public final void onMoveToBackground(){
        // The callback runs before the flag is cleared, so during the call isAppInForeground still
        // reports the earlier state.
        Function0 action = this.onAppBackgroundListener;
        if (action != null) {
            action.invoke();
        }
        this.foregroundState = false;
    }

    @OnLifecycleEvent(Event.ON_START)
    public final void onMoveToForeground(){
        this.foregroundState = true;
    }




}
