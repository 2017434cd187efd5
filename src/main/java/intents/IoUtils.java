package intents;

import android.content.Context;
import android.content.Intent;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;

/** Builds the intents the call-end code starts. */
public final class IoUtils {
    private IoUtils() {
    }

    /**
     * The intent that opens the after-call screen for one ended call: the caller's number, the
     * call's length in milliseconds, its type ("Incoming", "Outgoing", "Missed Call" or "Unknown")
     * and when it ended. It starts a new task, as it is started from outside an activity.
     */
    public static Intent createAfterCallIntent(Context context, String number, long durationMs, String callType, long endTime) {
        Intent intent = new Intent(context, AfterCallActivity.class);
        intent.putExtra("extra_mobile_number", number);
        intent.putExtra("extra_duration_ms", durationMs);
        intent.putExtra("extra_call_type", callType);
        intent.putExtra("extra_call_end_time", endTime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
