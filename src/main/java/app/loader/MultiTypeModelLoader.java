/*
 * Turns a model into Glide load data and picks the fetcher by the mode fixed at construction: a
 * byte array, a string starting with "data:image", or a File. In each case the model itself,
 * wrapped in an ObjectKey, becomes the cache key, and the shared factory object is passed on to
 * the fetcher.
 */
package app.loader;

import app.loader.h0_2;
import app.loader.k_2;
import app.loader.r_2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

// Mode 0 loads byte arrays, mode 1 "data:image" strings, any other mode files.
public final class MultiTypeModelLoader implements ModelLoader {
    public final int mode;
    public final Object multiFactory;

    
/**
 * The factory is kept as Object but cast to h0_2 in buildLoadData, so it must be an h0_2.
 */
public MultiTypeModelLoader(Object obj, int i) {
    this.mode = i;
    this.multiFactory = obj;
}

    @Override
public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options decodeOptions) {
        // Width, height and options do not affect the result; only the mode and the model do.
        switch (this.mode) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return new ModelLoader.LoadData(new ObjectKey(bArr),new r_2(1, bArr, (h0_2) this.multiFactory));
            case 1:
                // Mode 1 hands the fetcher the model's full string form, so the whole data URI
                // text is kept.
                return new ModelLoader.LoadData(new ObjectKey(obj), new r_2(obj.toString(),(h0_2) this.multiFactory));
            default:
                File file = (File) obj;
                return new ModelLoader.LoadData(new ObjectKey(file),new k_2(0, file, (h0_2) this.multiFactory));
        }
    }

    @Override
public final boolean handles(Object obj) {
        // Only mode 1 filters. Other modes accept anything, and a wrong type then fails with
        // ClassCastException in buildLoadData.
        switch (this.mode) {
            case 1:
                return obj.toString().startsWith("data:image");
            default:
                return true;
        }
    }
}
