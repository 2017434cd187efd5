package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of an ad load; kind 6 is the banner load NativeAdManager starts for a placement
 * (first) and hands the answer on to the placement's callback (second).
 */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            default: {
                ((Function1) second).invoke(result);
                return Unit.INSTANCE;
            }
        }
    }
}
