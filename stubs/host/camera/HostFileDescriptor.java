// Stands in for the kernel's sharing of an open file: the native media writer (HostMuxer) keeps a duplicate of the
// descriptor it is given, so a ParcelFileDescriptor closed right after the writer's set-up (as CameraX's Recorder
// does with a media store entry's) stays open until the writer is released. Otherwise Robolectric's own
// ParcelFileDescriptor shadow.
package host.camera;

import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class HostFileDescriptor extends ShadowParcelFileDescriptor {
    @Implementation
    @Override
    protected void close() throws IOException {
        if (!HostMuxer.deferClose(getFileDescriptor(), this::closeNow)) super.close();
    }

    void closeNow() {
        try {
            super.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Resetter
    public static void reset() {
        ShadowParcelFileDescriptor.reset();
    }
}
