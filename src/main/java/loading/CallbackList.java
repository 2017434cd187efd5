package loading;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks registered with a load, each with its executor.
 */
public final class CallbackList {
    public final List entries = new ArrayList(2);
}
