package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass;

import b4.OnLifecycleEvent;
import b4.Event;
import b4.OverlayAd;
import b4.LifecycleObserver;

import wi.Action;

public final class HdCameraForegroundTrackers implements LifecycleObserver {
    /**
     * Stays false until the first ON_START.
     */
    public boolean foregroundState;
    public Action onAppBackgroundListener;

    public HdCameraForegroundTrackers(){
        // Registers with OverlayAd.INSTANCE.lifecycle on construction. This class never removes
        // the observer.
        OverlayAd.INSTANCE.lifecycle.addObserver(this);
    }

    public final void addOnAppBackgroundListener(Action action){
        // Only one listener is kept. Setting a new one replaces the previous one.
        this.onAppBackgroundListener = action;
    }

    public final boolean isAppInForeground(){
        return this.foregroundState;
    }

    @OnLifecycleEvent(Event.ON_STOP)
    public final void onMoveToBackground(){
        // The listener runs before the flag is cleared, so isAppInForeground() still returns true
        // inside it.
        Action action = this.onAppBackgroundListener;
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
