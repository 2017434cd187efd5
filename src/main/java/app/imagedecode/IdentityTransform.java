package app.imagedecode;

import android.content.Context;

import java.security.MessageDigest;

import options.ImageTransformation;

import resource.DecodedResource;

/**
 * Returns the resource unchanged and adds nothing to the digest.
 */
public final class IdentityTransform implements ImageTransformation {
    public static final IdentityTransform instance = new IdentityTransform();

    /**
     * Nothing is written, so this transformation contributes no bytes to the digest.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final DecodedResource transform(Context context, DecodedResource resource, int n, int n2) {
        return resource;
    }
}
