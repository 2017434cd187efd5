package factories;

import com.bumptech.glide.util.GlideSuppliers;

/** Makes the instance a context hands out; get() builds a new one on each call. */
public interface InstanceFactory extends GlideSuppliers.GlideSupplier<Object> {
}
