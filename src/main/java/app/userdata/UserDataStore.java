package app.userdata;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Writes the user data of a session (user id, custom keys, entries) to files in its session
 * directory.
 */
public final class UserDataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final FileStore fileStore;

    public UserDataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Writes the custom keys of a session ("internal-keys" or "keys"). */
    public final void writeKeyValues(String sessionId, Map keyValues, boolean isInternal) {
        write(fileStore.getSessionFile(sessionId, isInternal ? "internal-keys" : "keys"), new JSONObject(keyValues).toString());
    }

    /** Writes the entries of a session as a JSON array ("rollouts"). */
    public final void writeEntries(String sessionId, List entries) {
        write(fileStore.getSessionFile(sessionId, "rollouts"), new JSONArray(entries).toString());
    }

    private static void write(File file, String content) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(content);
        } catch (IOException ignored) {
            // Persisting user data is best effort.
        }
    }

    /** The directory each session's files live in. */
    public static final class FileStore {
        public final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public final File getSessionFile(String sessionId, String fileName) {
            File directory = new File(new File(root, "sessions"), sessionId);
            directory.mkdirs();
            return new File(directory, fileName);
        }
    }
}
