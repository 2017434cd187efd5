package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as Android does (README: "Start the program"): Robolectric creates the application the
 * manifest names, the launcher intent is resolved through the package manager and its activity started. Prints
 * the texts of the first screen's visible views and writes a screenshot. Not part of the test run (no Test suffix).
 * The screenshot needs Robolectric's native graphics runtime, which on SDK 35 is the android-all jar's own
 * libandroid_runtime (native/OS/ARCH/ in that jar); elsewhere the program starts in the legacy graphics mode.
 */
@RunWith(StartScreen.Runner.class)
public class StartScreen {
    private static final String NATIVE_LIBRARY = "native/" + nativeOs() + "/"
            + (System.getProperty("os.arch").matches("amd64|x86_64") ? "x86_64" : "aarch64") + "/";

    /** Picks the native graphics mode (robolectric.graphicsMode) where this machine has its library. */
    public static class Runner extends RobolectricTestRunner {
        static {
            try {
                for (URL url : Collections.list(Runner.class.getClassLoader().getResources(NATIVE_LIBRARY))) {
                    if (url.toString().contains("android-all")) {
                        System.setProperty("robolectric.graphicsMode", "NATIVE");
                    }
                }
            } catch (IOException e) {
                throw new ExceptionInInitializerError(e);
            }
        }

        public Runner(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }
    }

    private static String nativeOs() {
        String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        return os.contains("mac") ? "mac" : os.contains("win") ? "windows" : "linux";
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + app.getClass().getName() + "; first screen: " + activity.getClass().getName());
        printTexts(root);
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("Screenshot: needs Robolectric's native graphics runtime; android-all has no "
                    + NATIVE_LIBRARY + " for this machine");
            return;
        }
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/first-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
