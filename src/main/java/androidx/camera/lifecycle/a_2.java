package androidx.camera.lifecycle;

import androidx.camera.core.UseCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The lifecycle camera repository as the app's copied session code uses it (the library keeps its
 * own under another name): b maps each camera key to its camera, guarded by a; j(camera) unbinds
 * every use case of a camera.
 */
public class a_2 {
    public final Object a = new Object();
    public final Map b = new HashMap();

    public void j(LifecycleCamera camera) {
        synchronized (a) {
            camera.getCameraUseCaseAdapter().removeUseCases(new ArrayList<UseCase>(camera.getUseCases()));
        }
    }
}
