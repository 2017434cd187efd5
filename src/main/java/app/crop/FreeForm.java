/*
 * Stateless singleton crop shape: every FreeForm equals every other. The controller gives free
 * resizing and all eight handles when the engine's defaultKeyline is a FreeForm.
 */
package app.crop;

import util.IoUtils;

public final class FreeForm extends IoUtils {

    public static final FreeForm instance = new FreeForm();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FreeForm)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1816065767;
    }

    @Override
    public String toString() {
        return "FreeForm";
    }
}
