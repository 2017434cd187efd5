/*
 * Glide transformation that returns every resource untouched and adds nothing to the disk cache
 * key, so applying it changes neither the output nor the cache identity; one shared instance is
 * enough.
 */
package app.imagedecode;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransform implements Transformation {
    public static final IdentityTransform instance = new IdentityTransform();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resource, int n, int n2) {
        return resource;
    }
}
