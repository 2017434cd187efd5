package reports;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import filestore.FileStore;
import holders.SettingsBuilder;

/**
 * The state of crash report handling: where sessions and reports are stored, the task completed
 * once unsent reports are handled, the data collection state (its channelCount holds the task
 * completed when sending is granted), and the executor work runs on.
 */
public final class CameraFragment {
    /** Selects the pending session files in FileStore.sessionsDir. */
    public static final ReportFileFilter REPORT_FILE_FILTER = new ReportFileFilter();

    public final FileStore fileStore;
    public final Coordinator fileSystem;
    public final TaskCompletionSource isHandlingException = new TaskCompletionSource();
    public final SettingsBuilder dataCollection;
    public final Worker worker;

    public CameraFragment(FileStore fileStore, Object reportStorage, SettingsBuilder dataCollection, Executor executor) {
        this.fileStore = fileStore;
        this.fileSystem = new Coordinator(reportStorage);
        this.dataCollection = dataCollection;
        this.worker = new Worker(executor);
    }

    /** Sends the stored reports; storage is where they are kept (a filestore.ReportStore). */
    public static final class Coordinator {
        public final Object storage;

        public Coordinator(Object storage) {
            this.storage = storage;
        }
    }

    /** Runs report work in the background. */
    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }
}
