package provider;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.List;

/** The device quirks a camera component reads: get(cls) gives the quirk of that class, or null. */
public class DependencyProvider extends Quirks {
    public DependencyProvider(List<Quirk> quirks) {
        super(quirks);
    }
}
