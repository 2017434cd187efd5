/*
 * Dispatches many unrelated callback interfaces through one class: each instance captures an
 * integer tag and two opaque values, and each interface method casts those values to the types its
 * branch expects, using the tag where one method serves several callers. The branches cover
 * Firebase component creation, SQLite event-store queries, CameraX surface and snapshot wiring,
 * Media3 analytics forwarded to the platform playback metrics session, in-app review and
 * remote-config task completions, billing acknowledgement and per-track scoring for track
 * selection. The class keeps no mutable state of its own; every read or write goes to the captured
 * objects, so a wrong tag and value pairing surfaces as a ClassCastException at callback time.
 */
package app.callback;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.view.Surface;

import app.callback.d_2;
import app.callback.e_2;
import app.callback.m_2;

import app.ads2.AppOpenState;
import app.ads2.BillingManager;
import app.ads2.ResumeOnce;
import app.transport.EventPriority;
import strings.StringDecoder;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import androidx.transition.Transition;
import androidx.transition.TransitionAccess;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.util.GLUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import app.surface.SurfaceProviderImpl;
import app.update.AppUpdateUtils;
import i1.x0_2;

import com.google.common.collect.ImmutableList;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import m0.u1_2;

import w3.u_2;

/**
 * Several interfaces declare methods that take different arguments, so one instance can stand in
 * for whichever one the caller registered it as; only the method matching that registration is
 * expected to be called.
 */
public final class TaggedCallback
        implements
        AsyncFunction,
        CancellationSignal.OnCancelListener,
        ComponentFactory,
        ImageReaderProxy.OnImageAvailableListener,
        CallbackToFutureAdapter.Resolver,
        SuccessContinuation,
        Continuation,
        jg.a_2,
        OnCompleteListener,
        ListenerSet.IterationFinishedEvent,
        ListenerSet.Event,
        sb.b_2,
        rb.e_2,
        SurfaceRequest.TransformationInfoListener,
        w4.j_2,
        AcknowledgePurchaseResponseListener

{
    /**
     * Selects the branch inside methods that serve more than one caller; methods with a single
     * body, such as apply_2, h, the two invoke overloads and onAcknowledgePurchaseResponse, ignore
     * it.
     */
    public final int tag;
    /**
     * Captured value whose runtime type depends on the tag and on which interface method is
     * invoked; each branch casts it without checking.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first; in some branches it is a mutable holder,
     * such as an AtomicReference or pending list, that the callback writes into.
     */
    public final Object second;

    public TaggedCallback(int tag, Object first, Object second) {
       this.tag = tag;
       this.first = first;
       this.second = second;
    }

    /**
     * With tag 2, builds an eh.a_2 pairing the captured string with a value read from the package
     * manager or application info; with any other tag, delegates to the captured component's own
     * factory inside a named trace section.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (tag){
            case 2:{
                String str = (String) this.first;
                u_2 versionExtractor = (u_2) this.second;
                Context context = (Context) container.get(Context.class);
                String installerPackageName;
                // The X field chooses what is read: 7 gives the target SDK, 8 the minimum SDK, 9 a
                // form-factor word, and any other value the installer package name passed through
                // FirebaseCommonRegistrar.a. Every path falls back to an empty string rather than
                // null.
                switch (versionExtractor.X){
                    default:
                        installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // The package manager returns null when no installer is recorded for the
                        // package, so the empty string is used instead of passing null to
                        // FirebaseCommonRegistrar.a.
                        if (installerPackageName != null) {
                            installerPackageName = FirebaseCommonRegistrar.a(installerPackageName);
                        } else {
                            installerPackageName = "";
                        }
                        break;
                    case 7:
                        ApplicationInfo info = context.getApplicationInfo();
                        if (info != null) {
                            installerPackageName = String.valueOf(info.targetSdkVersion);
                        } else {
                            installerPackageName = "";
                        }
                        break;
                    case 8:
                        ApplicationInfo info1 = context.getApplicationInfo();
                        if (info1 != null) {
                            installerPackageName = String.valueOf(info1.minSdkVersion);
                        } else {
                            installerPackageName = "";
                        }
                        break;
                    case 9:
                        // Features are tested in a fixed order and the first match wins, so a
                        // device declaring both the television and watch features reports "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            installerPackageName = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            installerPackageName = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            installerPackageName = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            installerPackageName = "embedded";
                        } else {
                            installerPackageName = "";
                        }
                        break;
                }
                // The captured string becomes the first argument and the derived value the second,
                // whichever of the four cases produced it.
                return new eh.a_2(str, installerPackageName);
            }
            default:{
                String str2 = (String) this.first;
                app.components.ComponentEntry component = (app.components.ComponentEntry) this.second;
                // Trace sections must be ended on the thread that began them; the finally block
                // closes the section even when the factory throws, keeping the trace stack
                // balanced.
                try {
                    Trace.beginSection(str2);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * With tag 21, deletes the given event ids from the events table of the store reached through
     * uploader.c; with any other tag, feeds each map entry to the store reached through
     * uploader.i. Both branches return null as the unit result of the callback.
     */
    @Override
    public Object a() {
        switch (tag){
            case 21:{
                c2.g_2 uploader = (c2.g_2) this.first;
                Iterable iterable = (Iterable) this.second;
                rb.g_2 eventStore = (rb.g_2) uploader.c;
                eventStore.getClass();
                // An empty iterable skips the statement entirely; rb.g_2.v's result is
                // concatenated directly after "in ", so it must already be a complete SQL list
                // expression.
                if (iterable.iterator().hasNext()) {
                    String ids = rb.g_2.v(iterable);
                    eventStore.a().compileStatement("DELETE FROM events WHERE _id in ".concat(ids)).execute();
                }
                return null;
            }
            default:{
                c2.g_2 uploader = (c2.g_2) this.first;
                // Each entry passes its Integer value as a count and its String key, with the
                // INVALID_PAYLOD reason, to m; entry order follows the HashMap and is not defined.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    rb.g_2 eventStore = (rb.g_2) uploader.i;
                    eventStore.m(((Integer) entry.getValue()).intValue(), nb.c_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    /**
     * Loads a batch of events for one transport context from the given database, then attaches
     * each event's metadata rows. Events of the context's own priority are taken first up to the
     * limit config.b, and remaining room is filled from the other priorities in EventPriority
     * declaration order.
     */
    @Override
    public Object apply_2(Object obj) {
        rb.g_2 eventStore = (rb.g_2) this.first;
        kb.j_2 transportContext = (kb.j_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        rb.a_2 config = eventStore.j0;
        ArrayList events = eventStore.l(database, transportContext, config.b);
        for (EventPriority priority : EventPriority.values()) {
            // The context's own priority was already loaded before the loop, so it is skipped here
            // to avoid fetching the same rows twice.
            if (priority != transportContext.c) {
                // The limit shrinks as events accumulate: with config.b of 50 and 30 events
                // already loaded, the next priority is queried for at most 20, and once the batch
                // is full the loop stops without querying further priorities.
                int remaining = config.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.l(database, transportContext.b(priority), remaining));
            }
        }
        HashMap metadataByEvent = new HashMap();
        // Builds a selection such as "event_id IN (4,7,9)" from the loaded ids, with commas only
        // between ids, so a single query fetches metadata for the whole batch.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            selection.append(((rb.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Rows are grouped by event id into one set per event, created on the first row
                // seen for that id.
                Set set = (Set) metadataByEvent.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    metadataByEvent.put(eventId, set);
                }
                set.add(new rb.f_2(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed in finally so a failure while reading rows does not leak it.
            query.close();
        }
        // Events are rewritten in place through the ListIterator so the batch keeps its load
        // order; events with no metadata rows are left exactly as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            rb.b_2 event = (rb.b_2) listIterator.next();
            long eventId = event.a;
            if (metadataByEvent.containsKey(eventId)) {
                // Each event with metadata is rebuilt from a builder derived from its payload,
                // with every name and value pair added, and replaced by a new rb.b_2 that keeps
                // the original id and context.
                kb.h_2 builder = event.c.c();
                for (rb.f_2 metadata : (Set<rb.f_2>) metadataByEvent.get(eventId)) {
                    builder.a(metadata.a, metadata.b);
                }
                kb.j_2 eventContext = event.b;
                kb.i_2 rebuilt = builder.b();
                listIterator.set(new rb.b_2(eventId, eventContext, rebuilt));
            }
        }
        return events;
    }

    /**
     * Used with CallbackToFutureAdapter.getFuture: the returned string only labels the future for
     * debugging, while the completer is stored or handed on so the future completes later.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (tag){
            // Tag 5 stores the completer in the captured AtomicReference, leaving completion to
            // whichever code later reads that reference.
            case 5:{
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
            default:{
                // Any other tag hands the captured surface to the provider's pending surface
                // request; the request's result completes the future once it is delivered.
                SurfaceProviderImpl textureView = (SurfaceProviderImpl) this.first;
                Surface surface = (Surface) this.second;
                AppUpdateUtils.log(3, "TextureViewImpl");
                // With the direct executor, completer.set runs on whatever thread delivers the
                // surface result, with no thread hop.
                textureView.surfaceRequest.request.provideSurface(surface, CameraXExecutors.directExecutor(), completer::set);
                return "provideSurface[request=" + textureView.surfaceRequest.request + " surface=" + surface + "]";
            }
        }
    }

    /**
     * Reacts to transformation updates by switching the renderer's input format between YUV and
     * DEFAULT and reinitialising it through m only when the chosen format actually changes.
     */
    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        w0.f_2 surfaceProcessor = (w0.f_2) this.first;
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
        // YUV is chosen only for a 10-bit HDR request whose transformation info has a camera transform.
        GLUtils.InputFormat inputFormat = surfaceRequest.getDynamicRange().is10BitHdr() && transformationInfo.hasCameraTransform() ? GLUtils.InputFormat.YUV : GLUtils.InputFormat.DEFAULT;
        x0_2 renderer = surfaceProcessor.X;
        // Both checks throw unless the renderer is initialised and the call arrives on its GL
        // thread, so this listener must be delivered on that thread.
        GLUtils.checkInitializedOrThrow((AtomicBoolean) renderer.d, true);
        GLUtils.checkGlThreadOrThrow((Thread) renderer.f);
        // Comparing first means repeated updates with the same format do not rebuild the renderer
        // state.
        if ((GLUtils.InputFormat) renderer.n != inputFormat) {
            renderer.n = inputFormat;
            renderer.m(renderer.c);
        }
    }

    /**
     * Forwards an image-available notification to the captured listener but passes the wrapping
     * reader held in first, not the reader that fired, so downstream code reads images through the
     * wrapper. Both branches do the same thing and differ only in the wrapper's type.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy target) {
        switch (tag){
            case 4:{
                SafeCloseImageReaderProxy useCase = (SafeCloseImageReaderProxy) this.first;
                ((ImageReaderProxy.OnImageAvailableListener) this.second).onImageAvailable(useCase);
                return;
            }
            default:{
                MetadataImageReader useCase = (MetadataImageReader) this.first;
                ((ImageReaderProxy.OnImageAvailableListener) this.second).onImageAvailable(useCase);
                return;
            }
        }
    }

    /**
     * Processes one batch of player events for a metrics listener: updates playback sessions per
     * event, then reports DRM type, errors, track formats, network type and playback state to the
     * platform metrics session, each only when it changed or is pending.
     */
    @Override
    public void invoke(Object obj, FlagSet flags) {
        o4.d_2 analyticsCollector = (o4.d_2) this.first;
        Player player = (Player) this.second;
        o4.i_2 listener = (o4.i_2) obj;
        SparseArray eventTimes = analyticsCollector.k0;
        // The event times are copied for this batch first; getClass throws NullPointerException if
        // any flagged event has no recorded time in the collector's k0.
        SparseArray sparseArray = new SparseArray(flags.size());
        for (int index = 0; index < flags.size(); index++) {
            int event = flags.get(index);
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) eventTimes.get(event);
            eventTime.getClass();
            sparseArray.append(event, eventTime);
        }
        listener.getClass();
        // An empty flag set skips all work, including the state and network checks below.
        if (flags.size() != 0) {
            for (int index = 0; index < flags.size(); index++) {
                int event = flags.get(index);
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) sparseArray.get(event);
                eventTime.getClass();
                o4.f_2 sessionManager = listener.b;
                // Event 0 stores the new timeline and drops every session that either no longer
                // fits between the previous and new timelines or reports finished for this event
                // time. A dropped active session that is current is closed through a() before d.d
                // reports it ended; d(eventTime) then refreshes the current session.
                if (event == 0) {
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        Timeline previousTimeline = sessionManager.e;
                        sessionManager.e = eventTime.timeline;
                        Iterator it = sessionManager.c.values().iterator();
                        while (it.hasNext()) {
                            o4.e_2 session = (o4.e_2) it.next();
                            if (!session.b(previousTimeline, sessionManager.e) || session.a(eventTime)) {
                                it.remove();
                                if (session.e) {
                                    if (session.a.equals(sessionManager.f)) {
                                        sessionManager.a(session);
                                    }
                                    sessionManager.d.d(eventTime, session.a);
                                }
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else if (event == 11) {
                    int discontinuityReason = listener.k;
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        boolean automaticTransition = discontinuityReason == 0;
                        Iterator it2 = sessionManager.c.values().iterator();
                        while (it2.hasNext()) {
                            o4.e_2 session = (o4.e_2) it2.next();
                            if (session.a(eventTime)) {
                                it2.remove();
                                if (session.e) {
                                    boolean isCurrent = session.a.equals(sessionManager.f);
                                    if (automaticTransition && isCurrent) {
                                        boolean sessionFlag = session.f;
                                    }
                                    if (isCurrent) {
                                        sessionManager.a(session);
                                    }
                                    sessionManager.d.d(eventTime, session.a);
                                }
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else {
                    // Every other flagged event only updates sessions through e(eventTime).
                    sessionManager.e(eventTime);
                }
            }
            // One timestamp is taken for the whole batch so that every report sent below carries
            // the same time since creation.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (flags.contains(0)) {
                AnalyticsListener.EventTime timelineEventTime = (AnalyticsListener.EventTime) sparseArray.get(0);
                timelineEventTime.getClass();
                // listener.j holds the metrics builder; when it is null no metrics session is
                // open, so timeline and DRM updates are skipped.
                if (listener.j != null) {
                    listener.c(timelineEventTime.timeline, timelineEventTime.mediaPeriodId);
                }
            }
            if (flags.contains(2) && listener.j != null) {
                // Scans track groups in order and stops at the first selected track whose format
                // carries DRM init data; the labelled break leaves both loops at once, and
                // drmInitData is null when none exists.
                Iterator groups = player.getCurrentTracks().getGroups().listIterator(0);
                DrmInitData drmInitData;
                search:
                while (true) {
                    if (!groups.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    Tracks.Group group = (Tracks.Group) groups.next();
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        if (group.isTrackSelected(trackIndex)) {
                            drmInitData = group.getTrackFormat(trackIndex).drmInitData;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) listener.j;
                    int drmType;
                    int schemeIndex = 0;
                    // Scheme entries are checked in order and the first Widevine, PlayReady or
                    // ClearKey UUID decides the value passed to setDrmType (3, 2 or 6); if none of
                    // them appears, 1 is used.
                    while (true) {
                        if (schemeIndex >= drmInitData.schemeDataCount) {
                            drmType = 1;
                            break;
                        }
                        UUID uuid = drmInitData.get(schemeIndex).uuid;
                        if (uuid.equals(C.WIDEVINE_UUID)) {
                            drmType = 3;
                            break;
                        } else if (uuid.equals(C.PLAYREADY_UUID)) {
                            drmType = 2;
                            break;
                        } else if (uuid.equals(C.CLEARKEY_UUID)) {
                            drmType = 6;
                            break;
                        } else {
                            schemeIndex++;
                        }
                    }
                    builder.setDrmType(drmType);
                }
            }
            // Event 1011 increments the z counter once per batch that contains it.
            if (flags.contains(1011)) {
                listener.z++;
            }
            // A pending error in listener.n is reported once and then cleared, so the same error
            // is not sent again by later batches.
            PlaybackException error = listener.n;
            if (error != null) {
                int errorCode = error.errorCode;
                Context context = listener.a;
                boolean isManifestError = listener.v == 4;
                c6.e_2 errorInfo;
                // The error is mapped to a pair of codes (errorInfo.a, errorInfo.b): errorCode
                // 1001 gives (20, 0) at once; otherwise the cause decides. For example, an HTTP
                // InvalidResponseCodeException with response code 404 gives (5, 404).
                if (errorCode != 1001) {
                    int formatSupport;
                    boolean isRendererError;
                    if (error instanceof ExoPlaybackException) {
                        ExoPlaybackException playbackException = (ExoPlaybackException) error;
                        isRendererError = playbackException.type == 1;
                        formatSupport = playbackException.rendererFormatSupport;
                    } else {
                        formatSupport = 0;
                        isRendererError = false;
                    }
                    Throwable cause = error.getCause();
                    // Any error other than 1001 is expected to carry a cause; getClass throws
                    // NullPointerException when there is none.
                    cause.getClass();
                    if (cause instanceof IOException) {
                        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                            int responseCode = ((HttpDataSource.InvalidResponseCodeException) cause).responseCode;
                            errorInfo = new c6.e_2(5, responseCode);
                        } else if (!(cause instanceof HttpDataSource.InvalidContentTypeException) && !(cause instanceof ParserException)) {
                            boolean isHttpError = cause instanceof HttpDataSource.HttpDataSourceException;
                            if (!isHttpError && !(cause instanceof UdpDataSource.UdpDataSourceException)) {
                                // For I/O failures that are neither HTTP nor UDP: errorCode 1002
                                // gives 21, DRM session failures are classified by their inner
                                // cause, a file-not-found under a file data source gives 32 when
                                // the root errno is EACCES and 31 otherwise, and anything else
                                // gives 9.
                                if (errorCode == 1002) {
                                    errorInfo = new c6.e_2(21, 0);
                                } else if (cause instanceof DrmSession.DrmSessionException) {
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    int sdkInt = Util.SDK_INT;
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int subErrorCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        // Platform DRM codes are first normalised, then mapped
                                        // 6002 to 24, 6003 to 28, 6004 to 25, 6005 to 26 and
                                        // anything else to 27; the raw sub-code is kept as the
                                        // second value. The same table is used for crypto
                                        // exceptions below.
                                        switch (Util.getErrorCodeForMediaDrmErrorCode(subErrorCode)) {
                                            case 6002:
                                                drmErrorCode = 24;
                                                break;
                                            case 6003:
                                                drmErrorCode = 28;
                                                break;
                                            case 6004:
                                                drmErrorCode = 25;
                                                break;
                                            case 6005:
                                                drmErrorCode = 26;
                                                break;
                                            default:
                                                drmErrorCode = 27;
                                                break;
                                        }
                                        errorInfo = new c6.e_2(drmErrorCode, subErrorCode);
                                    } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new c6.e_2(27, 0);
                                    } else if (sdkInt >= 18 && drmCause instanceof NotProvisionedException) {
                                        errorInfo = new c6.e_2(24, 0);
                                    } else if (sdkInt >= 18 && drmCause instanceof DeniedByServerException) {
                                        errorInfo = new c6.e_2(29, 0);
                                    } else if (drmCause instanceof UnsupportedDrmException) {
                                        errorInfo = new c6.e_2(23, 0);
                                    } else if (drmCause instanceof DefaultDrmSessionManager.MissingSchemeDataException) {
                                        errorInfo = new c6.e_2(28, 0);
                                    } else {
                                        errorInfo = new c6.e_2(30, 0);
                                    }
                                } else if (cause instanceof FileDataSource.FileDataSourceException && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable rootCause = fileCause.getCause();
                                    if (Util.SDK_INT >= 21 && rootCause instanceof ErrnoException
                                            && ((ErrnoException) rootCause).errno == OsConstants.EACCES) {
                                        errorInfo = new c6.e_2(32, 0);
                                    } else {
                                        errorInfo = new c6.e_2(31, 0);
                                    }
                                } else {
                                    errorInfo = new c6.e_2(9, 0);
                                }
                            } else if (NetworkTypeObserver.getInstance(context).getNetworkType() != 1) {
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new c6.e_2(6, 0);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new c6.e_2(7, 0);
                                } else if (!isHttpError || ((HttpDataSource.HttpDataSourceException) cause).type != 1) {
                                    errorInfo = new c6.e_2(8, 0);
                                } else {
                                    errorInfo = new c6.e_2(4, 0);
                                }
                            } else {
                                errorInfo = new c6.e_2(3, 0);
                            }
                        } else {
                            errorInfo = new c6.e_2(isManifestError ? 10 : 11, 0);
                        }
                    } else if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                        errorInfo = new c6.e_2(35, 0);
                    } else if (isRendererError && formatSupport == 3) {
                        errorInfo = new c6.e_2(15, 0);
                    } else if (isRendererError && formatSupport == 2) {
                        errorInfo = new c6.e_2(23, 0);
                    } else if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                        int subErrorCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaCodecRenderer.DecoderInitializationException) cause).diagnosticInfo);
                        errorInfo = new c6.e_2(13, subErrorCode);
                    } else if (cause instanceof MediaCodecDecoderException) {
                        int subErrorCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaCodecDecoderException) cause).diagnosticInfo);
                        errorInfo = new c6.e_2(14, subErrorCode);
                    } else if (cause instanceof OutOfMemoryError) {
                        // Shares primary code 14 with MediaCodecDecoderException but never carries a sub-code.
                        errorInfo = new c6.e_2(14, 0);
                    } else if (cause instanceof AudioSink.InitializationException) {
                        // Audio sink failures keep the track state or write error code as the
                        // sub-code, under 17 and 18 respectively.
                        int audioErrorCode = ((AudioSink.InitializationException) cause).audioTrackState;
                        errorInfo = new c6.e_2(17, audioErrorCode);
                    } else if (cause instanceof AudioSink.WriteException) {
                        int audioErrorCode = ((AudioSink.WriteException) cause).errorCode;
                        errorInfo = new c6.e_2(18, audioErrorCode);
                    } else if (Util.SDK_INT >= 16 && cause instanceof MediaCodec.CryptoException) {
                        int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                        int drmErrorCode;
                        switch (Util.getErrorCodeForMediaDrmErrorCode(cryptoErrorCode)) {
                            case 6002:
                                drmErrorCode = 24;
                                break;
                            case 6003:
                                drmErrorCode = 28;
                                break;
                            case 6004:
                                drmErrorCode = 25;
                                break;
                            case 6005:
                                drmErrorCode = 26;
                                break;
                            default:
                                drmErrorCode = 27;
                                break;
                        }
                        errorInfo = new c6.e_2(drmErrorCode, cryptoErrorCode);
                    } else {
                        errorInfo = new c6.e_2(22, 0);
                    }
                } else {
                    errorInfo = new c6.e_2(20, 0);
                }
                // Timestamps are sent relative to listener.d, so with d at 1,000 ms and now at
                // 4,500 ms the event reports 3,500 ms since creation.
                listener.c.reportPlaybackErrorEvent(new PlaybackErrorEvent.Builder().setTimeSinceCreatedMillis(elapsedRealtime - listener.d).setErrorCode(errorInfo.a).setSubErrorCode(errorInfo.b).setException(error).build());
                // Setting A marks that something was reported in this session.
                listener.A = true;
                listener.n = null;
            }
            // After a tracks change, if at least one of video, audio or text is selected, each
            // type no longer selected has its recorded format cleared and a null format reported;
            // if none of the three is selected, nothing is cleared.
            if (flags.contains(2)) {
                Tracks tracks = player.getCurrentTracks();
                boolean hasVideo = tracks.isTypeSelected(2);
                boolean hasAudio = tracks.isTypeSelected(1);
                boolean hasText = tracks.isTypeSelected(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Util.areEqual(listener.r, null)) {
                        listener.r = null;
                        listener.e(1, elapsedRealtime, null);
                    }
                    if (!hasAudio && !Util.areEqual(listener.s, null)) {
                        listener.s = null;
                        listener.e(0, elapsedRealtime, null);
                    }
                    if (!hasText && !Util.areEqual(listener.t, null)) {
                        listener.t = null;
                        listener.e(2, elapsedRealtime, null);
                    }
                }
            }
            // Pending formats recorded by load events are consumed here; a() decides whether a
            // pending entry applies, and a format is only reported when it differs from the last
            // one recorded for that type.
            if (listener.a(listener.o)) {
                Format videoFormat = (Format) listener.o.Y;
                // The pending video format is consumed only once its height is known (not -1).
                // Until then it stays pending for a later call.
                if (videoFormat.height != -1) {
                    if (!Util.areEqual(listener.r, videoFormat)) {
                        listener.r = videoFormat;
                        listener.e(1, elapsedRealtime, videoFormat);
                    }
                    listener.o = null;
                }
            }
            // Unlike video, pending audio and text formats are consumed whatever their dimensions.
            if (listener.a(listener.p)) {
                Format audioFormat = (Format) listener.p.Y;
                if (!Util.areEqual(listener.s, audioFormat)) {
                    listener.s = audioFormat;
                    listener.e(0, elapsedRealtime, audioFormat);
                }
                listener.p = null;
            }
            if (listener.a(listener.q)) {
                Format textFormat = (Format) listener.q.Y;
                if (!Util.areEqual(listener.t, textFormat)) {
                    listener.t = textFormat;
                    listener.e(2, elapsedRealtime, textFormat);
                }
                listener.q = null;
            }
            int networkType;
            // Maps the observer's network type to the value sent in network events; 6, 8 and any
            // unknown type give 1. A report is sent only when the mapped value differs from the
            // last one in listener.m.
            switch (NetworkTypeObserver.getInstance(listener.a).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 6:
                case 8:
                default:
                    networkType = 1;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
            }
            if (networkType != listener.m) {
                listener.m = networkType;
                listener.c.reportNetworkEvent(new NetworkEvent.Builder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - listener.d).build());
            }
            Player exoPlayer = player;
            // Flag u is kept only while the player is buffering (state 2); flag w clears as soon
            // as the player has no error and is set when event 10 arrives while an error is
            // present.
            if (exoPlayer.getPlaybackState() != 2) {
                listener.u = false;
            }
            if (exoPlayer.getPlayerError() == null) {
                listener.w = false;
            } else if (flags.contains(10)) {
                listener.w = true;
            }
            int playerState = exoPlayer.getPlaybackState();
            // A pending playback error keeps the failed state
            int playbackState = 13;
            // States are derived in priority order: u gives 5; otherwise ended gives 11, buffering
            // gives 2 if the last state was 0 or 2, else 7 when not set to play, 10 when
            // suppressed and 6 otherwise. Ready gives 4, 9 or 3 by the same tests, idle after a
            // non-zero state gives 12, and anything else keeps the last state.
            if (listener.u) {
                playbackState = 5;
            } else if (!listener.w) {
                if (playerState == 4) {
                    playbackState = 11;
                } else if (playerState == 2) {
                    int lastState = listener.l;
                    if (lastState == 0 || lastState == 2) {
                        playbackState = 2;
                    } else if (!exoPlayer.getPlayWhenReady()) {
                        playbackState = 7;
                    } else {
                        if (exoPlayer.getPlaybackSuppressionReason() != 0) {
                            playbackState = 10;
                        } else {
                            playbackState = 6;
                        }
                    }
                } else if (playerState == 3) {
                    if (!exoPlayer.getPlayWhenReady()) {
                        playbackState = 4;
                    } else {
                        if (exoPlayer.getPlaybackSuppressionReason() != 0) {
                            playbackState = 9;
                        } else {
                            playbackState = 3;
                        }
                    }
                } else if (playerState == 1 && listener.l != 0) {
                    playbackState = 12;
                } else {
                    playbackState = listener.l;
                }
            }
            // The state event is sent only on a change, so a batch that leaves the derived state
            // the same reports nothing.
            if (listener.l != playbackState) {
                listener.l = playbackState;
                listener.A = true;
                listener.c.reportPlaybackStateEvent(new PlaybackStateEvent.Builder().setState(listener.l).setTimeSinceCreatedMillis(elapsedRealtime - listener.d).build());
            }
            // Event 1028 closes the current session, if any, and then removes every session,
            // reporting each active one as ended to the session listener when one is set.
            if (flags.contains(1028)) {
                o4.f_2 sessionManager = listener.b;
                AnalyticsListener.EventTime releaseEventTime = (AnalyticsListener.EventTime) sparseArray.get(1028);
                releaseEventTime.getClass();
                synchronized (sessionManager) {
                    String str = sessionManager.f;
                    if (str != null) {
                        o4.e_2 currentSession = (o4.e_2) sessionManager.c.get(str);
                        currentSession.getClass();
                        sessionManager.a(currentSession);
                    }
                    Iterator it3 = sessionManager.c.values().iterator();
                    while (it3.hasNext()) {
                        o4.e_2 session = (o4.e_2) it3.next();
                        it3.remove();
                        if (session.e) {
                            o4.i_2 sessionListener = sessionManager.d;
                            if (sessionListener != null) {
                                sessionListener.d(releaseEventTime, session.a);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Subscribes the same observer to both captured sources, first then second, so the observer
     * receives notifications from each.
     */
    @Override
    public void h(jg.b_2 observer) {
        jg.a_2 source = (jg.a_2) this.first;
        jg.a_2 source2 = (jg.a_2) this.second;
        source.h(observer);
        source2.h(observer);
    }

    /**
     * Records the downstream format of a load event as pending for its track type: types 0 and 2
     * fill the video slot, 1 the audio slot and 3 the text slot, while other types and events
     * without a media period are ignored. A new load overwrites a pending format not yet consumed
     * by the batch handler.
     */
    @Override
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        MediaLoadData loadData = (MediaLoadData) this.second;
        o4.i_2 listener = (o4.i_2) obj;
        listener.getClass();
        MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        if (mediaPeriodId != null) {
            Format format = loadData.trackFormat;
            format.getClass();
            o4.f_2 sessionManager = listener.b;
            Timeline timeline = eventTime.timeline;
            mediaPeriodId.getClass();
            // The session id is resolved from the event's timeline and period, so the pending
            // format is tied to the session that loaded it.
            String sessionId = sessionManager.c(timeline, mediaPeriodId);
            o1.a_2 pendingFormat = new o1.a_2(1, format, sessionId);
            int trackType = loadData.trackType;
            if (trackType == 0 || trackType == 2) {
                listener.o = pendingFormat;
            } else if (trackType == 1) {
                listener.p = pendingFormat;
            } else if (trackType == 3) {
                listener.q = pendingFormat;
            }
        }
    }

    /**
     * Tag 1 cancels the captured transition before running the cancellation callback, so the
     * callback sees the transition already stopped. Any other tag ends the animator, which jumps
     * it to its final values and notifies its end listeners.
     */
    @Override
    public void onCancel() {
        switch (tag){
            case 1:{
                Transition cancellable = (Transition) this.first;
                Runnable onCancelled = (Runnable) this.second;
                TransitionAccess.cancel(cancellable);
                onCancelled.run();
                return;
            }
            default:{
                Animator animator = (Animator) this.first;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.second;
                animator.end();
                if (FragmentManager.isLoggingEnabled(2)) {
                    operation.toString();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Tags 12 and 13 launch the in-app review flow from the given activity when the review request
     * succeeded and do nothing otherwise. Tag 15 saves remote-config settings only on success, but
     * flushes pending state and resumes the waiter with TRUE in both cases. Any other tag finishes
     * the messaging service's task for the captured intent.
     */
    @Override
    public void onComplete(Task task) {
        switch (tag){
            case 12:{
                ReviewManager reviewManager = (ReviewManager) this.first;
                CameraMainActivity cameraMainActivity = (CameraMainActivity) this.second;
                int defaultTab = CameraMainActivity.STABLE;
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow(cameraMainActivity, (ReviewInfo) task.getResult());
                    return;
                }
                return;
            }
            case 13:{
                ReviewManager reviewManager = (ReviewManager) this.first;
                CameraSettingActivity cameraSettingActivity = (CameraSettingActivity) this.second;
                int defaultIndex = CameraSettingActivity.DEFAULT_INDEX;
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow(cameraSettingActivity, (ReviewInfo) task.getResult());
                    return;
                }
                return;
            }
            case 15:{
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.first;
                ResumeOnce resumeOnce = (ResumeOnce) this.second;
                StringDecoder.decode(-8743741342614850288L);
                StringDecoder.decode(-8743741364089686768L);
                StringDecoder.decode(-8743741424219228912L);
                task.isSuccessful();
                if (task.isSuccessful()) {
                    StringDecoder.decode(-8743741613197789936L);
                    StringDecoder.decode(-8743741673327332080L);
                    // Settings are taken from the captured remote config only after a successful
                    // fetch, so a failed fetch leaves the saved settings untouched.
                    AppOpenState.getSettings().saveSettings(remoteConfig);
                }
                AppOpenState.flushPending();
                // Resuming outside the success check means whoever waits on this completion
                // continues even when the fetch failed.
                resumeOnce.invoke(Boolean.TRUE);
                return;
            }
            default:{
                ((FirebaseMessagingService) this.first).finishTask((Intent) this.second);
                return;
            }
        }
    }

    /**
     * Task continuations for remote-config handling: tag 7 delegates to c with a zero argument and
     * the captured map, tag 8 records the fetch outcome, tag 9 consumes a connection for the
     * update stream, and any other tag removes a deduplication entry. Every throwable is rethrown
     * unchanged through sneakyThrow.
     */
    @Override
    public Object then(Task task) {
        try {
            switch (tag) {
                case 7:
                    // The completed task, the value 0 and the captured map are passed straight to
                    // c, whose result becomes this continuation's result.
                    return ((gh.i_2) this.first).c(task, 0L, (HashMap) this.second);
                case 8: {
                    gh.i_2 fetchHandler = (gh.i_2) this.first;
                    Date date = (Date) this.second;
                    // Success stores status -1 together with the fetch time. Failures store only a
                    // status: 2 for a throttled fetch, 1 otherwise. A failure with no exception leaves the
                    // metadata unchanged.
                    if (task.isSuccessful()) {
                        gh.n_2 metadata = fetchHandler.d;
                        synchronized (metadata.b) {
                            metadata.a.edit().putInt("last_fetch_status", -1)
                                    .putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception exception = task.getException();
                        if (exception != null) {
                            boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                            gh.n_2 metadata = fetchHandler.d;
                            Object lock = metadata.b;
                            if (throttled) {
                                synchronized (lock) {
                                    metadata.a.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                synchronized (lock) {
                                    metadata.a.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    // The original task is returned unchanged so the caller still sees the fetch
                    // result or failure after the status is written.
                    return task;
                }
                case 9: {
                    gh.l client = (gh.l) this.first;
                    Task connectionTask = (Task) this.second;
                    Clock clock = client.o;
                    boolean retry = true;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        try {
                            // A failed connection task is turned into an IOException so that it
                            // takes the same path as read failures: the inner catch absorbs it and
                            // the cleanup and retry logic below still runs.
                            if (!connectionTask.isSuccessful()) {
                                throw new IOException(connectionTask.getException());
                            }
                            client.f = (HttpURLConnection) connectionTask.getResult();
                            inputStream = client.f.getInputStream();
                            errorStream = client.f.getErrorStream();
                            responseCode = client.f.getResponseCode();
                            // A 200 response sets c to 8, calls p.e with 0 and gh.n_2.f, and then
                            // hands the connection's input stream to the object returned by j
                            // until the stream ends or an IOException occurs; the stream is closed
                            // in finally.
                            if (responseCode == 200) {
                                synchronized (client) {
                                    client.c = 8;
                                }
                                client.p.e(0, gh.n_2.f);
                                gh.i_2 autoFetch = client.j(client.f);
                                URLConnection connection = (HttpURLConnection) autoFetch.f;
                                if (connection != null) {
                                    InputStream stream = null;
                                    try {
                                        stream = connection.getInputStream();
                                        autoFetch.f(stream);
                                    } catch (IOException e) {
                                    } finally {
                                        if (stream != null) {
                                            try {
                                                stream.close();
                                            } catch (IOException e) {
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // After an I/O failure, c is set to 8 only when flag e is set.
                            if (client.e) {
                                synchronized (client) {
                                    client.c = 8;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Only throwables other than IOException reach this outer catch; it
                        // repeats the normal cleanup and retry handling and then rethrows the
                        // original throwable.
                        client.b(inputStream, errorStream);
                        synchronized (client) {
                            client.b = false;
                        }
                        if (client.e || responseCode != null && !gh.l.d(responseCode)) {
                            retry = false;
                        }
                        if (retry) {
                            client.k(new Date(clock.currentTimeMillis()));
                        }
                        if (!retry && responseCode != null && responseCode.intValue() != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    responseCode);
                            String errorMessage = responseCode.intValue() == 403 ? gh.l.f(client.f.getErrorStream()) : message;
                            client.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), errorMessage, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                        } else {
                            client.h();
                        }
                        throw e;
                    }
                    // Streams are released and b cleared before the retry decision. The retry is
                    // dropped when e is set or when a response code exists and d rejects it; with
                    // no response code and e unset, k is called with the current time.
                    client.b(inputStream, errorStream);
                    synchronized (client) {
                        client.b = false;
                    }
                    if (client.e || responseCode != null && !gh.l.d(responseCode)) {
                        retry = false;
                    }
                    if (retry) {
                        client.k(new Date(clock.currentTimeMillis()));
                    }
                    // A final non-200 code is reported through g as a server exception whose
                    // message is read from the error stream for 403 and is the generic text
                    // otherwise; every other outcome, including a scheduled retry, calls h.
                    if (!retry && responseCode != null && responseCode.intValue() != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                responseCode);
                        String errorMessage = responseCode.intValue() == 403 ? gh.l.f(client.f.getErrorStream()) : message;
                        client.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), errorMessage, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    } else {
                        client.h();
                    }
                    // The connection reference is cleared before returning a task completed with
                    // null.
                    client.f = null;
                    return Tasks.forResult(null);
                }
                default: {
                    pg.g_2 requestDeduplicator = (pg.g_2) this.first;
                    String str = (String) this.second;
                    // Removing the key under the deduplicator's lock means the next request for
                    // the same key starts a new task rather than reusing this one.
                    synchronized (requestDeduplicator) {
                        ((ArrayMap) requestDeduplicator.b).remove(str);
                    }
                    return task;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes a still capture by asking the surface processor for a snapshot. Only the first capture
     * config is read: JPEG quality defaults to 100 and rotation to 0 when unset, and an empty list
     * throws. Without an effect in the pipeline the result is an immediately failed future.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        m_2 controller = (m_2) this.first;
        ArrayList captureConfigs = (ArrayList) this.second;
        d_2 pipeline = (d_2) controller.d;
        Integer quality = (Integer) ((CaptureConfig) captureConfigs.get(0)).getImplementationOptions().retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY, 100);
        Objects.requireNonNull(quality);
        int jpegQuality = quality;
        Integer rotation = (Integer) ((CaptureConfig) captureConfigs.get(0)).getImplementationOptions().retrieveOption(CaptureConfig.OPTION_ROTATION, 0);
        Objects.requireNonNull(rotation);
        int rotationDegrees = rotation;
        u1_2 effect = ((e_2) pipeline.Y).u;
        if (effect != null) {
            w0.f_2 surfaceProcessor = (w0.f_2) effect.Y;
            // The snapshot request is queued on the processor; if its GL thread is not ready the
            // completer fails instead.
            ListenableFuture future = CallbackToFutureAdapter.getFuture(completer -> {
                w0.a_2 snapshotRequest = new w0.a_2(jpegQuality, rotationDegrees, completer);
                // b receives two actions: the first queues the request for the GL thread to fill,
                // and the second fails the completer when the renderer cannot accept work.
                surfaceProcessor.b(() -> surfaceProcessor.pendingSnapshots.add(snapshotRequest), () -> completer.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready.")));
                return "DefaultSurfaceProcessor#snapshot";
            });
            // Cancelling the returned future does not cancel the underlying snapshot future, so a
            // queued request is not disturbed by a caller that gives up waiting.
            return Futures.nonCancellationPropagating(future);
        }
        Exception e = new Exception("Failed to take picture: pipeline is not ready.");
        return Futures.immediateFailedFuture(e);
    }

    /**
     * Caches the container as a completed task under the client's lock, so later reads get it
     * without another load, and returns a separate task completed with the same container.
     */
    @Override
    public Task then(Object obj) {
        gh.c_2 cacheClient = (gh.c_2) this.first;
        gh.e_2 container = (gh.e_2) this.second;
        synchronized (cacheClient) {
            cacheClient.c = Tasks.forResult(container);
        }
        return Tasks.forResult(container);
    }

    /**
     * Response code 0 hands the purchase to handlePurchase; any other code leaves the purchase
     * untouched.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingManager billingManager = (BillingManager) this.first;
        Purchase purchase = (Purchase) this.second;
        StringDecoder.decode(-8743789214320331504L);
        if (billingResult.getResponseCode() == 0) {
            StringDecoder.decode(-8743789244385102576L);
            StringDecoder.decode(-8743789308809612016L);
            billingManager.handlePurchase(purchase);
            return;
        }
        StringDecoder.decode(-8743789403298892528L);
        StringDecoder.decode(-8743789467723401968L);
        StringDecoder.decode(-8743789570802617072L);
        billingManager.getClass();
    }

    /**
     * Builds one scoring entry per track of a group. Tag 27 creates video entries that also carry
     * the group's adaptive support from the captured int array and whether the track is within the
     * viewport's pixel limit. Any other tag creates entries that carry the captured string.
     */
    @Override
    public ImmutableList c(int groupIndex, TrackGroup group, int[] support) {
        switch (tag){
            case 27:{
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.first;
                int adaptiveSupport = ((int[]) this.second)[groupIndex];
                int maxWidth = parameters.viewportWidth;
                int maxHeight = parameters.viewportHeight;
                boolean orientationMayChange = parameters.viewportOrientationMayChange;
                int maxPixels;
                // If either viewport side is unbounded the pixel limit stays at Integer.MAX_VALUE
                // and every track counts as within it.
                if (maxWidth == Integer.MAX_VALUE || maxHeight == Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                } else {
                    maxPixels = Integer.MAX_VALUE;
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        Format format = group.getFormat(trackIndex);
                        int width = format.width;
                        int height = format.height;
                        if (width > 0 && height > 0) {
                            int viewportWidth;
                            int viewportHeight;
                            // Swap the viewport when its orientation differs from the video's
                            if (orientationMayChange && (width > height) != (maxWidth > maxHeight)) {
                                viewportWidth = maxHeight;
                                viewportHeight = maxWidth;
                            } else {
                                viewportWidth = maxWidth;
                                viewportHeight = maxHeight;
                            }
                            // Fits the track's aspect ratio inside the viewport. With viewport
                            // 1920x1080 and track 1280x720 both products are 1,382,400, so the
                            // point is (1920, ceil(1,382,400 / 1280) = 1080).
                            int widthProduct = width * viewportHeight;
                            int heightProduct = height * viewportWidth;
                            Point point;
                            if (widthProduct >= heightProduct) {
                                point = new Point(viewportWidth, Util.ceilDivide(heightProduct, width));
                            } else {
                                point = new Point(Util.ceilDivide(widthProduct, height), viewportHeight);
                            }
                            int formatWidth = format.width;
                            int pixels = formatWidth * height;
                            // A track qualifies when it covers at least 98% of the fitted size on
                            // both sides, and the smallest qualifying pixel count becomes the
                            // limit. With the 1920x1080 viewport, 1280x720 fails (1280 < 1881)
                            // while 1920x1080 passes, giving a limit of 2,073,600.
                            if (formatWidth >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    Format format = group.getFormat(trackIndex);
                    int width = format.width;
                    int height = format.height;
                    // Tracks with an unknown width or height get -1 and count as within the limit
                    // only when the limit is unbounded.
                    int pixelCount = (width == -1 || height == -1) ? -1 : width * height;
                    boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
                    builder.add(new w4.l(groupIndex, group, trackIndex, parameters, support[trackIndex], adaptiveSupport, withinMaxPixels));
                }
                return builder.build();
            }
            default:{
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.first;
                String str = (String) this.second;
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    builder.add(new w4.i_2(groupIndex, group, trackIndex, parameters, support[trackIndex], str));
                }
                return builder.build();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so a checked throwable passes
        // through unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...), although the method never returns.
        throw (T) thrown;
    }

}
