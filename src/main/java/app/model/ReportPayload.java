package app.model;

/**
 * The content of a crash report as it is sent.
 */
public final class ReportPayload {
    public final String json;

    public ReportPayload(String json) {
        this.json = json;
    }
}
