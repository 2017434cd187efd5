package jobs;

import java.util.List;

import reports.ReportController;

/**
 * Background report job; kind 9 writes the given items through the controller.
 */
public final class ReportTask implements Runnable {
    public final int kind;
    public final ReportController controller;
    public final List items;

    public ReportTask(int kind, ReportController controller, List items) {
        this.kind = kind;
        this.controller = controller;
        this.items = items;
    }

    @Override
    public void run() {
        this.controller.write(this.items);
    }
}
