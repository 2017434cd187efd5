package callbacks;

import java.util.Collections;
import java.util.List;

import streamspec.UseCaseSettings;
import usecase.CameraUseCase;

/**
 * Reads use case options that callbacks depend on.
 */
public final class CallbackUtils {
    private CallbackUtils() {
    }

    /** The capture types of the use case; empty when it names none. */
    public static List getFlags(CameraUseCase useCase) {
        return (List) useCase.config.get(UseCaseSettings.FLAGS_OPTION_KEY, Collections.emptyList());
    }
}
