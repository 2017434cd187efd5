package filestore;

import java.io.File;
import java.util.List;

/**
 * The finished crash reports, kept in the report directories of fileStore.
 */
public final class ReportStore {
    public final FileStore fileStore;

    public ReportStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Deletes each file of the list. */
    public static void deleteFiles(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
