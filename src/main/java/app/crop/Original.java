/*
 * Stateless singleton crop shape. As a keyline it is not FreeForm, so the controller keeps the
 * state's aspect ratio and offers only the four corner handles.
 */
package app.crop;

import util.IoUtils;

public final class Original extends IoUtils {

    public static final Original instance = new Original();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Original)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1101730202;
    }

    @Override
    public String toString() {
        return "Original";
    }
}
