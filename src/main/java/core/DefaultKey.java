package core;

import com.bumptech.glide.TransitionOptions;

/**
 * Equal only to another DefaultKey that the parent also finds equal; the hash is the parent's,
 * made from the transition alone.
 */
public final class DefaultKey extends TransitionOptions<DefaultKey, Object> {

    @Override
    public final boolean equals(Object o) {
        return (o instanceof DefaultKey) && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
