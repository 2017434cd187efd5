package recorder;

import androidx.camera.video.VideoSpec;

/** The media spec the recorder records with; here only its video part. */
public final class FilterSpec {
    public final VideoSpec videoSpec;

    public FilterSpec(VideoSpec videoSpec) {
        this.videoSpec = videoSpec;
    }
}
