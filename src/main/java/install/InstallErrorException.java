/*
 * Builds an ApiException for a failed install session from an error code or an existing Status.
 * For a code, the message is formatted from two static lookup tables in InstallErrorCodes.
 */
package install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import errorcodes.InstallErrorCodes;
import logging.Logger2;

/** An exception that is thrown when the Install session fails for any reasons. */
public final class InstallErrorException extends ApiException {
    public InstallErrorException(int errorCode) {
        super(new Status(errorCode, buildMessage(errorCode)));
        // The check runs only after super, so buildMessage has already run for a 0 code. The
        // constructor then logs the error and throws NullPointerException.
        if (errorCode == 0) {
            Logger2.logError("errorCode should not be 0.");
            throw new NullPointerException();
        }
    }

    /** @param status a {@link Status} to use in error handling */
    public InstallErrorException(Status status) {
        super(status);
    }

    private static String buildMessage(int errorCode) {
        HashMap messages = InstallErrorCodes.messages;
        Integer code = errorCode;
        HashMap names;
        String description;
        // A code must be in both messages and names to get a description. Otherwise the message
        // ends with an empty description after the colon and space.
        if (messages.containsKey(code) && (names = InstallErrorCodes.names).containsKey(code)) {
            description = (String) messages.get(code)
                    + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                    + (String) names.get(code) + ")";
        } else {
            description = "";
        }
        // Formats with the default locale, so the digits of the error code follow the device
        // settings.
        return String.format(
                Locale.getDefault(), "Install Error(%d): %s", errorCode, description);
    }
}
