// Stand-in for Firebase Remote Config: the realtime HTTP client, which keeps a stream connection to
// the backend open for config updates. b is whether a stream connection is running, c how many
// reconnections are left, e whether the app is in the background, f the stream connection, o the
// clock, p the metadata client that keeps the backoff state.
package gh;

import com.google.android.gms.common.util.Clock;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class l {
    public boolean b;
    public int c = 8;
    public boolean e;
    public HttpURLConnection f;
    public final Clock o;
    public final n_2 p;
    private final Set<ConfigUpdateListener> listeners;
    private final ScheduledExecutorService executor;
    private final Runnable reconnect;

    /**
     * listeners are the config update listeners the client reports to; reconnect opens a new
     * stream connection, and executor runs it once a backoff has passed.
     */
    public l(Clock o, n_2 p, Set<ConfigUpdateListener> listeners, ScheduledExecutorService executor, Runnable reconnect) {
        this.o = o;
        this.p = p;
        this.listeners = listeners;
        this.executor = executor;
        this.reconnect = reconnect;
    }

    /** Whether a connection that failed with statusCode is worth retrying. */
    public static boolean d(int statusCode) {
        return statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT || statusCode == 429
                || statusCode == HttpURLConnection.HTTP_BAD_GATEWAY || statusCode == HttpURLConnection.HTTP_UNAVAILABLE
                || statusCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT;
    }

    /** The message of the JSON error body of a 403 answer, or a fixed text when there is none. */
    public static String f(InputStream errorStream) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) {
            return fallback;
        }
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            return new JSONObject(body.toString()).getJSONObject("error").getString("message");
        } catch (IOException | JSONException e) {
            return body.length() == 0 ? fallback : "Unable to connect to the server, access is forbidden. HTTP status code: 403. " + body;
        }
    }

    /** Closes the stream connection's streams and the connection itself. */
    public void b(InputStream inputStream, InputStream errorStream) {
        HttpURLConnection connection = f;
        if (connection != null) {
            connection.disconnect();
        }
        closeQuietly(inputStream);
        closeQuietly(errorStream);
    }

    /** Tells every listener about error. */
    public synchronized void g(FirebaseRemoteConfigException error) {
        for (ConfigUpdateListener listener : listeners) {
            listener.onError(error);
        }
    }

    /**
     * Reconnects once the backoff ends while reconnections are left; with none left a foreground
     * app's listeners hear that the server cannot be reached.
     */
    public synchronized void h() {
        long backoffEnd = p.a.getLong("realtime_backoff_end_time_in_millis", n_2.f.getTime());
        long delayMillis = Math.max(0L, backoffEnd - o.currentTimeMillis());
        if (c > 0) {
            c--;
            executor.schedule(reconnect, delayMillis, TimeUnit.MILLISECONDS);
        } else if (!e) {
            g(new FirebaseRemoteConfigClientException("Unable to connect to the server. Check your connection and try again."));
        }
    }

    /** The fetch handler that reads connection's update stream. */
    public i_2 j(HttpURLConnection connection) {
        return new i_2(p, connection);
    }

    /**
     * Counts one more failed stream connection at failedTime and backs off: one minute at the
     * first failure, doubling with each further one up to a day.
     */
    public void k(Date failedTime) {
        int failedStreams = p.a.getInt("num_failed_realtime_streams", 0) + 1;
        long backoffMillis = Math.min(TimeUnit.MINUTES.toMillis(1) << Math.min(failedStreams - 1, 10), TimeUnit.DAYS.toMillis(1));
        p.e(failedStreams, new Date(failedTime.getTime() + backoffMillis));
    }

    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            // Nothing more to do with a stream that failed to close.
        }
    }
}
