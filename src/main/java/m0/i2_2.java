package m0;

import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * Builder whose options can be read and changed directly.
 */
public interface i2_2 {
    MutableConfig t();

    MutableOptionsBundle w();
}
