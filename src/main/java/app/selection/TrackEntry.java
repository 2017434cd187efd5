/*
 * Bundles one track of a group, as one renderer sees it, with everything selection weighs: its
 * format read out of the group, the support and offload levels passed in, the selection
 * parameters, and whether any video tracks are mapped.
 */
package app.selection;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

import app.camera.CameraInfo;

/**
 * A candidate audio track: where it is, its format and support, and whether it fits the
 * selection constraints.
 */
public final class TrackEntry {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final Format format;
    public final TrackSelectionParameters parameters;
    public final int formatSupport;
    public final boolean hasMappedVideoTracks;
    public final boolean withinChannelConstraints;
    public final int offloadSupport;

    public TrackEntry(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters parameters, int formatSupport,
            boolean hasMappedVideoTracks, CameraInfo channelConstraint, int offloadSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        // Read from the group by trackIndex, so trackIndex must index a track of group.
        this.format = group.getFormat(trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        // The constraint is tested once, here, and the final field keeps that answer.
        this.withinChannelConstraints = channelConstraint.test(this.format);
        this.offloadSupport = offloadSupport;
    }
}
