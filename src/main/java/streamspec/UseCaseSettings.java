package streamspec;

import java.util.Map;

/**
 * The options of a use case after merging with the camera's defaults, and the keys of the options
 * that stream resolution reads.
 */
public class UseCaseSettings extends ConfigBundle {
    /** The session type (an Integer); 2 is a high speed session. */
    public static final String INT_OPTION_KEY = "config.sessionType";
    /** The target frame rate range (a Range). */
    public static final String RANGE_OPTION_KEY = "config.targetFrameRate";
    /** Whether the frame rate range must be met exactly (a Boolean). */
    public static final String BOOLEAN_OPTION_KEY = "config.strictFrameRate";
    /** The capture types the use case streams for (a List). */
    public static final String FLAGS_OPTION_KEY = "config.captureTypes";

    public UseCaseSettings(Map<Object, Object> values) {
        super(values);
    }

    public int getSessionType() {
        return (Integer) get(INT_OPTION_KEY, 0);
    }
}
