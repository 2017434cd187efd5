// Stands in for the device's media metadata reader behind MediaMetadataRetriever: for a file path, Media3's
// MetadataRetriever reads the file and gives its duration and video rotation. Frames and whatever else a file does not
// answer stay with Robolectric's own MediaMetadataRetriever shadow (what a test registers).
package host.camera;

import android.media.MediaMetadataRetriever;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.inspector.MetadataRetriever;
import com.google.common.util.concurrent.ListenableFuture;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;

@Implements(MediaMetadataRetriever.class)
public class HostMetadataRetriever extends ShadowMediaMetadataRetriever {
    final Map<Integer, String> read = new HashMap<>();

    @Implementation
    @Override
    protected void setDataSource(String path) {
        super.setDataSource(path);
        read.clear();
        try (MetadataRetriever file = new MetadataRetriever.Builder(RuntimeEnvironment.getApplication(),
                MediaItem.fromUri(path)).build()) {
            ListenableFuture<TrackGroupArray> tracks = file.retrieveTrackGroups();
            while (!tracks.isDone()) { // a read error shows at the reader's checks, timed by the host's clock
                Thread.sleep(10);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            }
            TrackGroupArray groups = tracks.get();
            long durationUs = file.retrieveDurationUs().get();
            if (durationUs != C.TIME_UNSET) {
                read.put(MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationUs / 1000));
            }
            for (int i = 0; i < groups.length; i++) {
                if (groups.get(i).type != C.TRACK_TYPE_VIDEO) continue;
                int rotation = groups.get(i).getFormat(0).rotationDegrees;
                read.put(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, String.valueOf(rotation));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read " + path, e); // as the device's reader does
        }
    }

    @Implementation
    @Override
    protected String extractMetadata(int key) {
        return read.containsKey(key) ? read.get(key) : super.extractMetadata(key);
    }
}
