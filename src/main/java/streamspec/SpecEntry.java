package streamspec;

import java.util.List;

/**
 * The encoder profiles of one quality: its video streams (StreamInfo) and three numbers that go
 * with them.
 */
public interface SpecEntry {
    List getStreams();

    int getMinWidth();

    int getMinHeight();

    int getMaxFps();
}
