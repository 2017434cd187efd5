package i1;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.ShaderProvider;
import androidx.camera.core.processing.util.GLUtils;
import androidx.camera.core.processing.util.GraphicDeviceInfo;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The GL renderer of the default surface processor, with the state its callers read: c the
 * external texture the camera frames arrive in, d whether init has run, f the GL thread that ran
 * it, n the input format the current program was built for.
 */
public class x0_2 extends OpenGlRenderer {
    public int c;
    public final AtomicBoolean d = mInitialized;
    public Thread f;
    public GLUtils.InputFormat n = GLUtils.InputFormat.UNKNOWN;

    @Override
    public GraphicDeviceInfo init(DynamicRange dynamicRange, Map<GLUtils.InputFormat, ShaderProvider> shaderOverrides) {
        GraphicDeviceInfo info = super.init(dynamicRange, shaderOverrides);
        f = mGlThread;
        c = getTextureName();
        return info;
    }

    /** Switches to the program for input format n and binds the external texture textureId to it. */
    public void m(int textureId) {
        mCurrentInputformat = n;
        useAndConfigureProgramWithTexture(textureId);
    }
}
