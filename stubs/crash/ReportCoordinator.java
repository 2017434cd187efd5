// Stand-in for the crash reporter's report sending (the Firebase Crashlytics backend is not
// available in this build): sending takes the pending reports off and reports them sent.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.Executor;

/** Sends the crash reports kept in reports (the controller's fatal events). */
public final class ReportCoordinator {
    public final List<String> reports;
    public int sentCount;

    public ReportCoordinator(List<String> reports) {
        this.reports = reports;
    }

    /**
     * Sends the pending reports on executor; the task completes once they are sent. sessionId
     * names the session of an on-demand send (null otherwise); reports are not kept per session
     * here, so every pending report goes.
     */
    public Task sendReports(String sessionId, Executor executor) {
        return Tasks.call(executor, () -> {
            synchronized (this.reports) {
                this.sentCount += this.reports.size();
                this.reports.clear();
            }
            return null;
        });
    }
}
