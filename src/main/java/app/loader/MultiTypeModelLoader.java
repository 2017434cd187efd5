package app.loader;

import app.loader.h0_2;
import app.loader.k_2;
import app.loader.r_2;
import app.loader.v_2;
import app.loader.w_2;

import java.io.File;

import qa.d_2;

import u9.h_2;

// Mode 0 loads byte arrays, mode 1 "data:image" strings, any other mode files.
public final class MultiTypeModelLoader implements w_2 {
    public final int mode;
    public final Object multiFactory;

    
public MultiTypeModelLoader(Object obj, int i) {
    this.mode = i;
    this.multiFactory = obj;
}

    @Override
public final v_2 a(Object obj, int i, int i2, h_2 decodeOptions) {
        switch (this.mode) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return new v_2(new d_2(bArr),new r_2(1, bArr, (h0_2) this.multiFactory));
            case 1:
                // The model's toString() is passed on, so it must give the "data:image" text.
                return new v_2(new d_2(obj), new r_2(obj.toString(),(h0_2) this.multiFactory));
            default:
                File file = (File) obj;
                return new v_2(new d_2(file),new k_2(0, file, (h0_2) this.multiFactory));
        }
    }

    @Override
public final boolean b(Object obj) {
        // Only mode 1 filters. Other modes accept anything, and a wrong type then fails with
        // ClassCastException in a.
        switch (this.mode) {
            case 1:
                return obj.toString().startsWith("data:image");
            default:
                return true;
        }
    }
}
