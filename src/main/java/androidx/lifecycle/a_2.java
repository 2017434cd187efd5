package androidx.lifecycle;

/**
 * A lifecycle registry as the app's copied process-lifecycle code uses it: e(event) moves the
 * lifecycle to the state the event leads to and tells the observers.
 */
public class a_2 extends LifecycleRegistry {
    public a_2(LifecycleOwner owner) {
        super(owner);
    }

    public void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
