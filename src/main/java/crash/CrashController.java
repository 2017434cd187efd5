package crash;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import eventlog.EventLogger;

import java.util.ArrayList;
import java.util.List;

/** Records uncaught exceptions as fatal events; the recording runs on workers.tasks. */
public final class CrashController {
    public final CrashWorkers workers;
    public final List<String> fatalEvents = new ArrayList<>();
    /** Sends the fatal events as crash reports. */
    public final ReportCoordinator reportingCoordinator = new ReportCoordinator(fatalEvents);
    /** Where app-exception analytics events go; null when there is no analytics. */
    public EventLogger analyticsLogger;

    public CrashController(CrashWorkers workers) {
        this.workers = workers;
    }

    /**
     * Logs an app-exception analytics event (fatal, with its time) for each pending fatal event, on
     * workers.tasks; without an analytics logger nothing is logged.
     */
    public static Task logPendingEvents(CrashController controller) {
        return controller.workers.tasks.submit(() -> {
            EventLogger logger = controller.analyticsLogger;
            if (logger == null) {
                return;
            }
            List<String> events;
            synchronized (controller.fatalEvents) {
                events = new ArrayList<>(controller.fatalEvents);
            }
            for (String event : events) {
                Bundle params = new Bundle();
                params.putInt("fatal", 1);
                // Each event starts with the time it was caught.
                params.putLong("timestamp", Long.parseLong(event.substring(0, event.indexOf(' '))));
                logger.logEvent(params);
            }
        });
    }
}
