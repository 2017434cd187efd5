package w3;

import androidx.core.util.Consumer;

import java.util.ArrayList;

/**
 * Hands a code to a batch of callbacks.
 */
public final class n0_2 {
    private n0_2() {
    }

    /** Every callback in callbacks (each a Consumer of Integer) receives code, in list order. */
    public static void a(int code, ArrayList callbacks) {
        for (Object callback : callbacks) {
            ((Consumer<Integer>) callback).accept(code);
        }
    }
}
