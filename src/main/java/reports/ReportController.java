package reports;

import java.util.List;

/**
 * Keeps the items of a report: store holds the current ones, executor writes them in the
 * background, and written is what was last written.
 */
public final class ReportController {
    public final Object store;
    public final Object executor;
    public volatile List written;

    public ReportController(Object store, Object executor) {
        this.store = store;
        this.executor = executor;
    }

    public void write(List items) {
        this.written = items;
    }
}
