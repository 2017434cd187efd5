package insets;

import androidx.core.graphics.Insets;

/** Window insets as the copied view code reads them: impl gives the insets of a set of types. */
public final class WindowInsetsCompat {
    /** Reads the insets of the wrapped platform insets. */
    public static final class Impl {
        private final androidx.core.view.WindowInsetsCompat insets;

        Impl(androidx.core.view.WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** The insets of the types in typeMask (WindowInsetsCompat.Type bits). */
        public Insets getInsets(int typeMask) {
            return insets.getInsets(typeMask);
        }
    }

    public final androidx.core.view.WindowInsetsCompat insets;
    public final Impl impl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }
}
