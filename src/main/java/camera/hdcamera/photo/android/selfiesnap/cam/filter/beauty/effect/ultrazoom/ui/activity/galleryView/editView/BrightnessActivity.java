/*
 * Editing screen that shows the shared BitmapHolder bitmap in both imageview and
 * originalImageview, sets the value label to "0", and connects the seek bar, a touch handler on
 * diffImage and the close, done and reset buttons to their listeners; with no bitmap it finishes
 * instead. The Hilt component manager is created lazily and used by onCreate, which hands view
 * model creation extras to its saved-state holder, and by onDestroy, which clears them again, so
 * those two calls stay paired.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView;

import app.coroutines.TouchListener;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import editor.BrightnessClickListener;

import app.listeners.BackPressCallback;

import app.support.ContextAvailableListener;

import app.ui3.CallbackDispatcher;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityBrighnessBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import binding.RootProvider;

import data.BitmapHolder;

public final class BrightnessActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public static final int INITIAL_VALUE = 0;

    public BrightnessActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner check stops two racing threads from each creating one, and the volatile field
        // makes the finished object visible to threads that never take the lock.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the superclass factory, which stays as the
        // delegate for view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final RootProvider inflateBinding() {
        return ActivityBrighnessBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        Bitmap baseBitmap = BitmapHolder.bitmap;
        // The bitmap is static shared state filled elsewhere; when it is null there is nothing to
        // edit, so none of the views below is wired.
        if (baseBitmap == null) {
            finish();
        } else {
            ((ActivityBrighnessBinding) getBinding()).filterValue.setText("0");
            ((ActivityBrighnessBinding) getBinding()).imageview.setImageBitmap(baseBitmap);
            ((ActivityBrighnessBinding) getBinding()).originalImageview.setImageBitmap(baseBitmap);
            ((ActivityBrighnessBinding) getBinding()).seekBar.setOnValueChangeListener(new CallbackDispatcher(this, 8));
            ((ActivityBrighnessBinding) getBinding()).diffImage.setOnTouchListener(new TouchListener(this, 2));
            ((ActivityBrighnessBinding) getBinding()).closeBtn.setOnClickListener(new BrightnessClickListener(this, 0));
            ((ActivityBrighnessBinding) getBinding()).doneBtn.setOnClickListener(new BrightnessClickListener(this, 1));
            ((ActivityBrighnessBinding) getBinding()).resetBtn.setOnClickListener(new BrightnessClickListener(this, 2));
        }
        // Outside the if, so the back callback is registered even on the path that called
        // finish().
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 8));
    }
}
