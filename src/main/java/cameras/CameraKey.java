/*
 * A value key pairing a lifecycle owner, compared by identity, with a camera id, compared by
 * equals.
 */
package cameras;

import androidx.camera.core.CameraIdentifier;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

/** Identifies a lifecycle camera: its lifecycle owner and its camera id. */
public final class CameraKey {
    public final LifecycleOwner owner;
    public final CameraIdentifier cameraId;

    public CameraKey(LifecycleOwner owner, CameraIdentifier cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraKey)) {
            return false;
        }
        CameraKey other = (CameraKey) o;
        // Two owners that are equal but distinct objects still make different keys.
        return owner == other.owner && Objects.equals(cameraId, other.cameraId);
    }

    @Override
    public int hashCode() {
        // The hash uses the owner's identity hash, matching the identity test in equals.
        return Objects.hash(System.identityHashCode(owner), cameraId);
    }
}
