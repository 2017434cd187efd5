package crash;

/** Sends the controller's crash reports once the crash reporter's settings are there. */
public final class ReportSender {
    public final CrashController controller;

    public ReportSender(CrashController controller) {
        this.controller = controller;
    }
}
