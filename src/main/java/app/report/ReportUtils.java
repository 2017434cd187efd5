package app.report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors of the report uploads.
 */
public final class ReportUtils {
    /** Runs report work one task at a time. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ReportUtils() {
    }
}
