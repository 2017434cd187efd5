package combos;

import java.util.HashMap;
import java.util.Map;

/**
 * The supported stream combinations of each camera, by camera id.
 */
public final class CameraCombos {
    public final Map<String, SupportedCombos> combosById = new HashMap<>();
}
