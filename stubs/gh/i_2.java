// Stand-in for Firebase Remote Config: the config fetch handler. d is the metadata client it
// records fetches in. Made by the realtime client for a stream connection f, it also reads that
// connection's update stream and fetches when the stream names a newer template version.
// There is no Remote Config backend here: a fetch that is due fails as it does offline.
package gh;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class i_2 {
    public final n_2 d;
    public final HttpURLConnection f;
    private long templateVersion;

    public i_2(n_2 d, HttpURLConnection f) {
        this.d = d;
        this.f = f;
    }

    /**
     * The cached fetch while it succeeded less than minimumFetchIntervalInSeconds ago; otherwise a
     * fetch from the backend, which fails here.
     */
    public Task c(Task cachedFetchTask, long minimumFetchIntervalInSeconds, HashMap extraHttpHeaders) {
        long lastFetchTime = d.a.getLong("last_fetch_time_in_millis", -1L);
        boolean cacheFresh = lastFetchTime != -1L
                && System.currentTimeMillis() - lastFetchTime < minimumFetchIntervalInSeconds * 1000L;
        if (cachedFetchTask.isSuccessful() && cacheFresh) {
            return Tasks.forResult(cachedFetchTask.getResult());
        }
        return Tasks.forException(new FirebaseRemoteConfigClientException(
                "The client had an error while calling the backend: no Remote Config backend in this build."));
    }

    /** Reads the update stream to its end; each message with a newer template version starts a fetch. */
    public void f(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        StringBuilder message = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            message.append(line);
            if (!line.contains("}")) {
                continue;
            }
            int start = message.indexOf("{");
            int end = message.lastIndexOf("}");
            String json = start >= 0 && end > start ? message.substring(start, end + 1) : "";
            message.setLength(0);
            try {
                JSONObject update = new JSONObject(json);
                long version = update.optLong("latestTemplateVersionNumber", -1L);
                if (version > templateVersion) {
                    templateVersion = version;
                    c(Tasks.forResult(null), 0L, new HashMap());
                }
            } catch (JSONException e) {
                // A message that is not JSON names no version and is skipped.
            }
        }
        reader.close();
    }
}
