package back;

import android.window.OnBackInvokedCallback;

/** A platform back callback; kind 1 hands the back press to the app-compat delegate in target. */
public final class BackInvokedHandler implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        switch (kind) {
            case 1:
                ((androidx.appcompat.app.b_2) target).onBackPressed();
                break;
            default:
                break;
        }
    }
}
