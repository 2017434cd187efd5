package process;

/**
 * A running process of the app: name, pid, importance and whether it is the app's default process.
 */
public abstract class ProcessInfo {
    public abstract String getProcessName();

    public abstract int getPid();

    public abstract int getImportance();

    public abstract boolean isDefaultProcess();
}
