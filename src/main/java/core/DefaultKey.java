package core;

/**
 * Equal only to another DefaultKey that the parent also finds equal; the hash uses transition
 * alone.
 */
public final class DefaultKey extends CameraFragment {

    @Override
    public final boolean equals(Object o) {
        return (o instanceof DefaultKey) && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return transition.hashCode();
    }
}
