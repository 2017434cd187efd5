package app.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.update.AppUpdateUtils;

/**
 * View helpers the camera screens share: showing and hiding panels with a short animation,
 * flips, sizes, insets, delayed work, permissions and the folders captures are saved to.
 * The int argument after an optional callback is the Kotlin default mask the callers pass:
 * bit 1 set means the callback was left out.
 */
public final class ViewUtils {
    public static final long ANIMATION_MS = 200L;

    private ViewUtils() {
    }

    // ---- permissions and folders ----

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Camera and microphone; storage as well on versions that still need it for saving. */
    public static String[] requiredPermissions(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    public static String[] getRequiredPermissions(Context context) {
        return requiredPermissions(context);
    }

    /** The public DCIM/Camera folder, created when missing. */
    public static File getOutputDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getSaveDirectory() {
        return getOutputDirectory();
    }

    // ---- visibility ----

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void enabled(View view) {
        view.setEnabled(true);
        view.setAlpha(1.0f);
    }

    public static void disabled(View view) {
        view.setEnabled(false);
        view.setAlpha(0.5f);
    }

    /** Fades the view in from transparent and makes it visible. */
    public static void show(View view) {
        view.animate().cancel();
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f).setDuration(ANIMATION_MS).start();
    }

    public static void showView(View view) {
        show(view);
    }

    public static void animateShow(View view) {
        show(view);
    }

    /** Fades the view out, sets it GONE and then runs onEnd (when given). */
    public static void hide(View view, Function0 onEnd, int defaultMask) {
        final Function0 end = (defaultMask & 2) != 0 && onEnd == null ? null : onEnd;
        view.animate().cancel();
        view.animate().alpha(0.0f).setDuration(ANIMATION_MS).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1.0f);
            if (end != null) {
                end.invoke();
            }
        }).start();
    }

    public static void hideView(View view, Function0 onEnd, int defaultMask) {
        hide(view, onEnd, defaultMask);
    }

    public static void hideAnimated(View view, Function0 onEnd, int defaultMask) {
        hide(view, onEnd, defaultMask);
    }

    public static void animateHide(View view, Function0 onEnd, int defaultMask) {
        hide(view, onEnd, defaultMask);
    }

    public static void transition(View view, Function0 onEnd, int defaultMask) {
        hide(view, onEnd, defaultMask);
    }

    /** Hides a visible view or shows a hidden one; onEnd runs once the view is hidden. */
    public static void animateToggle(View view, Function0 onEnd, int defaultMask) {
        if (view.getVisibility() == View.VISIBLE) {
            hide(view, onEnd, defaultMask);
        } else {
            show(view);
        }
    }

    /** Slides the view down into place from above its own height. */
    public static void animateIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(-Math.max(view.getHeight(), 1));
        view.animate().translationY(0.0f).setDuration(ANIMATION_MS).start();
    }

    /** A short pop of the selection marker. */
    public static void animateSelection(View view) {
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(ANIMATION_MS).start();
    }

    /** Fades a preview back in after its source changed. */
    public static void animateSwitch(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(ANIMATION_MS).start();
    }

    /** Turns the view edge-on, runs atHalf, and turns it back. */
    public static void flipView(View view, Function0 atHalf) {
        view.animate().cancel();
        view.animate().rotationY(90.0f).setDuration(ANIMATION_MS).withEndAction(() -> {
            if (atHalf != null) {
                atHalf.invoke();
            }
            view.setRotationY(-90.0f);
            view.animate().rotationY(0.0f).setDuration(ANIMATION_MS).start();
        }).start();
    }

    public static void animateFlip(View view, Function0 atHalf) {
        flipView(view, atHalf);
    }

    /**
     * A float animator over values: onUpdate (when it is a Function1) gets each animated value,
     * onStart runs when it starts, onEnd when it ends. The caller starts it.
     */
    public static ValueAnimator createAnimator(float[] values, Object onUpdate, Function0 onStart, Function0 onEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(ANIMATION_MS * 2);
        if (onUpdate instanceof Function1) {
            animator.addUpdateListener(a -> ((Function1) onUpdate).invoke(a.getAnimatedValue()));
        }
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                if (onStart != null) {
                    onStart.invoke();
                }
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }
        });
        return animator;
    }

    public static ValueAnimator createFlipAnimator(float[] values, Object onUpdate, Function0 onStart, Function0 onEnd) {
        return createAnimator(values, onUpdate, onStart, onEnd);
    }

    // ---- sizes and positions ----

    public static void setHeight(int height, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void resizeView(int height, View view) {
        setHeight(height, view);
    }

    /** Moves the view down by dy pixels with a short animation. */
    public static void translateDown(int dy, View view) {
        view.animate().translationY(dy).setDuration(ANIMATION_MS).start();
    }

    /** Pads the view's top by the status bar inset, keeping its own padding. */
    public static void applyTopInset(View view) {
        final int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    public static void applyTopInsets(View view) {
        applyTopInset(view);
    }

    /** Pads the view by the system bar insets on every side. */
    public static void applyWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    // ---- timing ----

    /** Runs action on the main thread after delayMillis. */
    public static void postDelayed(long delayMillis, Function0 action) {
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
    }

    // ---- zoom widgets ----

    /** Index of the step in steps nearest to zoom. */
    public static int updateZoomLevel(float[] steps, float zoom) {
        int best = 0;
        for (int i = 1; i < steps.length; i++) {
            if (Math.abs(steps[i] - zoom) < Math.abs(steps[best] - zoom)) {
                best = i;
            }
        }
        return best;
    }

    public static int applyZoomRatio(float[] steps, float zoom) {
        return updateZoomLevel(steps, zoom);
    }

    /** Shows texts in the group's text children, one each, and hides them after hideAfterMillis. */
    public static void setTextViewArray(ViewGroup group, List<String> texts, long hideAfterMillis) {
        int n = Math.min(group.getChildCount(), texts.size());
        for (int i = 0; i < n; i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(texts.get(i));
            }
        }
        group.setVisibility(View.VISIBLE);
        final int generation = nextHideGeneration++;
        HIDE_GENERATIONS.put(group, generation);
        group.postDelayed(() -> {
            Integer current = HIDE_GENERATIONS.get(group);
            if (current != null && current == generation) {
                group.setVisibility(View.GONE);
            }
        }, hideAfterMillis);
    }

    private static final java.util.WeakHashMap<View, Integer> HIDE_GENERATIONS = new java.util.WeakHashMap<>();
    private static int nextHideGeneration;

    /** Marks the children selected and unselected in turn, starting from the given value's parity. */
    public static void applyAlternatingEffect(ViewGroup group, Object value) {
        int start = value instanceof Number ? ((Number) value).intValue() : 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setSelected((i + start) % 2 == 0);
        }
    }

    public static void setSelectedTorch(Context context, boolean on, ImageView torch) {
        torch.setSelected(on);
        torch.setAlpha(on ? 1.0f : 0.6f);
    }

    // ---- camera screen ----

    /**
     * HD preview shows the preview at full screen brightness; otherwise the window follows the
     * system brightness setting.
     */
    public static void applyDisplaySettings(boolean hdPreview, android.view.Window window, android.content.ContentResolver resolver) {
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        if (hdPreview) {
            attributes.screenBrightness = 1.0f;
        } else {
            attributes.screenBrightness = android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }
        window.setAttributes(attributes);
    }

    /** Centres the dialog and makes it 90% of the screen wide. */
    public static void showCentered(android.app.Dialog dialog) {
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(android.view.Gravity.CENTER);
        }
    }

    /**
     * Explains why permissions are needed: the positive button (positiveText) runs onPositive,
     * cancel just closes the dialog.
     */
    public static void showSettingsDialog(Activity activity, String message, Context context, String positiveText, Function0 onPositive) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new android.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> onPositive.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The system screen where the user lets this app draw over other apps. */
    public static android.content.Intent createIntent(Context context) {
        return new android.content.Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                android.net.Uri.parse("package:" + context.getPackageName()));
    }

    // ---- the after-call permission screen ----

    /** The runtime permissions the after-call screen needs: phone state, and notifications from API 33. */
    public static String[] callEndPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS};
        }
        return new String[]{Manifest.permission.READ_PHONE_STATE};
    }

    private static String[] missingCallEndPermissions(Context context) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : callEndPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** Asks for the after-call permissions that are still missing. */
    public static void requestPermissions(Activity activity, ActivityResultLauncher<String[]> launcher) {
        launcher.launch(missingCallEndPermissions(activity));
    }

    /** True while a missing after-call permission may still be asked for (it was not refused for good). */
    public static boolean shouldRequestPermissions(Activity activity) {
        for (String permission : missingCallEndPermissions(activity)) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** True while the permission screen still has a step besides the permissions: the auto-start screen. */
    public static boolean requiresPermissionScreen(Context context) {
        return AppUpdateUtils.shouldShowAutoStartPrompt(context);
    }

    // ---- settings screen ----

    /** Enabled at full opacity, or disabled at half opacity. */
    public static void setViewEnabled(boolean enabled, View view) {
        if (enabled) {
            enabled(view);
        } else {
            disabled(view);
        }
    }

    /** Lets a settings dialog take the full width with the height of its content. */
    public static void prepareDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            window.setLayout(-1, -2);
        }
    }
}
