/*
 * Opens the image path given in the "Uri" extra, decodes it, applies its EXIF orientation, stores
 * the result in the static BitmapHolder.bitmap and shows it with Glide. The back, crop, filter,
 * brightness, sticker and done buttons are handed to ImageEditClickListener with codes 0 to 5. An
 * empty path finishes the screen at once; a file that cannot be decoded clears BitmapHolder.bitmap
 * and finishes. finalDoneVisible is applied on every onResume to show or hide the done button. The
 * Hilt component manager is created lazily, and its saved-state holder is cleared in onDestroy.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView;

import app.callback.ActivityResultHandler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityImageEditBinding;

import com.bumptech.glide.Glide;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import binding.RootProvider;

import java.io.IOException;

import app.support.ContextAvailableListener;

import app.listeners.BackPressCallback;

import app.activity.BaseActivity;

import plugin.adsdk.R;

import app.gallery.ImageEditClickListener;

import data.BitmapHolder;

import app.helpers.AdsHelper;

public final class ImageEditActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Guards the first creation of componentManagerInstance in componentManager().
     */
    public final Object lock = new Object();
    /**
     * Volatile, so the double-checked set-up in componentManager() makes a fully built manager
     * visible to other threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public boolean injected = false;

    /**
     * Filled from the intent in setupViews; an empty value means no image was given.
     */
    public String imagePath;
    /**
     * Not set in this class. onResume applies it, so a change only shows the next time the screen
     * resumes.
     */
    public boolean finalDoneVisible;

    public static final int DEFAULT_INT = 0;

    public ActivityResultLauncher pickImageLauncher;

    public ImageEditActivity() {
        super();
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 3));
        imagePath = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and hands Hilt's saved-state handle holder the default
        // creation extras; onDestroy clears them.
        this.componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final RootProvider inflateBinding() {
        return ActivityImageEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read keeps the usual path free of locking, and the
        // check inside the lock stops two threads from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Ad visibility is set first. The image and edit buttons are wired only for a non-empty path,
     * while the back button and back-press callback are registered in both branches.
     */
    @Override
    public final void setupViews() {
        String tempUri;
        int orientation;
        Bitmap rotatedBitmap;
        if (AdsHelper.shouldShowAds(getPrefHelper().activity)) {
            ((ActivityImageEditBinding)getBinding()).adContainer.setVisibility(View.VISIBLE);
            // Load the banner only if it is not attached yet
            if (((ActivityImageEditBinding)getBinding()).adContainer.findViewById(R.id.adsdk_banner_ad) == null) {
                getPrefHelper().showBannerAd((ViewGroup) ((ActivityImageEditBinding)getBinding()).adContainer);
            }
        } else {
            ((ActivityImageEditBinding)getBinding()).adContainer.setVisibility(View.GONE);
        }
        // A missing extra becomes the empty string, so the single length test below covers both
        // cases.
        tempUri = this.getIntent().getStringExtra("Uri");
        if (tempUri == null) {
            tempUri = "";
        }
        this.imagePath = tempUri;
        if (this.imagePath.length() == 0) {
            this.finish();
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // decodeFile returns null when the file is missing or cannot be decoded. In that case
            // BitmapHolder.bitmap is cleared and the screen finishes.
            Bitmap imgDecodedBitmap = BitmapFactory.decodeFile(imagePath);
            if (imgDecodedBitmap != null) {
                ExifInterface ei;
                // Apply the EXIF orientation to the decoded bitmap
                try {
                    // Orientation is read from the file again because the decoded bitmap carries
                    // no EXIF data; if the tag is absent, the NORMAL default leaves the bitmap
                    // unchanged.
                    ei = new ExifInterface(imagePath);
                    orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    // Each case copies the bitmap through a Matrix with filtering on. Rotations of
                    // 90 or 270 swap width and height, so a 4000x3000 decode becomes 3000x4000.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            Matrix matrix = new Matrix();
                            matrix.postRotate(90);
                            rotatedBitmap = Bitmap.createBitmap(imgDecodedBitmap, 0, 0, imgDecodedBitmap.getWidth(), imgDecodedBitmap.getHeight(), matrix, true);
                            imgDecodedBitmap = rotatedBitmap;
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_180:
                            Matrix matrix1 = new Matrix();
                            matrix1.postRotate(180);
                            rotatedBitmap = Bitmap.createBitmap(imgDecodedBitmap, 0, 0, imgDecodedBitmap.getWidth(), imgDecodedBitmap.getHeight(), matrix1, true);
                            imgDecodedBitmap = rotatedBitmap;
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_270:
                            Matrix matrix2 = new Matrix();
                            matrix2.postRotate(270);
                            rotatedBitmap = Bitmap.createBitmap(imgDecodedBitmap, 0, 0, imgDecodedBitmap.getWidth(), imgDecodedBitmap.getHeight(), matrix2, true);
                            imgDecodedBitmap = rotatedBitmap;
                            break;

                        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                            Matrix matrix3 = new Matrix();
                            // Scaling by -1 mirrors the image left to right; createBitmap moves
                            // the mapped result back to positive coordinates, so no translate is
                            // needed.
                            matrix3.postScale(-1, 1);
                            rotatedBitmap = Bitmap.createBitmap(imgDecodedBitmap, 0, 0, imgDecodedBitmap.getWidth(), imgDecodedBitmap.getHeight(), matrix3, true);
                            imgDecodedBitmap = rotatedBitmap;
                            break;

                        case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                            Matrix matrix4 = new Matrix();
                            matrix4.postScale(1, -1);
                            rotatedBitmap = Bitmap.createBitmap(imgDecodedBitmap, 0, 0, imgDecodedBitmap.getWidth(), imgDecodedBitmap.getHeight(), matrix4, true);
                            imgDecodedBitmap = rotatedBitmap;
                            break;

                        case ExifInterface.ORIENTATION_TRANSPOSE:
                            Matrix matrix5 = new Matrix();
                            matrix5.postRotate(90);
                            // Transpose is a 90 degree rotation followed by a horizontal mirror;
                            // postScale applies after postRotate, so the order of these two calls
                            // matters.
                            matrix5.postScale(-1, 1);
                            rotatedBitmap = Bitmap.createBitmap(imgDecodedBitmap, 0, 0, imgDecodedBitmap.getWidth(), imgDecodedBitmap.getHeight(), matrix5, true);
                            imgDecodedBitmap = rotatedBitmap;
                            break;

                        case ExifInterface.ORIENTATION_TRANSVERSE:
                            Matrix matrix6 = new Matrix();
                            // Transverse is a 270 degree rotation followed by a horizontal mirror,
                            // in the same post order.
                            matrix6.postRotate(270);
                            matrix6.postScale(-1, 1);
                            rotatedBitmap = Bitmap.createBitmap(imgDecodedBitmap, 0, 0, imgDecodedBitmap.getWidth(), imgDecodedBitmap.getHeight(), matrix6, true);
                            imgDecodedBitmap = rotatedBitmap;
                            break;

                        // Undefined and normal fall through here; there is no default branch, so
                        // any unlisted value also leaves the bitmap as decoded.
                        case ExifInterface.ORIENTATION_UNDEFINED:
                        case ExifInterface.ORIENTATION_NORMAL:
                            // No transformation needed
                            break;
                    }
                } catch (IOException e) {
                    // A failure to read EXIF is only printed; the decoded, unrotated bitmap is
                    // still stored below.
                    e.printStackTrace();
                }
                // BitmapHolder.bitmap is static, so the bitmap stays referenced after this
                // activity ends until it is overwritten or cleared.
                BitmapHolder.bitmap = imgDecodedBitmap;
            } else {
                BitmapHolder.bitmap = null;
                this.finish();
            }
            // Registered inside setupViews, so setupViews must run before the activity reaches
            // STARTED; results go to ActivityResultHandler with code 24.
            ActivityResultLauncher pickImageLauncher_temp = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 24));
            this.pickImageLauncher = pickImageLauncher_temp;
            ((ActivityImageEditBinding)getBinding()).cropView.setOnClickListener(new ImageEditClickListener(this, 1));
            ((ActivityImageEditBinding)getBinding()).filterView.setOnClickListener(new ImageEditClickListener(this, 2));
            ((ActivityImageEditBinding)getBinding()).brightnessView.setOnClickListener(new ImageEditClickListener(this, 3));
            ((ActivityImageEditBinding)getBinding()).stickerView.setOnClickListener(new ImageEditClickListener(this, 4));
            ((ActivityImageEditBinding)getBinding()).finalDone.setOnClickListener(new ImageEditClickListener(this, 5));
            // Glide loads the decoded Bitmap held in BitmapHolder, not the file, so what appears
            // on screen already has the orientation correction.
            Glide.with(this).load(BitmapHolder.bitmap).into(((ActivityImageEditBinding)getBinding()).editImage);
        }
        ((ActivityImageEditBinding)getBinding()).backBtn.setOnClickListener(new ImageEditClickListener(this, 0));
        // Bound to this activity as lifecycle owner, so the callback is removed automatically when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears Hilt's saved-state holder after the framework destroy has run.
        this.componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so @HiltViewModel classes get
        // their injected constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onResume() {
        // Applied before super.onResume on every resume, so the done button follows the latest
        // value of finalDoneVisible.
        if (this.finalDoneVisible) {
            ((ActivityImageEditBinding)getBinding()).finalDone.setVisibility(View.VISIBLE);
        } else {
            ((ActivityImageEditBinding)getBinding()).finalDone.setVisibility(View.GONE);
        }
        super.onResume();
    }
}
