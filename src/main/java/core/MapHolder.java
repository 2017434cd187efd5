/*
 * Holds one raw HashMap in entries; every index value leaves entries holding a new, empty HashMap.
 */
package core;

import java.util.HashMap;

public final class MapHolder {

    public final HashMap entries;

    public MapHolder(int index) {
        switch (index) {
            case 1:
                entries = new HashMap();
                new HashMap();
                break;
            default:
                entries = new HashMap();
                break;
        }
    }

}
