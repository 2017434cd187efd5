/*
 * Acts as a general-purpose holder: two untyped slots, primary and secondary, plus an integer
 * kind. Each constructor fills the slots with the objects one role needs, and each method casts
 * them back to that role's types. The roles are many and unrelated: a stream-spec override over a
 * delegate provider, binding use cases to stream specs, a codec factory backed by two thread
 * suppliers, gradient colour stops, an index array with gap insertion and removal, child-bounds
 * searches, an MP4 track list, sound loading, log forwarding, span collection and audio settings
 * resolution. A method works only on a holder built by the matching constructor, otherwise its
 * casts throw ClassCastException. Only onSuccess, onFailure and toString branch on kind.
 */
package app.camera.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.SoundPool;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import holders.SettingsBuilder;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.google.android.gms.internal.consent_sdk.zzct;
import com.google.android.gms.internal.consent_sdk.zzdb;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziw;
import com.google.android.gms.internal.play_billing.zzja;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjr;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkf;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.android.gms.internal.play_billing.zzkn;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import camera.session.SessionHolder;

import media.MediaFormatInfo;
import media.VideoFragment;

import usecase.CameraUseCase;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceRequest;

import audio.AdFormat;
import audio.AudioConfig;

import audiooptions.Options;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import transport.PendingState;

import destinations.Encodings;

import encoding.EncodingSpec;

import kotlin.collections.MapsKt;

import streamspec.ActionRequest;
import streamspec.BindingEntry;
import streamspec.ConfigBundle;
import streamspec.ConfigKind;
import streamspec.ConfigSource;
import streamspec.ImageFormatSpec;
import streamspec.OptionSet;
import streamspec.RateClickListener;
import streamspec.ResolvedSpecs;
import streamspec.SizeResolver;
import streamspec.SpecEntry;
import streamspec.SpecProvider;
import streamspec.SpecResult;
import streamspec.StreamConfig;
import streamspec.StreamInfo;
import streamspec.SurfaceSpec;
import streamspec.TableType;
import streamspec.UseCaseSettings;

import time.TimeConverter;

import clocks.Clock;

import reports.CameraFragment;
import reports.ReportFileFilter;

import filestore.FileStore;
import filestore.ReportStore;

import encoder.EncoderCallback;
import encoder.EncoderCapabilities;
import encoder.MediaEncoder;
import encoder.PendingCallback;
import encoder.RangeLookup;
import encoder.RetryTask;

import requests.PendingRequest;

import locator.ServiceLocator;

import binding.BindingInfo;
import binding.BindingUtils;
import binding.UseCaseResult;

import callbacks.CallbackUtils;

import textspans.EditableSpannable;
import textspans.ScrollListener;
import textspans.SpanInfo;
import textspans.SpanProcessCallback;

import preview.SurfaceOwner;
import preview.SurfaceState;

import v4.BufferQueue;
import codec.CodecConfig;
import codec.CodecFactory;
import codec.SyncCodec;
import codec.ThreadSupplier;

import codecwrapper.MediaCodecWrapper;

import platform.SdkInfo;
import platform.TraceUtil;

import layout.ChildBoundsCallback;
import recycler.ItemRecord;

import bounds.BoundsCheck;

import combos.CameraCombos;
import combos.DelayedStopTask;
import combos.SupportedCombos;

import quirks.QuirkSet;

import quirkstore.QuirkRegistry;

import app.update.AppUpdateUtils;

import errors.Logger2;

import app.helpers.AdsHelper;

import geometry.RectMapper;

import sizes.SizeConstants;

import mp4.Track;
import mp4.TrackHeader;

import mp4data.Streams;

import continuations.ThenCallback;

import tracking.TaskTracker;

import consent.DebugResult;

import functions.SwitchFunction;

import listeners.SpanListener;

import app.future.Adapter;
import providers.Provider;

import textedit.EditTextWatcher;
import textedit.WatcherEditableFactory;

import components.ComponentSource;

public class ObjectHolder implements SpanListener, OnCompleteListener, SuccessContinuation, RetryTask, Provider, PendingRequest, ServiceLocator, SpecProvider, SpanProcessCallback, CodecFactory {
	/**
	 * First slot. Its runtime type is fixed by whichever constructor ran, and every method that
	 * reads it casts it to the type that role expects.
	 */
	public Object primary;
	public Object secondary;
	/**
	 * Selects behaviour in onSuccess, onFailure and toString (7 and 23 are special there). Some
	 * constructors ignore their int argument and assign a fixed kind instead.
	 */
	public final int kind;

	/**
	 * Wraps a delegate SpecProvider and, when the quirk set holds an ExtraSupportedQualityQuirk,
	 * stores an override map in secondary that getCachedInfo consults before the delegate. On
	 * devices other than the one brand and model matched below, the map is empty, so every lookup
	 * falls through. On the matched device, if the camera id or spec checks fail, secondary stays
	 * null, which likewise means no overrides.
	 */
	public ObjectHolder(QuirkSet quirks, RateClickListener info, SpecProvider delegate) {
		this.kind = 17;
		this.primary = delegate;
		ArrayList quirkList = quirks.getQuirks(ExtraSupportedQualityQuirk.class);
		Map streamInfoUpdates = null;
		if (!quirkList.isEmpty()) {
			// At most one such quirk is expected in the set.
			AppUpdateUtils.checkState(null, quirkList.size() == 1);
			ExtraSupportedQualityQuirk quirk = (ExtraSupportedQualityQuirk) quirkList.get(0);
			Objects.requireNonNull(quirk);
			if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
				// Only camera id "1" is patched, and only when the delegate has no spec of its own
				// for key 4.
				if ("1".equals(info.getCameraId()) && !delegate.hasSpec(4)) {
					SpecEntry info2Info = delegate.getSpec(1);
					StreamInfo streamInfo0 = info2Info != null && !info2Info.getStreams().isEmpty() ? (StreamInfo) info2Info.getStreams().get(0) : null;
					if (streamInfo0 != null) {
						EncoderCapabilities videoCapabilities = RangeLookup.lookup(streamInfo0.name);
						// When no capabilities are known for the stream's codec name,
						// AdFormat.DEFAULT_RANGE is used instead.
						Range range = videoCapabilities != null ? videoCapabilities.getRange() : AdFormat.DEFAULT_RANGE;
						Size recordSize = SizeConstants.previewSize;
						// The new stream copies the identifiers, name, depth, sample rate and bit
						// depth of the first stream of spec 1, but takes its width and height from
						// previewSize. Its third argument is recomputed by
						// FpsCalculator.computeFps from the original fields, the record size and
						// the range.
						StreamInfo streamInfo1 = new StreamInfo(streamInfo0.streamId, streamInfo0.name, FpsCalculator.computeFps(streamInfo0.format, streamInfo0.minHeight, streamInfo0.minHeight, streamInfo0.depth, streamInfo0.depth, recordSize.getWidth(), streamInfo0.widthLimit, recordSize.getHeight(), streamInfo0.heightLimit, range), streamInfo0.depth, recordSize.getWidth(), recordSize.getHeight(), streamInfo0.sampleRate, streamInfo0.minHeight, streamInfo0.bitDepth, streamInfo0.frameRate);
						SpecResult info2StreamInfo = SpecResult.create(info2Info.getMinWidth(), info2Info.getMinHeight(), info2Info.getMaxFps(), Collections.singletonList(streamInfo1));
						streamInfoUpdates = new HashMap();
						streamInfoUpdates.put(4, info2StreamInfo);
						Size streamInfo0Size = streamInfo0.getSize();
						// Key 1 is also replaced when the record size has more pixels than the
						// original stream. For example, 1920x1080 (2,073,600) against 1280x720
						// (921,600) replaces it, while a smaller preview leaves key 1 to the
						// delegate.
						if (recordSize.getWidth() * recordSize.getHeight() > streamInfo0Size.getWidth() * streamInfo0Size.getHeight()) {
							streamInfoUpdates.put(1, info2StreamInfo);
						}
					}
				}
			} else {
				streamInfoUpdates = Collections.EMPTY_MAP;
			}

			if (streamInfoUpdates != null) {
				// Copying gives the holder its own mutable map, including when the source is the
				// immutable EMPTY_MAP.
				this.secondary = new HashMap(streamInfoUpdates);
			}
		}
	}

	public ObjectHolder(ComponentSource holder) {
		this.kind = 10;
		this.secondary = holder;
	}

	public ObjectHolder(AppCompatTextView view) {
		this.kind = 15;
		this.primary = view;
		this.secondary = view;
	}

	/**
	 * The char parameter only distinguishes this overload. Both slots stay null.
	 */
	public ObjectHolder(int kind, char c) {
		this.kind = kind;
	}

	/**
	 * Preallocates slot contents by kind for the methods that use them. Kind 11 captures the
	 * calling thread's Choreographer and Looper, so it must run on a thread that has a Looper.
	 * Kind 19 gives loadSounds its map, 23 gives addTrack and toString their list, and 25 gives
	 * two SparseIntArrays, of which clearCounts clears only the first. Any other kind gets two
	 * counters.
	 */
	public ObjectHolder(int kind, byte unused) {
		this.kind = kind;
		switch (kind) {
			case 11:
				this.primary = Choreographer.getInstance();
				this.secondary = Looper.myLooper();
				break;
			case 19:
				this.primary = new LinkedHashMap();
				break;
			case 23:
				this.primary = Streams.EMPTY;
				this.secondary = new LinkedList();
				break;
			case 25:
				this.primary = new SparseIntArray();
				this.secondary = new SparseIntArray();
				break;
			case 28:
				this.primary = QuirkRegistry.INSTANCE.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
				this.secondary = QuirkRegistry.INSTANCE.get(PreviewGreenTintQuirk.class);
				break;
			default:
				this.primary = new AtomicInteger();
				this.secondary = new AtomicInteger();
				break;
		}
	}

	/**
	 * The argument is passed to both ThreadSupplier instances rather than stored, and kind is
	 * always 22. createCodec takes the wrapper's thread from primary and the synchronous codec's
	 * thread from secondary.
	 */
	public ObjectHolder(int kind) {
		this.kind = 22;
		ThreadSupplier factory1 = new ThreadSupplier(kind, 0);
		ThreadSupplier factory2 = new ThreadSupplier(kind, 1);
		this.primary = factory1;
		this.secondary = factory2;
	}

	public ObjectHolder(int kind, Object holder1, Object holder2) {
		this.kind = kind;
		this.primary = holder1;
		this.secondary = holder2;
	}

	/**
	 * The argument order is reversed relative to the three-argument form: a goes to secondary and
	 * b to primary. The boolean only selects this overload.
	 */
	public ObjectHolder(int kind, Object a, Object b, boolean c) {
		this.kind = kind;
		this.secondary = a;
		this.primary = b;
	}

	/**
	 * Kind 14 prepares the list and application context that isSupported reads. Every other kind
	 * stores only the given context, in primary.
	 */
	public ObjectHolder(Context context, int kind) {
		this.kind = kind;
		switch (kind) {
			case 14:
				this.primary = new ArrayList();
				this.secondary = context.getApplicationContext();
				return;
			default:
				this.primary = context;
				return;
		}
	}

	public ObjectHolder(DelayedStopTask task) {
		this.kind = 16;
		this.primary = task;
		this.secondary = null;
	}

	/**
	 * A single BoundsCheck is reused and mutated by findChildInRange and isFullyVisible, so calls
	 * on one holder must not overlap.
	 */
	public ObjectHolder(ChildBoundsCallback callback) {
		this.kind = 27;
		this.primary = callback;
		BoundsCheck boundsCheck = new BoundsCheck();
		boundsCheck.flags = 0;
		this.secondary = boundsCheck;
	}

	/**
	 * Builds parallel gradient arrays of colours and stop positions. positions must have at least
	 * as many elements as colors, and no element may be null, or unboxing or indexing throws.
	 */
	public ObjectHolder(ArrayList colors, ArrayList positions) {
		this.kind = 8;
		int size = colors.size();
		this.primary = new int[size];
		this.secondary = new float[size];
		for (int i = 0; i < size; i++) {
			((int[]) this.primary)[i] = (Integer) colors.get(i);
			((float[]) this.secondary)[i] = (Float) positions.get(i);
		}
	}

	/**
	 * Two stops, at positions 0 and 1.
	 */
	public ObjectHolder(int startColor, int endColor) {
		this.kind = 8;
		this.primary = new int[]{startColor, endColor};
		this.secondary = new float[]{0.0F, 1.0F};
	}

	/**
	 * Three stops, with the centre colour at position 0.5.
	 */
	public ObjectHolder(int startColor, int centerColor, int endColor) {
		this.kind = 8;
		this.primary = new int[]{startColor, centerColor, endColor};
		this.secondary = new float[]{0.0F, 0.5F, 1.0F};
	}

	/**
	 * Attaches a text watcher and installs one process-wide editable factory shared by every
	 * EditText passed here. The factory is created lazily under WatcherEditableFactory.lock with a
	 * second null check, so concurrent first calls create only one instance.
	 */
	public ObjectHolder(EditText editText) {
		this.kind = 24;
		this.primary = editText;
		EditTextWatcher watcher = new EditTextWatcher(editText);
		this.secondary = watcher;
		editText.addTextChangedListener(watcher);
		if (WatcherEditableFactory.instance == null) {
			Object lock = WatcherEditableFactory.lock;
			synchronized (lock) {
				if (WatcherEditableFactory.instance == null) {
					WatcherEditableFactory factory = new WatcherEditableFactory();
					try {
						// The class is looked up without initializing it. If the lookup fails,
						// watcherClass is simply left unset and the factory is still installed.
						WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
								WatcherEditableFactory.class.getClassLoader());
					} catch (Throwable ignored) {
					}
					WatcherEditableFactory.instance = factory;
				}
			}
		}
		editText.setEditableFactory(WatcherEditableFactory.instance);
	}

	/**
	 * Counts the rows completed when each item takes one span, resetting the span at spanCount. A
	 * trailing partial row is not counted: itemCount 5 and spanCount 2 completes rows at items 2
	 * and 4, leaves one item over and returns 2.
	 */
	public static int countRows(int itemCount, int spanCount) {
		int currentSpan = 0;
		int rowCount = 0;
		for (int p = 0; p < itemCount; p++) {
			int cur = currentSpan + 1;
			if (cur == spanCount) {
				rowCount++;
				cur = 0;
			} else if (cur > spanCount) {
				rowCount++;
				cur = 1;
			}
			currentSpan = cur;
		}
		// After the loop with a positive spanCount, currentSpan is always below spanCount, so this
		// adds a row only when spanCount is zero or negative.
		if (currentSpan + 1 > spanCount) {
			rowCount++;
		}
		return rowCount;
	}

	/**
	 * Euclid's algorithm by recursion. For example, gcd(12, 8) calls gcd(8, 4), then gcd(4, 0),
	 * and returns 4. When b is 0, a is returned unchanged, so gcd(0, 0) is 0.
	 */
	public static long gcd(long a, long b) {
		if (b == 0) {
			return a;
		}
		return gcd(b, a % b);
	}

	/**
	 * Walks children from fromIndex toward toIndex, exclusive, stepping up or down to match the
	 * direction. A child passing predicate1 is returned at once. Otherwise the last child passing
	 * predicate2 is returned, because later matches overwrite earlier ones, or null if none
	 * passes. A predicate of 0 skips that test. Equal indexes scan nothing and return null.
	 */
	public View findChildInRange(int fromIndex, int toIndex, int predicate1, int predicate2) {
		ChildBoundsCallback boundsCallback = (ChildBoundsCallback) this.primary;
		int start = boundsCallback.getParentStart();
		int end = boundsCallback.getDecoratedEnd();
		int next = toIndex > fromIndex ? 1 : -1;
		View acceptable = null;
		BoundsCheck boundsCheck = (BoundsCheck) this.secondary;
		for (int i = fromIndex; i != toIndex; i += next) {
			View child = boundsCallback.getChildAt(i);
			int childStart = boundsCallback.getDecoratedStart(child);
			int childEnd = boundsCallback.getDecoratedRight(child);
			boundsCheck.parentStart = start;
			boundsCheck.parentEnd = end;
			boundsCheck.childStart = childStart;
			boundsCheck.childEnd = childEnd;
			if (predicate1 != 0) {
				boundsCheck.flags = predicate1;
				if (boundsCheck.isMatch()) {
					return child;
				}
			}
			if (predicate2 != 0) {
				boundsCheck.flags = predicate2;
				if (boundsCheck.isMatch()) {
					acceptable = child;
				}
			}
		}
		return acceptable;
	}

	@Override
	public void onOffset(int i, float f) {
	}

	@Override
	public boolean filterSpan(CharSequence charSequence, int i, int i2, SpanInfo spanInfo) {
		// Spans with bit 4 set in their flags are skipped but still reported as handled.
		if ((spanInfo.flags & 4) > 0) {
			return true;
		}
		// The output spannable is created on the first recorded span, reusing the text when it is
		// already Spannable and otherwise copying it. Until then getResult returns null.
		if (((EditableSpannable) this.primary) == null) {
			this.primary = new EditableSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
		}
		((SwitchFunction) this.secondary).getClass();
		ScrollListener spanInfoSpan = new ScrollListener(spanInfo);
		((EditableSpannable) this.primary).setSpan(spanInfoSpan, i, i2, 33);
		return true;
	}

	/**
	 * Removes the completion source from the tracker's pending collection once its task finishes,
	 * whatever the outcome, holding the tracker's lock that guards that collection.
	 */
	@Override
	public void onComplete(Task task) {
		TaskTracker taskTracker = (TaskTracker) this.primary;
		TaskCompletionSource httpRequestRecordTaskCompletionSource = (TaskCompletionSource) this.secondary;
		synchronized (taskTracker.lock) {
			taskTracker.pending.remove(httpRequestRecordTaskCompletionSource);
		}
	}

	/**
	 * Receives a Boolean decision, and a null argument throws on unboxing. When it is false,
	 * deletes the stored session files that pass the report filter and every file in the three
	 * report directories, resolves isHandlingException and returns an already-completed task. When
	 * it is true, resolves the completion source held by dataCollection and chains the task in
	 * primary on the worker's executor.
	 */
	@Override
	public Task then(Object o) {
		Boolean valueOf = (Boolean) o;
		CameraFragment crashlyticsController = (CameraFragment) this.secondary;
		if (!valueOf) {
			Log.isLoggable("FirebaseCrashlytics", 2);
			FileStore fileStore = crashlyticsController.fileStore;
			ReportFileFilter reportFilter = CameraFragment.REPORT_FILE_FILTER;
			for (File file : (List<File>) FileStore.toList(((File) fileStore.sessionsDir).listFiles(reportFilter))) {
				file.delete();
			}
			FileStore reportFiles = ((ReportStore) crashlyticsController.fileSystem.storage).fileStore;
			ReportStore.deleteFiles(FileStore.toList(((File) reportFiles.reportsDir).listFiles()));
			ReportStore.deleteFiles(FileStore.toList(((File) reportFiles.priorityReportsDir).listFiles()));
			ReportStore.deleteFiles(FileStore.toList(((File) reportFiles.nativeReportsDir).listFiles()));
			crashlyticsController.isHandlingException.trySetResult(null);
			return Tasks.forResult(null);
		}
		Log.isLoggable("FirebaseCrashlytics", 3);
		boolean booleanValue = valueOf;
		SettingsBuilder dataCollection = crashlyticsController.dataCollection;
		if (booleanValue) {
			((TaskCompletionSource) dataCollection.channelCount).trySetResult(null);
			// The continuation reuses this holder as its argument, so primary must be a Task and
			// secondary the same fragment for the chained step.
			return ((Task) this.primary).onSuccessTask(crashlyticsController.worker.executor, new ThenCallback(this, 27));
		}
		dataCollection.getClass();
		Logger2.logFailure("An invalid data collection token was used.");
		return null;
	}

	/**
	 * Appends a track, renumbering it first if its id is already used. The new id is one past the
	 * highest existing id. For example, with ids 1, 2 and 5 present, an incoming track with id 2
	 * becomes 6, while an incoming id 3 is kept. The incoming track's header is modified in place.
	 */
	public void addTrack(Track track) {
		long oldId = track.getHeader().trackId;
		LinkedList<Track> tracks = (LinkedList<Track>) this.secondary;
		Track existingTrack = null;
		Iterator trackIterator = tracks.iterator();
		while (true) {
			if (!trackIterator.hasNext()) {
				break;
			}
			Track next = (Track) trackIterator.next();
			if (next.getHeader().trackId == oldId) {
				existingTrack = next;
				break;
			}
		}
		if (existingTrack != null) {
			TrackHeader trackHeader = track.getHeader();
			Iterator trackIterator2 = tracks.iterator();
			long highestTrackId = 0;
			while (trackIterator2.hasNext()) {
				Track next = (Track) trackIterator2.next();
				if (highestTrackId < next.getHeader().trackId) {
					highestTrackId = next.getHeader().trackId;
				}
			}
			trackHeader.trackId = highestTrackId + 1;
		}
		tracks.add(track);
	}

	/**
	 * The result is true when either check passes: the static call with true, or the list in
	 * primary containing the value derived from the stored application context.
	 */
	public DebugResult isSupported() {
		boolean containsKey = zzdb.zza(true) || ((ArrayList) this.primary).contains(zzct.zza((Context) this.secondary));
		return new DebugResult(containsKey, this);
	}

	/**
	 * Returns null after logging when any required value is missing. The first loop turns each
	 * already-attached use case into a BindingEntry and records its current spec. If new use cases
	 * are given, their configs are merged and size-resolved, and SupportedCombos resolves specs
	 * for new and attached entries together. The result maps each use case to a spec, with newly
	 * resolved specs replacing attached ones, and carries the resolver's limit, or
	 * Integer.MAX_VALUE when there is nothing new.
	 */
	public UseCaseResult buildBindingResult(int mode, RateClickListener cameraInfo, ArrayList useCases, List attachedUseCases, ConfigSource useCaseConfigFactory, Range sessionFrameRateRange, boolean isPreviewStabilizationOn) {
		// getClass() serves as a null check here: a null argument throws NullPointerException
		// before any work is done.
		cameraInfo.getClass();
		useCaseConfigFactory.getClass();
		sessionFrameRateRange.getClass();

		List bindingEntries = new ArrayList();
		String cameraId = cameraInfo.getCameraId();
		cameraId.getClass();
		Map useCaseStreamSpecs = new LinkedHashMap();
		Map streamSpecIndices = new LinkedHashMap();
		Iterator attachedUseCaseIterator = attachedUseCases.iterator();
		while (attachedUseCaseIterator.hasNext()) {
			CameraUseCase useCase = (CameraUseCase) attachedUseCaseIterator.next();
			ActionRequest streamSpec = useCase.attachedStreamSpec;
			if (streamSpec == null) {
				Logger2.logWarning("Attached stream spec cannot be null for already attached use cases.");
				return null;
			}
			// secondary must hold the CameraCombos table for this role. It is checked on each
			// attached use case, and again before resolving new ones.
			CameraCombos cameraCombos = (CameraCombos) this.secondary;
			if (cameraCombos == null) {
				Logger2.logFailure("Required value was null.");
				return null;
			}
			int rotation = useCase.config.getRotation();
			ActionRequest useCaseStreamSpec = useCase.attachedStreamSpec;
			Size resolution = useCaseStreamSpec != null ? useCaseStreamSpec.size : null;
			if (resolution == null) {
				Logger2.logWarning("Attached surface resolution cannot be null for already attached use cases.");
				return null;
			}
			OptionSet optionSet = useCase.config.getOptions();

			SupportedCombos supportedCombos = (SupportedCombos) cameraCombos.combosById.get(cameraId);
			AppUpdateUtils.checkArgument("No such camera id in supported combination list: ".concat(cameraId), supportedCombos != null);
			SurfaceSpec surfaceSpec = supportedCombos.getLimit(rotation);
			OptionSet defaultOptions = StreamConfig.DEFAULT_OPTIONS;

			// Attached entries are described with the capture-session tables, using the rotation,
			// existing resolution and surface limit for that rotation.
			StreamConfig streamConfig = StreamConfig.createStreamConfig(rotation, resolution, surfaceSpec, mode, TableType.CAPTURE_SESSION_TABLES, optionSet);
			int rotation1 = useCase.config.getRotation();

			ActionRequest action = useCase.attachedStreamSpec;
			Size surfaceResolution = (action != null ? action.size : null);
			surfaceResolution.getClass();

			DynamicRange dynamicRange = streamSpec.dynamicRange;
			List flags = CallbackUtils.getFlags(useCase);
			ImageFormatSpec imageFormatSpec = streamSpec.format;
			// Missing options default to 0, ActionRequest.DEFAULT_RANGE and false respectively.
			int intValue = (Integer) useCase.config.get(UseCaseSettings.INT_OPTION_KEY, 0);

			ConfigBundle configBundle = useCase.config;
			Range require_frame_rate = ActionRequest.DEFAULT_RANGE;
			Range fps = (Range) configBundle.get(UseCaseSettings.RANGE_OPTION_KEY, require_frame_rate);
			if (fps == null) {
				Logger2.logWarning("Required value was null.");
				return null;
			}
			boolean z = ((Boolean) useCase.config.get(UseCaseSettings.BOOLEAN_OPTION_KEY, Boolean.FALSE)).booleanValue();
			BindingEntry bindingEntry = new BindingEntry(streamConfig, rotation1, surfaceResolution, dynamicRange, flags, imageFormatSpec, intValue, fps, z);
			bindingEntries.add(bindingEntry);
			// Maps each entry back to its use case, so that specs the resolver returns per entry
			// can be reassigned to use cases later.
			streamSpecIndices.put(bindingEntry, useCase);
			useCaseStreamSpecs.put(useCase, streamSpec);
		}

		// first maps each attached use case to its existing spec, and second maps each
		// BindingEntry to its use case.
		Pair pair = new Pair<>(useCaseStreamSpecs, streamSpecIndices);
		Object second = pair.second;
		second.getClass();
		Map map = (Map) second;
		// primary must be a ConfigKind here. The factory's kind defaults to ConfigKind.DEFAULT
		// when the factory has none.
		HashMap bindingMap = BindingUtils.buildBindingMap(useCases, (ConfigKind) useCaseConfigFactory.get(ConfigSource.OPTIONS, ConfigKind.DEFAULT), (ConfigKind) this.primary, sessionFrameRateRange);
		String cameraId2 = cameraInfo.getCameraId();
		cameraId2.getClass();
		Map resolvedStreamSpecs = new LinkedHashMap();
		int maxLimit;
		if (!useCases.isEmpty()) {
			Map requestedConfigMap = new LinkedHashMap();
			Map requestedStreamSpecMap = new LinkedHashMap();
			Rect cropRect = null;
			try {
				// A NullPointerException from the camera info is treated as having no crop rect,
				// so the size resolver receives null.
				cropRect = cameraInfo.getCropRect();
			} catch (NullPointerException e) {
			}
			SizeResolver sizeResolver = new SizeResolver(cameraInfo, cropRect != null ? RectMapper.map(cropRect) : null);
			boolean hasHighSpeed = false;
			Iterator useCaseIterator = useCases.iterator();
			while (true) {
				if (!useCaseIterator.hasNext()) {
					break;
				}
				CameraUseCase useCase = (CameraUseCase) useCaseIterator.next();
				Object bindingObj = bindingMap.get(useCase);
				if (bindingObj == null) {
					Logger2.logWarning("Required value was null.");
					return null;
				}
				BindingInfo bindingInfo = (BindingInfo) bindingObj;
				UseCaseSettings configResolved = useCase.mergeConfig(cameraInfo, bindingInfo.extendedConfig, bindingInfo.defaultConfig);
				configResolved.getClass();
				requestedConfigMap.put(configResolved, useCase);
				requestedStreamSpecMap.put(configResolved, sizeResolver.resolve(configResolved));
				// Any merged config with session type 2 sets the flag passed to the resolver.
				if (configResolved.getSessionType() == 2) {
					hasHighSpeed = true;
					continue;
				}
			}

			CameraCombos cameraCombos = (CameraCombos) this.secondary;
			if (cameraCombos == null) {
				Logger2.logFailure("Required value was null.");
				return null;
			}

			Set bindings = map.keySet();
			ArrayList bindingList = new ArrayList(bindings);
			// True as soon as any use case passes isNewUseCase. The scan stops at the first match.
			Iterator newUseCaseIterator = useCases.iterator();
			boolean hasNewUseCase = false;
			while (true) {
				if (!newUseCaseIterator.hasNext()) {
					hasNewUseCase = false;
					break;
				}
				if (BindingUtils.isNewUseCase((CameraUseCase) newUseCaseIterator.next())) {
					hasNewUseCase = true;
					break;
				}
			}
			// Keys are merged configs, so use cases whose configs are equal share a single entry
			// here.
			AppUpdateUtils.checkArgument("No new use cases to be bound.", !requestedStreamSpecMap.isEmpty());

			SupportedCombos supportedCombos2 = (SupportedCombos) cameraCombos.combosById.get(cameraId2);
			AppUpdateUtils.checkArgument("No such camera id in supported combination list: ".concat(cameraId2), supportedCombos2 != null);

			ResolvedSpecs resolvedSpecs = supportedCombos2.resolve(mode, bindingList, requestedStreamSpecMap, hasHighSpeed, hasNewUseCase, isPreviewStabilizationOn);
			HashMap newStreamSpecMap = resolvedSpecs.streamSpecs;
			HashMap bindingMapResult = resolvedSpecs.bindingSpecs;
			maxLimit = resolvedSpecs.limit;
			// Every requested config must get a spec back, otherwise the whole binding fails with
			// null.
			for (Object entryObj : requestedConfigMap.entrySet()) {
				Map.Entry entry = (Map.Entry) entryObj;
				Object useCase = entry.getValue();
				Object newStreamSpec = newStreamSpecMap.get(entry.getKey());
				if (newStreamSpec == null) {
					Logger2.logWarning("Required value was null.");
					return null;
				}
				resolvedStreamSpecs.put(useCase, newStreamSpec);
			}

			// Only entries created from attached use cases in this call are mapped back. Any other
			// keys in the resolver's output are skipped.
			for (Object entryObj : bindingMapResult.entrySet()) {
				Map.Entry entry = (Map.Entry) entryObj;
				if (!map.containsKey(entry.getKey())) {
					continue;
				}

				Object binding = map.get(entry.getKey());
				if (binding == null) {
					Logger2.logWarning("Required value was null.");
					return null;
				}

				resolvedStreamSpecs.put(binding, entry.getValue());
			}
		} else {
			maxLimit = Integer.MAX_VALUE;
		}
		Object first = pair.first;
		first.getClass();
		// On a duplicate key, the value from resolvedStreamSpecs wins over the attached spec.
		Map sharingMap = MapsKt.plus((Map) first, resolvedStreamSpecs);
		return new UseCaseResult(sharingMap, maxLimit);
	}

	@Override
	public long getTimestamp() {
		// Reads the clock's current value and converts it through the TimeConverter in primary.
		return ((Long) ((TimeConverter) this.primary).apply(((Clock) this.secondary).getNow())).longValue();
	}

	@Override
	public Object getResult() {
		return (EditableSpannable) this.primary;
	}

	/**
	 * Fills unset audio fields, marked -1, with defaults: source 5, 2 channels and profile 1. The
	 * target sample rate is 44100 when the range equals UNKNOWN_RANGE, otherwise the range's upper
	 * bound, so [8000, 48000] targets 48000. resolveAudio then supplies the bitrate and sample
	 * rate, using the Rational held in secondary. The logging calls do not affect the result.
	 */
	@Override
	public Object get() {
		AudioConfig audioConfig = (AudioConfig) this.primary;
		int audioSource = audioConfig.audioSource;
		if (audioSource == -1) {
			audioSource = 5;
			AppUpdateUtils.isLoggable(3, "AudioConfigUtil");
		} else {
			AppUpdateUtils.isLoggable(3, "AudioConfigUtil");
		}
		int audioChannelCount = audioConfig.channelCount;
		if (audioChannelCount == -1) {
			audioChannelCount = 2;
			AppUpdateUtils.isLoggable(3, "AudioConfigUtil");
		} else {
			AppUpdateUtils.isLoggable(3, "AudioConfigUtil");
		}
		int audioProfile = audioConfig.profile;
		if (audioProfile == -1) {
			audioProfile = 1;
			AppUpdateUtils.isLoggable(3, "DefAudioResolver");
		} else {
			AppUpdateUtils.isLoggable(3, "DefAudioResolver");
		}
		Range range = audioConfig.sampleRateRange;
		int intValue = AudioConfig.UNKNOWN_RANGE.equals(range) ? 44100 : ((Integer) range.getUpper()).intValue();
		CameraCallback deviceSpec = AudioConfig.resolveAudio(range, intValue, audioProfile, audioSource, (Rational) this.secondary);
		AppUpdateUtils.isLoggable(3, "DefAudioResolver");
		List emptyList = Options.EMPTY;
		SettingsBuilder builder = new SettingsBuilder();
		Integer unset = -1;
		// Every builder field is first reset to -1, then overwritten with the resolved values.
		builder.audioSource = unset;
		builder.bitRate = unset;
		builder.sampleRate = unset;
		builder.profile = unset;
		builder.channelCount = unset;
		builder.audioSource = audioSource;
		builder.channelCount = audioChannelCount;
		builder.profile = audioProfile;
		builder.bitRate = deviceSpec.bitRate;
		builder.sampleRate = deviceSpec.sampleRate;
		return builder.build();
	}

	@Override
	public long getStartTime() {
		// Same conversion as getTimestamp, applied to the clock's start value.
		return ((Long) ((TimeConverter) this.primary).apply(((Clock) this.secondary).getStart())).longValue();
	}

	/**
	 * Runs once per holder: an existing pool in secondary makes later calls return immediately.
	 * primary must be the map from kind 19. Each raw resource id is mapped to the sound id
	 * returned by load. SoundPool loads asynchronously, so a sound can be missing for a short time
	 * after this returns.
	 */
	public void loadSounds(Activity activity) {
		if ((SoundPool) this.secondary != null) {
			return;
		}
		SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
		this.secondary = pool;
		Map sounds = (LinkedHashMap) this.primary;
		sounds.put(R.raw.camera_shutter_sound, pool.load(activity, R.raw.camera_shutter_sound, 1));
		sounds.put(R.raw.camera_beep, pool.load(activity, R.raw.camera_beep, 1));
		sounds.put(R.raw.camera_focus, pool.load(activity, R.raw.camera_focus, 1));
		sounds.put(R.raw.camera_video_beep, pool.load(activity, R.raw.camera_video_beep, 1));
	}

	/**
	 * Rebuilds the error message with isFirstTime set on its nested message. If that fails, it is
	 * logged and nothing is sent. A startTimeMs of 0 leaves the stored context unchanged, while
	 * any other value is written into a rebuilt copy. Neither step throws to the caller.
	 */
	public void logBillingEventWithTime(zziw error, long startTimeMs, boolean isFirstTime) {
		try {
			zziu builder = (zziu) error.zzq();
			zzjz innerBuilder = (zzjz) error.zze().zzq();
			innerBuilder.zza(isFirstTime);
			builder.zzd(innerBuilder);
			error = (zziw) builder.zzi();
		} catch (Throwable th) {
			zzc.zzp("BillingLogger", "Unable to log.", th);
			return;
		}
		zzjr context = (zzjr) this.primary;
		try {
			if (startTimeMs != 0) {
				zzjp innerBuilder2 = (zzjp) context.zzq();
				innerBuilder2.zze(startTimeMs);
				context = (zzjr) innerBuilder2.zzi();
			}
			sendBillingLog(error, context);
		} catch (Throwable th) {
			zzc.zzp("BillingLogger", "Unable to log.", th);
		}
	}

	/**
	 * Combines the stored context in primary with the given message into one event and sends it
	 * through the SessionHolder in secondary. Failures are logged, not thrown.
	 */
	public void logProtoEvent(zzkn brand) {
		try {
			SessionHolder firebaseLoggingBriteVerifierClient = (SessionHolder) this.secondary;
			zzkf create = zzkh.zza();
			create.zzd((zzjr) this.primary);
			create.zze(brand);
			firebaseLoggingBriteVerifierClient.logEvent((zzkh) create.zzi());
		} catch (Throwable th) {
			zzc.zzp("BillingLogger", "Unable to log.", th);
		}
	}

	public void logBillingMessage(zziw error) {
		try {
			// Sends the error with the stored context from primary.
			sendBillingLog(error, (zzjr) this.primary);
		} catch (Throwable th) {
			zzc.zzp("BillingLogger", "Unable to log.", th);
		}
	}

	public void logBillingEvent(zzja error, zzjr context) {
		// A null error is dropped silently.
		if (error == null) {
			return;
		}
		try {
			zzkf create = zzkh.zza();
			create.zzd(context);
			create.zzb(error);
			((SessionHolder) this.secondary).logEvent((zzkh) create.zzi());
		} catch (Throwable th) {
			zzc.zzp("BillingLogger", "Unable to log.", th);
		}
	}

	/**
	 * Shared sender for the error paths. It builds one event from the context and the error and
	 * hands it to the SessionHolder. A null error sends nothing.
	 */
	public void sendBillingLog(zziw error, zzjr context) {
		if (error == null) {
			return;
		}
		try {
			zzkf create = zzkh.zza();
			create.zzd(context);
			create.zza(error);
			zzkh build = (zzkh) create.zzi();
			((SessionHolder) this.secondary).logEvent(build);
		} catch (Throwable th) {
			zzc.zzp("BillingLogger", "Unable to log.", th);
		}
	}

	/**
	 * If transport setup throws, the client is marked active and gets no target, and the holder is
	 * still built. primary keeps the context message that every log method attaches.
	 */
	public ObjectHolder(Context context, zzjr context2) {
		this.kind = 12;
		SessionHolder firebaseLoggingBriteVerifierClient = new SessionHolder();
		try {
			PendingState.initialize(context);
			firebaseLoggingBriteVerifierClient.target = PendingState.getInstance().newFactory(Encodings.PROTO).getTransport("PLAY_BILLING_LIBRARY", new EncodingSpec("proto"), new SwitchFunction(20));
		} catch (Throwable unused) {
			firebaseLoggingBriteVerifierClient.active = true;
		}
		this.secondary = firebaseLoggingBriteVerifierClient;
		this.primary = context2;
	}

	/**
	 * Marks every index as unset while keeping the array's length. Clearing the record list means
	 * insertGap and removeGap skip position updates until a list is set again.
	 */
	public void clearIndexes() {
		int[] indexes = (int[]) this.primary;
		if (indexes != null) {
			Arrays.fill(indexes, -1);
		}
		this.secondary = null;
	}

	// Grows the index array by doubling; new slots are filled with -1.
	public void ensureCapacity(int i) {
		int[] iArr = (int[]) this.primary;
		if (iArr == null) {
			// The first allocation has at least 11 slots: i=3 gives max(3, 10) + 1 = 11. Growth
			// doubles instead, so length 11 with i=30 grows to 22 and then 44. Afterwards, i is
			// always a valid index.
			int[] iArr2 = new int[Math.max(i, 10) + 1];
			this.primary = iArr2;
			Arrays.fill(iArr2, -1);
		} else if (i >= iArr.length) {
			int length;
			for (length = iArr.length; length <= i; length *= 2) {
			}
			int[] iArr3 = new int[length];
			this.primary = iArr3;
			System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
			Arrays.fill((int[]) this.primary, iArr.length, ((int[]) this.primary).length, -1);
		}
	}

	/**
	 * Shifts entries at and after index right by gapLength, fills the gap with -1 and moves
	 * recorded positions at or beyond index up by gapLength. Entries pushed past the array's end
	 * are lost. For example, [a,b,c,d] with index 1 and gap 2 becomes [a,-1,-1,b,c,d]. Nothing
	 * happens when there is no array yet or index is past its end.
	 */
	public void insertGap(int index, int gapLength) {
		int[] iArr = (int[]) this.primary;
		if (iArr != null && index < iArr.length) {
			int i3 = index + gapLength;
			ensureCapacity(i3);
			int[] shifted = (int[]) this.primary;
			System.arraycopy(shifted, index, shifted, i3, shifted.length - index - gapLength);
			Arrays.fill((int[]) this.primary, index, i3, -1);
			List list = (ArrayList) this.secondary;
			if (list != null) {
				for (int i4 = list.size() - 1; i4 >= 0; i4--) {
					ItemRecord child = (ItemRecord) ((ArrayList) this.secondary).get(i4);
					int position = child.position;
					if (position >= index) {
						child.position = position + gapLength;
					}
				}
			}
		}
	}

	/**
	 * Only the first SparseIntArray is cleared. secondary keeps its entries.
	 */
	public void clearCounts() {
		((SparseIntArray) this.primary).clear();
	}

	/**
	 * Shifts entries after the removed range left by gapLength and refills the tail with -1.
	 * Records inside the range are dropped, and records after it move down. For example, index 2
	 * with gap 3 drops records at positions 2 to 4 and moves a record at 7 to 4. Nothing happens
	 * when there is no array or index is past its end.
	 */
	public void removeGap(int index, int gapLength) {
		int[] iArr = (int[]) this.primary;
		if (iArr != null && index < iArr.length) {
			int nextIndex = index + gapLength;
			ensureCapacity(nextIndex);
			System.arraycopy((int[]) this.primary, nextIndex, (int[]) this.primary, index, ((int[]) this.primary).length - index - gapLength);
			int[] iArr2 = (int[]) this.primary;
			Arrays.fill(iArr2, iArr2.length - gapLength, ((int[]) this.primary).length, -1);
			List list = (ArrayList) this.secondary;
			if (list != null) {
				// Walking the list from the end keeps the remaining indexes valid while records
				// are removed.
				for (int size = list.size() - 1; size >= 0; size--) {
					ItemRecord child = (ItemRecord) ((ArrayList) this.secondary).get(size);
					int position = child.position;
					if (position >= index) {
						if (position < nextIndex) {
							((ArrayList) this.secondary).remove(size);
						} else {
							child.position = position - gapLength;
						}
					}
				}
			}
		}
	}

	@Override
	public SpecEntry getSpec(int i) {
		return getCachedInfo(i);
	}

	/**
	 * An override stored for the key wins, even when its value is null. Keys with no override, or
	 * no override map at all, go to the delegate in primary.
	 */
	public SpecEntry getCachedInfo(int i) {
		HashMap hashMap = (HashMap) this.secondary;
		if (hashMap == null || !hashMap.containsKey(i)) {
			return ((SpecProvider) this.primary).getSpec(i);
		}
		return (SpecEntry) hashMap.get(i);
	}

	@Override
	public boolean hasSpec(int i) {
		// True only when the override or the delegate yields a non-null entry.
		return getCachedInfo(i) != null;
	}

	/**
	 * Tests the child's decorated bounds against the parent's with a fixed flag set. This
	 * overwrites the flags in the shared BoundsCheck.
	 */
	public boolean isFullyVisible(View view) {
		ChildBoundsCallback boundsCallback = (ChildBoundsCallback) this.primary;
		int start = boundsCallback.getParentStart();
		int end = boundsCallback.getDecoratedEnd();
		int start2 = boundsCallback.getDecoratedStart(view);
		int end2 = boundsCallback.getDecoratedRight(view);
		BoundsCheck intRef = (BoundsCheck) this.secondary;
		intRef.parentStart = start;
		intRef.parentEnd = end;
		intRef.childStart = start2;
		intRef.childEnd = end2;
		intRef.flags = 24579;
		return intRef.isMatch();
	}

	/**
	 * Kind 7 removes its pending callback from the encoder once the future succeeds. Every other
	 * kind is the surface-release path: a result code of 3 is rejected, the SurfaceTexture in
	 * primary is released and the owner's surface reference is cleared.
	 */
	@Override
	public void onSuccess(Object o) {
		switch (this.kind) {
			case 7: {
				Void result = (Void) o;
				MediaEncoder session = ((EncoderCallback) this.secondary).encoder;
				session.pendingCallbacks.remove((PendingCallback) this.primary);
				return;
			}
			default: {
				SurfaceRequest.Result requestResult = (SurfaceRequest.Result) o;
				AppUpdateUtils.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", requestResult.getResultCode() != 3);
				AppUpdateUtils.isLoggable(3, "TextureViewImpl");
				((SurfaceTexture) this.primary).release();
				SurfaceState surfaceState = ((SurfaceOwner) this.secondary).state;
				if (surfaceState.surface != null) {
					surfaceState.surface = null;
				}
			}
		}
	}

	/**
	 * Kind 7 removes the pending callback, then reports the failure to the encoder, with code 1
	 * for a codec exception and 0 for anything else. For every other kind, a failed release is
	 * rethrown as an IllegalStateException.
	 */
	@Override
	public void onFailure(Throwable th) {
		switch (this.kind) {
			case 7: {
				EncoderCallback callback = (EncoderCallback) this.secondary;
				MediaEncoder session = callback.encoder;
				session.pendingCallbacks.remove((PendingCallback) this.primary);
				if (th instanceof MediaCodec.CodecException) {
					MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
					session.reportError(1, codecException.getMessage(), codecException);
					return;
				}
				session.reportError(0, th.getMessage(), th);
				return;
			}
			default:
				throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
		}
	}

	@Override
	public MediaCodecWrapper createCodec(CodecConfig encoderConfig) throws IOException {
		String name = encoderConfig.codecInfo.name;
		MediaCodecWrapper wrapper = null;
		MediaCodec codec = null;
		try {
			TraceUtil.beginSection("createCodec:" + name);
			codec = MediaCodec.createByCodecName(name);
			MediaFormatInfo format = encoderConfig.format;
			int i = 0;
			BufferQueue asynchronousCodec;
			if (SdkInfo.SDK_INT >= 34 && VideoFragment.isSupportedFormat(format.mimeType)) {
				asynchronousCodec = new Adapter(codec, 6);
				i = 4;
			} else {
				asynchronousCodec = new SyncCodec(codec, (HandlerThread) ((ThreadSupplier) this.secondary).get());
			}
			wrapper = new MediaCodecWrapper(codec, (HandlerThread) ((ThreadSupplier) this.primary).get(), asynchronousCodec);
			TraceUtil.endSection();
			MediaCodecWrapper.configure(wrapper, encoderConfig.mediaFormat, encoderConfig.surface, encoderConfig.crypto, i);
			return wrapper;
		} catch (Exception exception) {
			if (wrapper != null) {
				wrapper.release();
			} else if (codec != null) {
				codec.release();
			}
			throw exception;
		}
	}

	@Override
	public String toString() {
		// Kind 23 lists the tracks in insertion order, for example "Movie{ track_1 (desc) track_2
		// (desc) }". Every other kind uses Object's default.
		switch (this.kind) {
			case 23:
				String labels = "Movie{ ";
				for (Track track : (LinkedList<Track>) this.secondary) {
					labels = new StringBuilder(labels).append("track_").append(track.getHeader().trackId).append(" (").append(track.getDescription()).append(") ").toString();
				}
				return labels.concat("}");
			default:
				return super.toString();
		}
	}
}
