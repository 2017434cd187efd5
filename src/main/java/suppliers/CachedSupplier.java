package suppliers;

import com.bumptech.glide.util.GlideSuppliers;

import factories.InstanceFactory;

/** Builds its instance with the factory on the first get() and hands out that same one afterwards. */
public final class CachedSupplier {
    private final GlideSuppliers.GlideSupplier<Object> supplier;

    public CachedSupplier(InstanceFactory factory) {
        this.supplier = GlideSuppliers.memorize(factory);
    }

    public Object get() {
        return supplier.get();
    }
}
