/*
 * Loads each generated view-binding class by name and inflates its layout under the app's theme,
 * collecting every failure so that one run reports all broken bindings. A binding class absent
 * from the build is skipped rather than failed, and the final check demands that at least one was
 * present. Failure text comes from the exception inflate threw, or from the last ErrorLogger log
 * entry when inflate returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Every binding inflates its own layout and finds each view it binds, of the declared type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {
    /**
     * Names without the Binding suffix; the class loaded is this package plus the name plus
     * Binding, for example ActivityCropBinding.
     */
    private static final String[] BINDINGS = {
        "ActivityAfterCall", "ActivityAfterCallFeature", "ActivityBrighness", "ActivityCameraMain",
        "ActivityCrop", "ActivityFeedback", "ActivityFilter", "ActivityGalleryView", "ActivityImageEdit",
        "ActivityOverlayTransparent", "ActivityPermissionCallend", "ActivitySelectLanguageInfo",
        "ActivitySettings", "ActivitySticker", "ActivityVideoCut", "ActivityVideoEdit", "ActivityVideoRotate",
        "AdapterStickerItem", "BrightnessLay", "CountdownTimerLay", "DialogBackPressOverlayPermission",
        "DialogBackPressPermission", "DialogCallEndDisable", "DialogCameraUnavailable", "DialogCommonItem",
        "DialogCustom", "DialogLocation", "DialogMoreInfo", "DialogOverlayPermission", "DialogPermission",
        "DialogPhotoDelete", "DialogPhotoDiscard", "DialogPhotoQuality", "DialogProgress", "DialogRateUs",
        "DialogReset", "DialogWhyNeed", "FragmentHdCollage", "FragmentHdPhoto", "FragmentHdSlowMotion",
        "FragmentHdTimeLapse", "FragmentHdVideo", "FragmentListCallEnd", "FragmentMessagesCallEnd",
        "FragmentMore", "FragmentPanorama", "FragmentReminder", "ItemCollage", "ItemFeedbackImage", "ItemFilter",
        "ItemFilterThumb", "ItemLanguageOption", "ItemMedia", "ItemOne", "ItemPhotoQuality",
        "ItemReminderLayout", "ItemTabSelection", "LayoutPanoCapture", "LayoutPanoReview", "ZoomLay",
    };

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Wrapping the application in the app theme lets theme attributes referenced by the
        // layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_SimpleCamera));
        StringBuilder failures = new StringBuilder();
        int checked = 0;
        for (String name : BINDINGS) {
            Class<?> binding;
            try {
                // Looked up reflectively, so a binding missing from the build does not stop this
                // test from compiling.
                binding = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            } catch (ClassNotFoundException notInBuild) {
                continue; // not compiled yet: its custom views or libraries are still missing
            }
            // Counts only bindings that exist, for the final check.
            checked++;
            try {
                // Item layouts are inflated as an adapter does, into a parent; screens on their own.
                Object bound = name.startsWith("Item") || name.startsWith("Adapter")
                        ? binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, new FrameLayout(inflater.getContext()), false)
                        : binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                // A null result means inflate returned nothing without throwing; the reason is
                // taken from the last message logged under ErrorLogger.
                if (bound == null) {
                    List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("ErrorLogger");
                    failures.append(name).append("Binding: ").append(log.get(log.size() - 1).msg).append('\n');
                }
            } catch (InvocationTargetException e) {
                // inflate threw: the reflective wrapper is unwrapped so the real exception is
                // reported.
                failures.append(name).append("Binding: ").append(e.getCause()).append('\n');
            }
        }
        // Failing once with the combined text lists every broken binding, not only the first.
        if (failures.length() > 0) fail(failures.toString());
        // Guards against a pass in which every name was skipped.
        assertTrue("no binding class is in the build", checked > 0);
    }
}
