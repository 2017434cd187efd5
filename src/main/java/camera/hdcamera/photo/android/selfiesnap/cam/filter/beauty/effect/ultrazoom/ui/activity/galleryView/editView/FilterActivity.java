/*
 * Shows BitmapHolder.bitmap with a GPU filter preview and a horizontal strip of thumbnails for
 * picking the filter, and holds the Hilt component that injects this activity. setupViews, the
 * BaseActivity override, closes the screen when no bitmap is held. Otherwise it fills filterItems,
 * gives the bitmap and entry 0's filter to the GPU view, and builds the thumbnail adapter. The
 * adapter callback, the seek bar listener, the compare-image touch listener and both button
 * listeners are all created with this activity, so they share filterItems and editFilterAdapter.
 * filterItems must be filled before entry 0 is read, and it must follow the order of the preview
 * icons.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView;

import app.coroutines.TouchListener;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.BaseActivity;

import app.adapter.FilterThumbAdapter;

import app.editor.listeners.EditSeekBarListener;

import editor.FilterEditClickListener;

import app.listeners.BackPressCallback;

import app.support.ContextAvailableListener;

import app.ui3.CallbackDispatcher;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFilterBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import binding.RootProvider;

import data.BitmapHolder;

import filters.FadeFilter;
import filters.GrainFilter;
import filters.HighlightsFilter;
import filters.ImageFilter;
import filters.ShadowsFilter;
import filters.SharpenGroupFilter;
import filters.VignetteFilter;
import filters.WarmthFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import models.FilterItem;

/**
 * Photo filter screen over BitmapHolder.bitmap: a strip of 31 filter thumbnails, a GPU preview of
 * the chosen filter and a seek bar for the filters that can be adjusted. It opens on the first
 * entry, the unfiltered image.
 */
public final class FilterActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager. It is volatile so that a thread seeing it non-null
     * outside the lock also sees the finished manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * Guards only the creation of componentManagerInstance.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public static final int INITIAL_VALUE = 0;
    /**
     * One entry per thumbnail, in the order of the preview icons. The selection callback and the
     * seek bar look the chosen entry up by the thumbnail's position.
     */
    public final List filterItems = new ArrayList();
    /**
     * Null until setupViews finds a bitmap.
     */
    public FilterThumbAdapter editFilterAdapter;

    public FilterActivity() {
        // Added in the constructor because context-available listeners fire during super.onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it on the first call if needed.
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the outer check skips the lock once the manager exists, and the
        // inner check under the lock keeps two threads from each creating one.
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
        // Hilt wraps the default factory so that injected view models get their dependencies;
        // other view models still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and hands the saved-state holder this activity's creation
        // extras, which it needs to build SavedStateHandle for injected view models.
        componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder's state once the activity is destroyed.
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final RootProvider inflateBinding() {
        // The binding returned here is what getBinding yields; setupViews casts it back to
        // ActivityFilterBinding.
        return ActivityFilterBinding.inflate(getLayoutInflater());
    }

    /**
     * The filters behind the thumbnails, in thumbnail order. Adjustable entries carry the seek bar
     * range (min to max over progress 0 to 100) and the value the bar starts at.
     */
    public final void loadFilterItems() {
        // Clearing first keeps a repeated call from appending a second set, which would push
        // positions out of step with the thumbnails.
        filterItems.clear();
        // Arguments are filter, adjustable flag, range min, range max and start value. Entry 0
        // passes the image through unchanged, so it has no range.
        filterItems.add(new FilterItem(new GPUImageFilter(), false, 0f, 0f, 0f));
        filterItems.add(new FilterItem(new ImageFilter(), true, -1.2f, 1.2f, 0f));
        filterItems.add(new FilterItem(new GPUImageSaturationFilter(), true, 0f, 2f, 1f));
        filterItems.add(new FilterItem(new GPUImageToonFilter(), false, 0f, 0f, 0f));
        // By the stated mapping, contrast starts at 1.2 in the range 0..4, which is 30% of the
        // bar, progress 30.
        filterItems.add(new FilterItem(new GPUImageContrastFilter(), true, 0f, 4f, 1.2f));
        filterItems.add(new FilterItem(new GPUImageColorInvertFilter(), false, 0f, 0f, 0f));
        filterItems.add(new FilterItem(new GPUImageBrightnessFilter(), true, -1f, 1f, 0f));
        filterItems.add(new FilterItem(new GPUImageSketchFilter(), false, 0f, 0f, 0f));
        filterItems.add(new FilterItem(new GPUImageSharpenFilter(), true, -4f, 4f, 0f));
        filterItems.add(new FilterItem(new GPUImageCGAColorspaceFilter(), false, 0f, 0f, 0f));
        // Posterize starts at 10 in 1..50: (10 - 1) / 49 is about 18% of the bar.
        filterItems.add(new FilterItem(new GPUImagePosterizeFilter(), true, 1f, 50f, 10f));
        filterItems.add(new FilterItem(new GPUImageGrayscaleFilter(), false, 0f, 0f, 0f));
        filterItems.add(new FilterItem(new GPUImageExposureFilter(), true, -2f, 2f, 0f));
        filterItems.add(new FilterItem(new GPUImageGammaFilter(), true, 0f, 3f, 1.2f));
        filterItems.add(new FilterItem(new GPUImageEmbossFilter(), false, 0f, 0f, 0f));
        // Hue starts at 90 in 0..360, a quarter of the bar, progress 25.
        filterItems.add(new FilterItem(new GPUImageHueFilter(), true, 0f, 360f, 90f));
        filterItems.add(new FilterItem(new GPUImageKuwaharaFilter(), false, 0f, 0f, 0f));
        // The start value equals min, so pixelation opens with the bar at 0.
        filterItems.add(new FilterItem(new GPUImagePixelationFilter(), true, 1f, 100f, 1f));
        // The start of 0.2 in -0.3..0.3 is 0.5 / 0.6, about 83% of the bar.
        filterItems.add(new FilterItem(new GPUImageHazeFilter(), true, -0.3f, 0.3f, 0.2f));
        filterItems.add(new FilterItem(new VignetteFilter(), true, 0f, 1f, 0.5f));
        filterItems.add(new FilterItem(new SharpenGroupFilter(), true, -4f, 4f, 0.5f));
        filterItems.add(new FilterItem(new WarmthFilter(), true, -1f, 1f, 0f));
        // White balance works in its own units: 5000 is the middle of 2000..8000, progress 50.
        filterItems.add(new FilterItem(new GPUImageWhiteBalanceFilter(), true, 2000f, 8000f, 5000f));
        filterItems.add(new FilterItem(new GPUImageLuminanceFilter(), false, 0f, 0f, 0f));
        filterItems.add(new FilterItem(new HighlightsFilter(), true, -1f, 1f, 0f));
        filterItems.add(new FilterItem(new ShadowsFilter(), true, -1f, 1f, 0f));
        filterItems.add(new FilterItem(new GPUImageOpacityFilter(), true, 0f, 1f, 1f));
        filterItems.add(new FilterItem(new GPUImageSepiaToneFilter(), true, 0f, 2f, 1f));
        filterItems.add(new FilterItem(new GrainFilter(), true, 0f, 0.5f, 0f));
        filterItems.add(new FilterItem(new GPUImageGaussianBlurFilter(), true, 0f, 10f, 1f));
        // The 31st and last entry, matching the 31 preview icons built in setupViews.
        filterItems.add(new FilterItem(new FadeFilter(), true, 0f, 1f, 0f));
    }

    @Override
    public final void setupViews() {
        // Read once; every view below works on this same bitmap.
        Bitmap baseBitmap = BitmapHolder.bitmap;
        // With no bitmap to edit, the screen closes without binding any views.
        if (baseBitmap == null) {
            finish();
        } else {
            // Must run before the GPU view reads filterItems.get(0) a few lines below.
            loadFilterItems();
            // The thumbnail at position i stands for filterItems entry i, so this list must keep
            // the same length (31) and order as loadFilterItems.
            List previewIcons = Arrays.asList(
                    R.drawable.filter_1_img, R.drawable.filter_2_img, R.drawable.filter_3_img, R.drawable.filter_4_img,
                    R.drawable.filter_5_img, R.drawable.filter_6_img, R.drawable.filter_7_img, R.drawable.filter_8_img,
                    R.drawable.filter_9_img, R.drawable.filter_10_img, R.drawable.filter_11_img, R.drawable.filter_12_img,
                    R.drawable.filter_13_img, R.drawable.filter_14_img, R.drawable.filter_15_img, R.drawable.filter_16_img,
                    R.drawable.filter_17_img, R.drawable.filter_18_img, R.drawable.filter_19_img, R.drawable.filter_20_img,
                    R.drawable.filter_21_img, R.drawable.filter_22_img, R.drawable.filter_25_img, R.drawable.filter_26_img,
                    R.drawable.filter_27_img, R.drawable.filter_28_img, R.drawable.filter_29_img, R.drawable.filter_30_img,
                    R.drawable.filter_31_img, R.drawable.filter_32_img, R.drawable.filter_33_img);
            ((ActivityFilterBinding) getBinding()).imageview.setImageBitmap(baseBitmap);
            ((ActivityFilterBinding) getBinding()).gpuImageview.setImage(baseBitmap);
            ((ActivityFilterBinding) getBinding()).gpuImageview.setFilter(((FilterItem) filterItems.get(0)).filter);
            // The adapter gets the original bitmap, the icons and the selection callback. The
            // callback shares this activity, so a tapped position indexes filterItems directly.
            editFilterAdapter = new FilterThumbAdapter(this, baseBitmap, previewIcons, new CallbackDispatcher(this, 9));
            ((ActivityFilterBinding) getBinding()).recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ((ActivityFilterBinding) getBinding()).recyclerList.setAdapter(editFilterAdapter);
            // The first entry is the unedited image: nothing to adjust, compare or save yet.
            ((ActivityFilterBinding) getBinding()).volumeSeekBar.setMax(100);
            ((ActivityFilterBinding) getBinding()).volumeSeekBar.setEnabled(false);
            ((ActivityFilterBinding) getBinding()).volumeSeekBar.setAlpha(0.5f);
            ((ActivityFilterBinding) getBinding()).volumeSeekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this, 0));
            ((ActivityFilterBinding) getBinding()).diffImage.setAlpha(0.5f);
            ((ActivityFilterBinding) getBinding()).doneBtn.setVisibility(8);
            ((ActivityFilterBinding) getBinding()).diffImage.setOnTouchListener(new TouchListener(this, 3));
            ((ActivityFilterBinding) getBinding()).closeBtn.setOnClickListener(new FilterEditClickListener(this, 0));
            ((ActivityFilterBinding) getBinding()).doneBtn.setOnClickListener(new FilterEditClickListener(this, 1));
        }
        // Registered on both paths, even after finish(), and removed with this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 10));
    }
}
