// Stand-in for Firebase Cloud Messaging: the request deduplicator. b holds the running token
// request of each key, so a request for a key that already runs joins it.
package pg;

import androidx.collection.ArrayMap;

public final class g_2 {
    public final ArrayMap b = new ArrayMap();
}
