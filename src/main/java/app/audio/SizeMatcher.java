/*
 * Binds one object to a width/height pair and serves it through three callbacks. Codec scoring
 * ranks encoders by how close their supported resolution's pixel area comes to the requested one.
 * Inset handling widens a divider's side margins. The async step builds a resolution request from
 * the camera helper.
 */
package app.audio;

import android.media.MediaCodecInfo;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.transformer.EncoderUtil;
import com.google.common.util.concurrent.ListenableFuture;

import camera.CameraHelper;
import capture.CaptureSession;
import capture.ResolutionRequest;
import app.future.AsyncFunction;
import app.future.Futures;

import java.util.concurrent.Executor;

/**
 * Binds one object and a width/height pair to several single-method callbacks.
 */
public final class SizeMatcher implements CodecScorer, OnApplyWindowInsetsListener, AsyncFunction {

	public final int height;

	public final int width;

	public final Object target;

	/**
	 * The divider keeps its own side margins plus the left and right system window insets.
	 */
	private static WindowInsetsCompat applyDividerInsets(ViewGroup.MarginLayoutParams params, int leftMargin, int rightMargin, View view, WindowInsetsCompat insets){
		params.leftMargin = leftMargin + insets.getSystemWindowInsetLeft();
		params.rightMargin = rightMargin + insets.getSystemWindowInsetRight();
		return insets;
	}

	/**
	 * The constructor takes width before height, with the target last.
	 */
	public SizeMatcher(int width, int height, Object target){
		this.target = target;
		this.width = width;
		this.height = height;
	}

	@Override
	public ListenableFuture apply(Object obj){
		CaptureSession session = (CaptureSession) target;
		Void voidValue = (Void) obj;
		CameraHelper helper = session.helper;
		return Futures.immediateFuture(new ResolutionRequest(helper.select(this.width, this.height, 1), (Executor)helper.executor, this.height));
	}

	/**
	 * Scores by pixel area, not by the shape of the frame.
	 */
	@Override
	public int codecDistance(MediaCodecInfo mediaCodecInfo){
		String string4 = (String)target;
		int i2 = width;
		int i3 = height;
		Size size = EncoderUtil.getSupportedResolution(mediaCodecInfo, string4, i2, i3);
		int intValue;
		if(size == null){
			// A codec with no supported resolution gets the largest int, so it ranks behind every
			// codec that has one.
			intValue = Integer.MAX_VALUE;
		}else {
			int widthV = size.getWidth();
			int intValue2 = i2 * i3;
			int intValue3 = size.getHeight();
			// For example, a request of 1920x1080 (2,073,600 pixels) against a supported 1920x1088
			// (2,088,960 pixels) gives 15,360.
			intValue = Math.abs(intValue2 - widthV * intValue3);
		}
		return intValue;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat){
		// Here the width and height fields are used as the divider's base left and right margins,
		// not as a size.
		return applyDividerInsets((ViewGroup.MarginLayoutParams)this.target, this.width, this.height, view, windowInsetsCompat);
	}
}
