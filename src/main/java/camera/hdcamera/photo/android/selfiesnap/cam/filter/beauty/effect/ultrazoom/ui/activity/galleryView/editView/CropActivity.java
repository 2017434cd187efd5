/*
 * Crop screen that wraps the shared BitmapHolder bitmap in a CropImageController and binds it to
 * the editImage view. The controller starts with a free-form shape, fit scaling, grid lines shown
 * on touch, a handle radius of 20 and touch padding of 50. selectRatio keeps at most one of twelve
 * icon and label pairs highlighted. applyCropRect swaps a new shape into the controller, rebuilds
 * its layout through the controller's engine and reports the new state to its onChange listener.
 * The lazily created Hilt component manager gets view model extras in onCreate and has them
 * cleared in onDestroy.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import app.crop.CropColors;
import app.crop.CropImageController;
import app.crop.CropOptions;
import app.crop.FreeForm;
import app.crop.GridType;
import app.crop.GridVisibility;

import app.crop2.CropState;
import app.crop2.KeylineState;

import editor.CropClickListener;

import app.listeners.BackPressCallback;

import app.support.ContextAvailableListener;

import app.ui3.CallbackDispatcher;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCropBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import binding.RootProvider;

import util.IoUtils;

import scale.ContentScale;

import data.BitmapHolder;

public final class CropActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the lock in componentManager is seen fully built
     * by threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public static final int INITIAL_VALUE = 0;
    /**
     * Null until setupViews finds a bitmap; applyCropRect does nothing while it is null.
     */
    public CropImageController cropController;

    public CropActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking creates at most one manager even when two threads call this at
        // once.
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
        // Hilt's activity factory wraps the superclass factory, which it falls back to for view
        // models Hilt does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the clear in onDestroy, so the holder only carries these extras while the
        // activity is alive.
        componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the setExtras done in onCreate.
        componentManager().getSavedStateHandleHolder().clear();
    }

    /**
     * Changes the crop shape of the live controller in three steps: the options object is replaced
     * as a whole, the engine recomputes its layout for the current canvas, and the change listener
     * is told. Calling it before setupViews has created the controller is a no-op.
     */
    public final void applyCropRect(IoUtils cropShape) {
        CropImageController controller = cropController;
        if (controller != null) {
            // Rebuild the options with the new shape, keeping every other setting
            CropOptions current = controller.options;
            ContentScale contentScale = current.contentScale;
            GridVisibility gridLinesVisibility = current.gridLinesVisibility;
            GridType gridLinesType = current.gridLinesType;
            float handleRadius = current.handleRadius;
            float touchPadding = current.touchPadding;
            // Only the shape changes; contentScale, both grid settings, handleRadius and
            // touchPadding are copied from the old options, so any field later added to
            // CropOptions would need copying here as well.
            controller.options = new CropOptions(cropShape, contentScale, gridLinesVisibility, gridLinesType, handleRadius, touchPadding);
            KeylineState stateHolder = controller.engine;
            // Set before updateCanvasSize, so the new layout is built for the new shape. The
            // current canvas size and bitmap are passed back in unchanged.
            stateHolder.defaultKeyline = cropShape;
            CropState state = (CropState) stateHolder.startPositions;
            stateHolder.updateCanvasSize(state.canvasSize, state.bitmap);
            CallbackDispatcher listener = controller.onChange;
            if (listener != null) {
                // startPositions is read again after updateCanvasSize instead of reusing state, so
                // the listener receives whatever state the update left behind, even if the update
                // replaced that object.
                listener.invoke((CropState) stateHolder.startPositions);
            }
        }
    }

    @Override
    public final RootProvider inflateBinding() {
        // getBinding is cast to ActivityCropBinding throughout this class, so this must keep
        // inflating that same binding type.
        return ActivityCropBinding.inflate(getLayoutInflater());
    }

    /**
     * Clears all twelve icons and twelve labels first, then selects the pair for index, so at most
     * one ratio looks active; an index outside 0 to 11 leaves all of them cleared.
     */
    public final void selectRatio(int index) {
        ((ActivityCropBinding) getBinding()).freeIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).oneIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).fourIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).threeIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).sixtyIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).nineIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).twoIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).fiveIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).fourFiveIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).twoOneIcon.setSelected(false);
        ((ActivityCropBinding) getBinding()).a4Icon.setSelected(false);
        ((ActivityCropBinding) getBinding()).a5Icon.setSelected(false);
        ((ActivityCropBinding) getBinding()).freeTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).oneTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).fourTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).threeTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).sixtyTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).nineTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).twoTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).fiveTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).fourFiveTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).twoOneTxt.setSelected(false);
        ((ActivityCropBinding) getBinding()).a4Txt.setSelected(false);
        ((ActivityCropBinding) getBinding()).a5Txt.setSelected(false);
        // Order runs free, one, four, three, sixty, nine, two, five, fourFive, twoOne, a4, a5; for
        // example selectRatio(5) ends with only nineIcon and nineTxt selected.
        switch (index) {
            case 0:
                ((ActivityCropBinding) getBinding()).freeIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).freeTxt.setSelected(true);
                break;
            case 1:
                ((ActivityCropBinding) getBinding()).oneIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).oneTxt.setSelected(true);
                break;
            case 2:
                ((ActivityCropBinding) getBinding()).fourIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).fourTxt.setSelected(true);
                break;
            case 3:
                ((ActivityCropBinding) getBinding()).threeIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).threeTxt.setSelected(true);
                break;
            case 4:
                ((ActivityCropBinding) getBinding()).sixtyIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).sixtyTxt.setSelected(true);
                break;
            case 5:
                ((ActivityCropBinding) getBinding()).nineIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).nineTxt.setSelected(true);
                break;
            case 6:
                ((ActivityCropBinding) getBinding()).twoIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).twoTxt.setSelected(true);
                break;
            case 7:
                ((ActivityCropBinding) getBinding()).fiveIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).fiveTxt.setSelected(true);
                break;
            case 8:
                ((ActivityCropBinding) getBinding()).fourFiveIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).fourFiveTxt.setSelected(true);
                break;
            case 9:
                ((ActivityCropBinding) getBinding()).twoOneIcon.setSelected(true);
                ((ActivityCropBinding) getBinding()).twoOneTxt.setSelected(true);
                break;
            case 10:
                ((ActivityCropBinding) getBinding()).a4Icon.setSelected(true);
                ((ActivityCropBinding) getBinding()).a4Txt.setSelected(true);
                break;
            case 11:
                ((ActivityCropBinding) getBinding()).a5Icon.setSelected(true);
                ((ActivityCropBinding) getBinding()).a5Txt.setSelected(true);
                break;
        }
    }

    @Override
    public final void setupViews() {
        Bitmap baseBitmap = BitmapHolder.bitmap;
        // Without the shared bitmap the screen finishes, and no controller or click listener is
        // set up.
        if (baseBitmap == null) {
            finish();
        } else {
            // Free-form shape, Fit scale, grid lines visible on touch in GRID style, then handle
            // radius 20f and touch padding 50f; applyCropRect later copies all of these but the
            // shape.
            CropOptions options = new CropOptions(
                    FreeForm.instance,
                    ContentScale.Fit,
                    GridVisibility.ON_TOUCH,
                    GridType.GRID,
                    20f,
                    50f
            );

            // Four colours: one black at alpha 191 of 255, about 75 percent opaque, one black at
            // alpha 128, about 50 percent, and two white at alpha 128.
            CropColors colors = new CropColors(
                    Color.argb(191, 0, 0, 0),
                    Color.argb(128, 0, 0, 0),
                    Color.argb(128, 255, 255, 255),
                    Color.argb(128, 255, 255, 255)
            );

            BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
            bmpOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bmp = BitmapHolder.bitmap;
            // The static is read a second time; if it is null here, the controller stays null,
            // editImage gets none, and later applyCropRect calls do nothing.
            if (bmp != null) {
                cropController = new CropImageController(bmp, options, colors);
                ((ActivityCropBinding) getBinding()).editImage.setController(cropController);
            }

            // Index 0 is the free-form pair, matching FreeForm.instance in the options above.
            selectRatio(0);

            ((ActivityCropBinding) getBinding()).freeView.setOnClickListener(new CropClickListener(this, 0));
            ((ActivityCropBinding) getBinding()).oneView.setOnClickListener(new CropClickListener(this, 15));
            ((ActivityCropBinding) getBinding()).fourView.setOnClickListener(new CropClickListener(this, 16));
            ((ActivityCropBinding) getBinding()).threeView.setOnClickListener(new CropClickListener(this, 1));
            ((ActivityCropBinding) getBinding()).sixtyView.setOnClickListener(new CropClickListener(this, 2));
            ((ActivityCropBinding) getBinding()).nineView.setOnClickListener(new CropClickListener(this, 3));
            ((ActivityCropBinding) getBinding()).twoView.setOnClickListener(new CropClickListener(this, 4));
            ((ActivityCropBinding) getBinding()).fiveView.setOnClickListener(new CropClickListener(this, 5));
            ((ActivityCropBinding) getBinding()).fourFiveView.setOnClickListener(new CropClickListener(this, 6));
            ((ActivityCropBinding) getBinding()).twoOneView.setOnClickListener(new CropClickListener(this, 7));
            ((ActivityCropBinding) getBinding()).a4View.setOnClickListener(new CropClickListener(this, 8));
            ((ActivityCropBinding) getBinding()).a5View.setOnClickListener(new CropClickListener(this, 9));
            ((ActivityCropBinding) getBinding()).horiView.setOnClickListener(new CropClickListener(this, 10));
            ((ActivityCropBinding) getBinding()).vertiView.setOnClickListener(new CropClickListener(this, 11));
            ((ActivityCropBinding) getBinding()).rotateView.setOnClickListener(new CropClickListener(this, 12));
            ((ActivityCropBinding) getBinding()).closeBtn.setOnClickListener(new CropClickListener(this, 13));
            ((ActivityCropBinding) getBinding()).doneBtn.setOnClickListener(new CropClickListener(this, 14));
        }
        // Runs on both branches, so the back callback is added even after finish().
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 9));
    }
}
