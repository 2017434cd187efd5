package functions;

import com.google.android.gms.internal.play_billing.zzkh;

/**
 * A function whose kind picks what it does. Kind 20 encodes a billing log event (zzkh) into the
 * bytes a transport sends; every other kind gives its input back unchanged.
 */
public final class SwitchFunction {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        switch (kind) {
            case 20:
                return ((zzkh) input).zzc();
            default:
                return input;
        }
    }
}
