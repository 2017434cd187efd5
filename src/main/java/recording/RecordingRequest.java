package recording;

import imaging.ActiveSource;

import output.OutputConfig;

/** A recording asked of the recorder: its source, its output, the recorder and whether it is closed. */
public final class RecordingRequest {
    public final RecorderCore core;
    public final ActiveSource source;
    public final OutputConfig config;
    public boolean closed;

    public RecordingRequest(RecorderCore core, ActiveSource source, OutputConfig config) {
        this.core = core;
        this.source = source;
        this.config = config;
    }
}
