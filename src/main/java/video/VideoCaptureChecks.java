package video;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

/**
 * Checks on camera use cases.
 */
public final class VideoCaptureChecks {
    private VideoCaptureChecks() {
    }

    /** True for a use case configured to capture video. */
    public static boolean isVideoCapture(UseCase useCase) {
        UseCaseConfig config = useCase.getCurrentConfig();
        return config.containsOption(UseCaseConfig.OPTION_CAPTURE_TYPE)
                && config.getCaptureType() == UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE;
    }
}
