/*
 * An immutable value carrier behind the ProcessInfo getters; ProcessInfoBuilder.build creates it
 * only after the name and every flagged field have been set.
 */
package process;

/**
 * The values of a process description.
 */
public final class ProcessInfoBase extends ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    /**
     * No checks here: the builder is what rejects a missing name or an unset field.
     */
    public ProcessInfoBase(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public String getProcessName() {
        return this.processName;
    }

    @Override
    public int getPid() {
        return this.pid;
    }

    @Override
    public int getImportance() {
        return this.importance;
    }

    @Override
    public boolean isDefaultProcess() {
        return this.defaultProcess;
    }

    @Override
    public String toString() {
        // The text is labelled ProcessDetails rather than with the class name, and lists every
        // field; a null name prints as null.
        return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
    }
}
