package reports;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the files of a directory (pending session files), not its subdirectories.
 */
public final class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
