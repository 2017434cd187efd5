/*
 * Configures a platform ImageDecoder from Glide decode options once the image header is known. The
 * constructor copies the requested size and the format, downsample strategy, hardware and
 * color-space options. onHeaderDecoded then sets the allocator, memory policy, partial-image
 * handling, target size and target color space before any pixels are decoded.
 */
package app.imagedecode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class ImageDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final boolean allowHardware;
    public final PreferredColorSpace colorSpace;
    public final DownsampleStrategy sizeStrategy;
    public final DecodeFormat preferredConfig;
    public final int requestedWidth;
    public final int requestedHeight;
    public final HardwareConfigState sampler = HardwareConfigState.getInstance();

    public ImageDecodeListener(int n, int n2, Options options) {
        this.requestedWidth = n;
        this.requestedHeight = n2;
        this.preferredConfig = ((DecodeFormat) options.get(Downsampler.DECODE_FORMAT));
        this.sizeStrategy = ((DownsampleStrategy) options.get(DownsampleStrategy.OPTION));
        Option optionKey = Downsampler.ALLOW_HARDWARE_CONFIG;
        // A missing ALLOW_HARDWARE_CONFIG option counts as false instead of failing when the
        // Boolean is unboxed.
        boolean bl = options.get(optionKey) != null && ((Boolean) options.get(optionKey));

        this.allowHardware = bl;
        this.colorSpace = ((PreferredColorSpace) options.get(Downsampler.PREFERRED_COLOR_SPACE));
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source2) {
        ColorSpace colorSpace2;
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE, which gives
        // a bitmap whose pixels live in ordinary memory.
        if (this.sampler.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight, this.allowHardware, false)) {
            imageDecoder.setAllocator(3);
        } else {
            imageDecoder.setAllocator(1);
        }
        if (this.preferredConfig == DecodeFormat.PREFER_RGB_565) {
            // Policy 0 is MEMORY_POLICY_LOW_RAM, which lets the decoder use a smaller pixel config
            // when RGB_565 is preferred.
            imageDecoder.setMemorySizePolicy(0);
        }
        // Rejects partial images, so a truncated source ends in a decode error instead of a partly
        // filled bitmap.
        imageDecoder.setOnPartialImageListener(new NoPartialImageListener());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE is Glide's original-size marker, so either side falls back to the
        // image's own dimension.
        int clippedDesiredCropWidth = this.requestedWidth == Integer.MIN_VALUE ? size.getWidth() : this.requestedWidth;
        int clippedDesiredCropHeight = this.requestedHeight == Integer.MIN_VALUE ? size.getHeight() : this.requestedHeight;

        // The strategy must be present in the options, or this call throws. For example, a
        // 4000x3000 header with a 1000x1000 request and a strategy returning 0.25 gives a target
        // of 1000x750 after rounding.
        float scaleFactor = this.sizeStrategy.getScaleFactor(size.getWidth(), size.getHeight(), clippedDesiredCropWidth, clippedDesiredCropHeight);

        int targetWidth = Math.round((float) size.getWidth() * scaleFactor);
        int targetHeight = Math.round((float) size.getHeight() * scaleFactor);

        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(targetWidth, targetHeight);
        // With no color-space preference, the decoder's default is kept. Display P3 is chosen only
        // when it is requested and the source reports a wide-gamut space; every other case uses
        // sRGB.
        if (this.colorSpace != null) {
            if (this.colorSpace == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                colorSpace2 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else {
                colorSpace2 = ColorSpace.get(ColorSpace.Named.SRGB);
            }
            imageDecoder.setTargetColorSpace(colorSpace2);
        }
    }
}
