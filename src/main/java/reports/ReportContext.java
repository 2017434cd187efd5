package reports;

/** The settings a crash report is recorded under; passed along with every recorded crash. */
public interface ReportContext {
}
