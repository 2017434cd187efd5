package callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.AdDisplayController;
import app.ads.AppOpenController;
import app.ads2.OnceWhenReady;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Result callbacks of the ad display code; kind picks the role:
 * 3 - consent has been gathered: the blocked ad call (second, a Function0) runs again for the
 *     controller (first) unless its activity is gone;
 * 4, 5 - a native (4) or banner (5) load answered: a failed load hides its container (first), then
 *     the answer goes on to the next callback (second);
 * 7 - consent has been gathered: its flag (first) is set and the OnceWhenReady (second) is checked;
 * 18 - the app link the controller opened has returned: app-open ads may show again.
 */
public final class LambdaCallback implements Function1, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 3: {
                AdDisplayController controller = (AdDisplayController) first;
                if (!controller.activity.isFinishing() && !controller.activity.isDestroyed()) {
                    ((Function0) second).invoke();
                }
                return Unit.INSTANCE;
            }
            case 4:
            case 5: {
                boolean loaded = (Boolean) result;
                if (!loaded) {
                    ((ViewGroup) first).setVisibility(View.GONE);
                }
                Function1 next = (Function1) second;
                if (next != null) {
                    next.invoke(result);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Ref.BooleanRef) first).element = true;
                ((OnceWhenReady) second).invoke();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AppOpenController.setAppOpenOverride(false);
    }
}
