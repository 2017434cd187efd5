/*
 * Backs a RecyclerView of filter previews in which each row shows a CameraFilter's drawable raw in
 * imgDummy and, when a GPU filter applies, rendered through that filter in imgFilter. Binding
 * turns the drawable into a Bitmap and picks a GPUImage filter from the item's name and the
 * controller's HDR flag. It then renders through one GPUImage shared by every row. Taps go through
 * FilterClickListener to the listener, and selectedPosition decides which row gets the bordered
 * background.
 */
package app.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemFilterBinding;

import app.camera.model.CameraFilter;

import app.camera.CameraController;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import app.logging.Logger2;

public final class FilterAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final CameraController config;
  public final Function2 listener;
  public final ArrayList items;
  /**
   * One GPUImage reused by every bind, and each bind replaces its image and filter, so within a
   * bind the calls must stay in setImage, setFilter, render order.
   */
  public final GPUImage imageCache;

  /**
   * Adapter position of the highlighted row; the constructor sets -1, which matches no row.
   */
  public int selectedPosition;

  public FilterAdapter(Context context, CameraController cameraConfig, ArrayList items, Function2 click) {
    super();
    cameraConfig.getClass();
    this.context = context;
    this.config = cameraConfig;
    this.items = items;
    this.listener = click;
    this.selectedPosition = -1;
    this.imageCache = new GPUImage(context);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
    FilterViewHolder holder = (FilterViewHolder) holder1;
    // Reads the item at the holder's current position, while the selection check and the click
    // listener below use the position argument.
    Object object = items.get(holder.getPosition());
    object.getClass();
    CameraFilter note = (CameraFilter) object;
    ItemFilterBinding binding = holder.binding;

    binding.imgDummy.setImageDrawable(note.filterImage);

    Bitmap originalBitmap = null;
    if(note.filterImage != null) {
      int width = note.filterImage.getIntrinsicWidth();
      int height = note.filterImage.getIntrinsicHeight();

      if (note.filterImage instanceof BitmapDrawable) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) note.filterImage;
        if (bitmapDrawable.getBitmap() == null) {
          Logger2.log("bitmap is null");
          return;
        }
        // Intrinsic size can differ from the bitmap's pixel size when the drawable is
        // density-scaled: a 100x100 bitmap with intrinsic 150x150 is scaled to 150x150, while
        // equal sizes reuse the bitmap without a copy.
        if ((width == bitmapDrawable.getBitmap().getWidth()) && (height == bitmapDrawable.getBitmap().getHeight())) {
          originalBitmap = bitmapDrawable.getBitmap();
        } else {
          originalBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
        }

      } else {
        // Other drawables are rasterized at intrinsic size, and their bounds are saved and
        // restored because setBounds changes the drawable's own bounds, which draw then uses.
        int saveLeft = note.filterImage.getBounds().left;
        int saveTop = note.filterImage.getBounds().top;
        int saveRight = note.filterImage.getBounds().right;
        int saveBottom = note.filterImage.getBounds().bottom;

        Bitmap bmp = Bitmap.createBitmap(width , height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        note.filterImage.setBounds(0, 0, width, height);
        note.filterImage.draw(canvas);
        note.filterImage.setBounds(saveLeft, saveTop, saveRight, saveBottom);
        originalBitmap = bmp;
      }
    }

    imageCache.setImage(originalBitmap);
    originalBitmap.getClass();

    Pair eventParam;
    GPUImageFilter filter = null;

    switch (note.filterName) {
        case "Grayscale" :
          filter = new GPUImageGrayscaleFilter();
          eventParam = new Pair(filter, originalBitmap);
          break;
        case "Original" :
            // Original stays unfiltered unless HDR is on, in which case a 0.5 exposure boost
            // applies; the default case does the same for any other name.
            if (config.isHdrEnabled()){
              filter =  new GPUImageExposureFilter(0.5f);
            }
            eventParam = new Pair(filter, originalBitmap);
            break;
        case "EXPOSURE" :
            filter = new GPUImageExposureFilter();
            eventParam = new Pair(filter, originalBitmap);
            break;
        case "Saturation" :
            filter = new GPUImageSaturationFilter();
            eventParam = new Pair(filter, originalBitmap);
            break;
        case "Contrast" :
            filter = new GPUImageContrastFilter();
            eventParam = new Pair(filter, originalBitmap);
            break;
        case "HAZE" :
          // 안개
            filter = new GPUImageHazeFilter();
            eventParam = new Pair(filter, originalBitmap);
            break;
        default :
            if (config.isHdrEnabled()){
                filter =  new GPUImageExposureFilter(0.5f);
            }
            eventParam = new Pair(filter, originalBitmap);
            break;
    }

      // A null filter skips GPU rendering and shows the raw drawable; a render failure only prints
      // its stack trace, so imgFilter keeps whatever it showed before.
      if (eventParam.getFirst() != null) {
        GPUImageFilter selectedFilter = (GPUImageFilter) eventParam.getFirst();
        imageCache.setFilter(selectedFilter);
        try {
          Bitmap bitmap = imageCache.getBitmapWithFilterApplied();
          binding.imgFilter.setImageBitmap(bitmap);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        binding.imgFilter.setImageDrawable(note.filterImage);
      }

    if (selectedPosition == position) {
      binding.filterParent.setBackgroundResource(R.drawable.bg_square_border);
    } else {
      binding.filterParent.setBackgroundResource(R.drawable.bg_transparent);
    }

    // The listener captures this bind's item and position, and each rebind replaces it with a new
    // one.
    holder.itemView.setOnClickListener(
        new FilterClickListener(holder, this, note, position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    ItemFilterBinding binding = ItemFilterBinding.inflate(inflater, parent, false);
    binding.getClass();
    View v = binding.getRoot();
    FilterViewHolder holder = new FilterViewHolder(v);
    holder.binding = binding;
    return holder;
  }

  /**
   * Both old and new rows are notified, so the old one loses its border and the new one gains it.
   */
  public void setSelectedPosition(int selectedPosition) {
    int oldPosition = this.selectedPosition;
    this.selectedPosition = selectedPosition;
    notifyItemChanged(oldPosition);
    notifyItemChanged(this.selectedPosition);
  }
}
