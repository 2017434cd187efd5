package crash;

/** The workers of the crash recorder; every recording job goes to tasks. */
public final class CrashWorkers {
    public final CrashWorker tasks = new CrashWorker();
}
