package holder;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import provider.DependencyProvider;

/**
 * Holds what a copied helper works on: owner is the object it serves; quirk is the JPEG metadata
 * quirk of the device when it is made from the device quirks.
 */
public class ViewHolder {
    public Object owner;
    public Object quirk;

    public ViewHolder(Object owner) {
        this.owner = owner;
    }

    public ViewHolder(DependencyProvider quirks) {
        this.quirk = quirks.get(IncorrectJpegMetadataQuirk.class);
    }
}
