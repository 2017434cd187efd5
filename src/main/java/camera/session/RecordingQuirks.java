/*
 * Holds a shared default recording config and a 320x240 default size, plus one field per instance
 * holding whatever DeviceQuirks.get returns for the repeating-stream-constraint quirk class.
 */
package camera.session;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import config.DefaultConfig;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public final class RecordingQuirks {
    public static final DefaultConfig defaultConfig = new DefaultConfig(false);
    public static final Size defaultSize = new Size(320, 240);
    /**
     * The lookup runs in each constructor call, not once per class.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk quirk = (RepeatingStreamConstraintForVideoRecordingQuirk) DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
