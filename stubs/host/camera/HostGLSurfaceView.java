// Stands in for the display compositor's part of a GLSurfaceView: as for any SurfaceView (HostSurfaceView), but a GL
// view's surface needs the GPU, which the host lacks, so it gets none and its GL thread waits; the thread is ended
// when the test environment resets (as Robolectric's own GLSurfaceView shadow does).
package host.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(GLSurfaceView.class)
public class HostGLSurfaceView extends HostSurfaceView {
    static final ConcurrentLinkedQueue<WeakReference<GLSurfaceView>> views = new ConcurrentLinkedQueue<>();

    @RealObject GLSurfaceView glView;

    @Implementation
    protected void __constructor__(Context context) {
        Shadow.invokeConstructor(GLSurfaceView.class, glView, ClassParameter.from(Context.class, context));
        views.add(new WeakReference<>(glView));
    }

    @Implementation
    protected void __constructor__(Context context, AttributeSet attrs) {
        Shadow.invokeConstructor(GLSurfaceView.class, glView, ClassParameter.from(Context.class, context),
                ClassParameter.from(AttributeSet.class, attrs));
        views.add(new WeakReference<>(glView));
    }

    @Implementation
    @Override
    protected void onAttachedToWindow() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onResume() {
    }

    @Resetter
    public static void reset() {
        for (WeakReference<GLSurfaceView> ref; (ref = views.poll()) != null; ) {
            GLSurfaceView view = ref.get();
            Object thread = view == null ? null : ReflectionHelpers.getField(view, "mGLThread");
            if (thread != null) ReflectionHelpers.callInstanceMethod(thread, "requestExitAndWait");
        }
    }
}
