package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity-result contract whose mode picks the request it sends.
 * Mode 2: a system request behind an IntentSender (e.g. MediaStore's write request), as an IntentSenderRequest;
 * the result is the returned ActivityResult.
 */
public final class PermissionsContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    private final ActivityResultContracts.StartIntentSenderForResult contract =
            new ActivityResultContracts.StartIntentSenderForResult();
    public final int mode;

    public PermissionsContract(int mode) {
        if (mode != 2) {
            throw new IllegalStateException("PermissionsContract mode " + mode);
        }
        this.mode = mode;
    }

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
