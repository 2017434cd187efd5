package player;

import com.google.common.base.Supplier;

/**
 * Supplies the one instance it was made with. kind tells which part of a player it stands for:
 * 0 load control, 1 track selector, 2 media source factory, 3 renderers factory.
 */
public final class InstanceSupplier implements Supplier {
    public final Object instance;
    public final int kind;

    public InstanceSupplier(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
