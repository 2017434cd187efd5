package app.report;

import app.model.ReportPayload;

import java.io.File;

/**
 * A report to send, with the session it belongs to and the file it is stored in.
 */
public final class ReportEntry {
    public final ReportPayload report;
    public final String sessionId;
    public final File reportFile;

    public ReportEntry(ReportPayload report, String sessionId, File reportFile) {
        this.report = report;
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
