package process;

/**
 * Builds a process description. setFields has bit 1 for pid, 2 for importance and 4 for
 * defaultProcess; all of them and the name must be set before build.
 */
public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte setFields;

    public ProcessInfo build() {
        if (this.setFields != 7 || this.processName == null) {
            StringBuilder missing = new StringBuilder();
            if (this.processName == null) {
                missing.append(" processName");
            }
            if ((this.setFields & 1) == 0) {
                missing.append(" pid");
            }
            if ((this.setFields & 2) == 0) {
                missing.append(" importance");
            }
            if ((this.setFields & 4) == 0) {
                missing.append(" defaultProcess");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ProcessInfoBase(this.processName, this.pid, this.importance, this.defaultProcess);
    }
}
