/*
 * Routes several unrelated single-method callbacks through one class that stores one object and
 * one int. Each override casts the stored object to the type that callback needs and reads the int
 * in its own way: as an input slot, a request id, an exposure step, a bitrate or a sheet state. A
 * wrong target type for the callback in use fails with ClassCastException.
 */
package app.audio;

import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaCodecInfo;
import android.util.Pair;
import android.util.Range;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.transformer.EncoderUtil;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import camera.CameraHelper;
import camera.PairTriple;
import capture.CaptureCheck;
import compositing.FrameMixer;
import control.ExposureControl;
import effect.CompositorSettings;
import effect.CompositorTask;
import effect.FrameListener;
import effect.FrameProducer;
import effect.InputFrame;
import effect.InputSource;
import effect.TaskQueue;
import effect.ThreadGuard;
import app.future.AsyncFunction;
import media.FrameTexture;
import media.MediaState;
import media.StateListener;
import task.ControlTask;

/**
 * Binds one object and an index to several single-method callbacks; each
 * callback casts the bound object to the type it expects.
 */
public final class IndexedAdapter implements CodecScorer, ListenerSet.Event, FrameListener,
	AccessibilityViewCommand, AsyncFunction, CallbackToFutureAdapter.Resolver {

	public final int index;

	public final Object target;

	public IndexedAdapter(Object target, int index){
		this.target = target;
		this.index = index;
	}

	/**
	 * Runs after the thread check. Under the mixer's lock it queues the frame on the input at this
	 * index, then schedules a compositor task.
	 */
	@Override
	public void onFrameReady(FrameProducer producer, FrameTexture texture, long timestamp){
		VideoProcessor videoFrameProcessor = (VideoProcessor)this.target;
		int inputIndex = this.index;
		ThreadGuard.check();
		FrameMixer videoFrameProcessorImpl = videoFrameProcessor.compositor;
		// getClass() throws here if the mixer is null, before the lock is taken.
		videoFrameProcessorImpl.getClass();
		ColorInfo colorInfo = videoFrameProcessor.colorInfo;
		synchronized (videoFrameProcessorImpl){
			InputSource inputSwitcher = (InputSource)((
				ArrayList)videoFrameProcessorImpl.inputs).get(inputIndex);
			Assertions.checkState(!inputSwitcher.ended);
			ColorInfo colorInfo2 = ColorInfo.SDR_BT709_LIMITED;
			// The first frame to arrive fixes the mixer's ColorInfo. A later frame whose processor
			// carries a different ColorInfo fails the check below.
			if((ColorInfo)videoFrameProcessorImpl.colorInfo == null){
				videoFrameProcessorImpl.colorInfo = colorInfo;
			}
			Assertions.checkState(((ColorInfo)videoFrameProcessorImpl.colorInfo).equals(colorInfo), "Mixing different ColorInfos is not supported.");
			CompositorSettings compositorGl = ((CompositorSettings)videoFrameProcessorImpl.settings);
			compositorGl.getClass();
			PairTriple pairs = new PairTriple(Pair.create(0.0F, 0.0F), Pair.create(0.0F, 0.0F), Pair.create(1.0F, 1.0F), 0b11);
			InputFrame frame = new InputFrame(producer, texture, timestamp, pairs);
			inputSwitcher.frames.add(frame);
			// Slot 0 is the primary input. Every other slot is passed to the secondary path
			// together with its input object.
			if(inputIndex == 0){
				videoFrameProcessorImpl.onPrimaryInput();
			}else{
				videoFrameProcessorImpl.onSecondaryInput(inputSwitcher);
			}
			TaskQueue queue = (TaskQueue)videoFrameProcessorImpl.executor;
			queue.submit(new CompositorTask(videoFrameProcessorImpl, 2));
		}
	}

	/**
	 * Given a capture result, it sets a 5 second timeout (5,000,000,000 ns) only when the result
	 * matches the stored id. It always forwards the result to the result handler and returns that
	 * handler's future.
	 */
	@Override
	public ListenableFuture apply(Object obj){
		CaptureCheck captureCheck = (CaptureCheck)target;
		TotalCaptureResult totalCaptureResult = (TotalCaptureResult)obj;
		captureCheck.controller.getClass();
		if(CameraHelper.isResultFor(totalCaptureResult, index)){
			captureCheck.timeoutNs = 5000000000L;
		}
		ListenableFuture future = captureCheck.resultHandler.handle(totalCaptureResult);
		return future;
	}

	/**
	 * Hands the completer to a task on the control's executor so the future completes there. The
	 * returned string is the resolver's label, for example "setExposureCompensationIndex[3]" for
	 * index 3.
	 */
	@Override
	public Object attachCompleter(Completer completer){
		ExposureControl control = (ExposureControl)this.target;
		int value = index;
		((Executor)control.executor).execute(
				new ControlTask(control, completer, value, 8));

		StringBuilder builder = new StringBuilder("setExposureCompensationIndex[");
		builder.append(value);
		builder.append("]");

		String string = builder.toString();
		return string;
	}

	/**
	 * The target is the MIME type and the index is the requested bitrate. Distance is how far the
	 * request lies outside the codec's bitrate range: a range of 1000..5000 with a request of 8000
	 * clamps to 5000 and gives 3000, and any request inside the range gives 0.
	 */
	@Override
	public int codecDistance(MediaCodecInfo mediaCodecInfo){
		String string = (String)target;
		MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType(string);
		MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
		Range<Integer> bitrateRange = videoCapabilities.getBitrateRange();
		int bitrate = index;
		return Math.abs(bitrateRange.clamp(Integer.valueOf(bitrate)).intValue() - bitrate);
	}

	/**
	 * Called for each registered listener, passing the shared state and the stored int.
	 */
	@Override
	public void invoke(Object obj){
		MediaState state = (MediaState)target;
		StateListener listener = (StateListener) obj;
		listener.onStateChanged(state, index);
	}

	/**
	 * Moves the side sheet to the state held in the index and always reports the command as
	 * handled.
	 */
	@Override
	public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments){
		SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
		int newState = index;
		sideSheetBehavior.setState(newState);
		boolean handled = true;
		return handled;
	}
}
