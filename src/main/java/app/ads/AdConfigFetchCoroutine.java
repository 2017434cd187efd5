/*
 * Fetches and activates remote configuration on a coroutine, with an outer five-second limit. The
 * class serves as two suspend blocks, chosen by kind. Kind 0 builds a kind 1 instance and hands it
 * to withTimeoutOrNull, which calls invoke to get a fresh copy bound to its own continuation. Kind
 * 1 suspends on a cancellable continuation until the fetch listeners or the active-flag branch
 * resume it with a Boolean. Progress across a suspension is kept in step, and the private helpers
 * do kotlin.time.Duration arithmetic on raw long values to turn 5000 ms plus 999999 ns into whole
 * milliseconds.
 */
package app.ads;

import app.ads2.AppOpenState;
import app.ads2.BillingManager;
import app.ads2.BoolCallbackAdapter;
import app.ads2.ResumeOnce;

import app.callback.TaggedCallback;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.TimeoutKt;

import analytics.DefaultPlatformStub;

import strings.StringDecoder;

/**
 * Kind 0 runs the kind 1 fetch with a time limit; kind 1 fetches the remote config.
 */
public final class AdConfigFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body that create, invoke and invokeSuspend run: 0 for the timed wrapper, any
     * other value for the fetch.
     */
    public final int kind;
    /**
     * State-machine position: 0 before the first suspension and 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int step;
    public final HdCameraApplication application;

    public AdConfigFetchCoroutine(HdCameraApplication application, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.application = application;
    }

    /**
     * Returns a new instance of the same kind bound to completion; value is ignored because
     * neither body takes an input.
     */
    @Override 
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new AdConfigFetchCoroutine(application, completion, 0);
            default:
                return new AdConfigFetchCoroutine(application, completion, 1);
        }
    }

    /**
     * Called by withTimeoutOrNull and the coroutine machinery: each call makes a new instance for
     * the continuation p2 and starts it, so a template built with a null completion, as in kind 0,
     * is never run itself.
     */
    @Override 
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return new AdConfigFetchCoroutine(application, (Continuation) p2, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new AdConfigFetchCoroutine(application, (Continuation) p2, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override 
    public final Object invokeSuspend(Object lastResult) {
        switch (kind) {
            default: {
                CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;

                int currentStep = step;

                if (currentStep != 0) {
                    // Step 1 means the continuation has resumed: lastResult carries the Boolean
                    // delivered through resumeOnce, or an exception that throwOnFailure rethrows.
                    if (currentStep == 1) {
                        ResultKt.throwOnFailure(lastResult);

                    } else {
                        Intrinsics.throwIllegalState(StringDecoder.decode(-8743792100538354416L));
                        lastResult = null;
                    }
                } else {

                    ResultKt.throwOnFailure(lastResult);

                    // Step is set before suspending, so the resumed call skips straight to
                    // returning the delivered value.
                    step = 1;
                    // Resume mode 1 makes the wait cancellable, so when the kind 0 limit expires
                    // this suspension is cancelled rather than left pending.
                    CancellableContinuationImpl adsDoCacheCallback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                    adsDoCacheCallback.initCancellability();

                    Ref.BooleanRef hasFired = new Ref.BooleanRef();

                    CancellableContinuationImpl continuation = adsDoCacheCallback;

                    // The fetch listeners and the active-flag branch all report through this one
                    // object, which receives both hasFired and the continuation.
                    ResumeOnce resumeOnce = new ResumeOnce(hasFired, continuation);

                    StringDecoder.decode(-8743739641807801072L);
                    StringDecoder.decode(-8743739676167539440L);
                    StringDecoder.decode(-8743739714822245104L);
                    StringDecoder.decode(-8743739774951787248L);
                    DefaultPlatformStub slashGuard = BillingManager.platform;

                    slashGuard.getClass();

                    // With the platform flag active no fetch happens: stored settings are reset,
                    // pending state is flushed and the wait is resumed at once with false.
                    if (DefaultPlatformStub.hasActiveFlag()) {
                        AppOpenState.getSettings().resetSettings();

                        StringDecoder.decode(-8743739925275642608L);
                        StringDecoder.decode(-8743739985405184752L);
                        DefaultPlatformStub.hasActiveFlag();
                        AppOpenState.flushPending();
                        // Because this resumes before getResult is reached, getResult returns the
                        // value directly and the coroutine never suspends.
                        resumeOnce.invoke(Boolean.FALSE);
                    } else {
                        // Uses the default FirebaseApp, which must already be initialized or
                        // getInstance throws IllegalStateException.
                        FirebaseApp configObj = FirebaseApp.getInstance();
                        FirebaseRemoteConfig fetcherObject = FirebaseRemoteConfig.getInstance(configObj);

                        StringDecoder.decode(-8743740152908909296L);
                        
                        fetcherObject.getClass();
                        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();

                        // A fetch within 3 seconds of the last successful one is served from
                        // cached values instead of the network.
                        long configFetchMinIntervalInSeconds = 3;
                        if (configFetchMinIntervalInSeconds < 0) {
                            StringBuilder sb = new StringBuilder("Minimum interval between fetches has to be a non-negative number. ");
                            sb.append(configFetchMinIntervalInSeconds);
                            sb.append(" is an invalid argument");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        builder.setMinimumFetchIntervalInSeconds(configFetchMinIntervalInSeconds);

                        // At 4 seconds this library fetch limit is shorter than the 5-second limit
                        // kind 0 puts around the whole block.
                        long configFetchTimeoutInSeconds = 4;

                        builder.setFetchTimeoutInSeconds(configFetchTimeoutInSeconds);

                        FirebaseRemoteConfigSettings settings = builder.build();
                        StringDecoder.decode(-8743740225923353328L);

                        FirebaseRemoteConfigSettings recoveryStep = settings;

                        // The settings call is not awaited; fetchAndActivate is issued right after
                        // it.
                        fetcherObject.setConfigSettingsAsync(recoveryStep);

                        // On failure both the complete and the failure listener fire, so
                        // resumeOnce can be called twice for one fetch.
                        fetcherObject.fetchAndActivate()
                                .addOnCompleteListener(new TaggedCallback(15, fetcherObject, resumeOnce))
                                .addOnCanceledListener(new BoolCallbackAdapter(resumeOnce))
                                .addOnFailureListener(new BoolCallbackAdapter(resumeOnce));

                        // compareAndSet lets only the first caller that finds initialized false
                        // register the listener; later runs skip it while the flag stays true.
                        AtomicBoolean atomicBoolean = AppOpenState.initialized;

                        // Registers the config update listener only once
                        if (!atomicBoolean.compareAndSet(false, true)) {
                            StringDecoder.decode(-8743740273167993584L);
                            StringDecoder.decode(-8743740333297535728L);
                        } else {
                            RemoteConfigUpdateListener verificationListener = new RemoteConfigUpdateListener(fetcherObject);
                            FirebaseRemoteConfig registry = fetcherObject;

                            // The listener is added while holding the FirebaseRemoteConfig
                            // instance's lock.
                            synchronized (registry) {
                                registry.addOnConfigUpdateListener(verificationListener);
                            }
                        }
                    }
                    // getResult gives COROUTINE_SUSPENDED while nothing has arrived; otherwise the
                    // Boolean already delivered becomes this block's result.
                    Object result = adsDoCacheCallback.getResult();

                    if (result == suspendedState) {
                        return suspendedState;
                    }
                    lastResult = result;
                }
                return lastResult;
            }
            case 0: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentFlowStep = step;

                // Step 1 is the resume after withTimeoutOrNull suspended; lastResult then holds
                // its outcome.
                if (currentFlowStep != 0) {
                    if (currentFlowStep != 1) {
                        Intrinsics.throwIllegalState(StringDecoder.decode(-8743792792028089072L));
                        return null;
                    }
                    ResultKt.throwOnFailure(lastResult);
                } else {
                    ResultKt.throwOnFailure(lastResult);

                    int durationMs = 5000;
                    StringDecoder.decode(-8743792306696784624L);
                    StringDecoder.decode(-8743792332466588400L);
                    long startMillis = System.currentTimeMillis();

                    int readyDelay = DurationKt.NANOS_IN_MILLIS;

                    DurationUnit millisUnit = DurationUnit.MILLISECONDS;
                    long delayDuration = DurationKt.toDuration(durationMs, millisUnit);

                    // Template block for withTimeoutOrNull; its null completion is replaced when
                    // withTimeoutOrNull invokes it.
                    AdConfigFetchCoroutine nextStep = new AdConfigFetchCoroutine(application, null, 1);

                    step = 1;

                    // A zero or negative duration skips the arithmetic and leaves mixedDuration at
                    // 0, so withTimeoutOrNull returns null without running the fetch.
                    int result = (delayDuration > 0L) ? 1 : 0;
                    long mixedDuration = 0L;

                    if (result == 1) {
                        // Adding 999999 ns before converting rounds any sub-millisecond remainder
                        // up. Worked: 5000 ms is stored as 5,000,000,000 ns, raw 10,000,000,000;
                        // 999999 ns is raw 1,999,998; both low bits are 0, so the halves sum to
                        // 5,000,999,999 ns, and toLong truncates that to 5000 ms.
                        long epsilonNanos = DurationKt.toDuration(999999L, DurationUnit.NANOSECONDS);

                        // Adds the two durations, then converts the sum to milliseconds
                        if (isInfinite(delayDuration)) {
                            // Opposite signs show up as a set sign bit in the XOR of the two raw
                            // values.
                            if (isInfinite(epsilonNanos) && (epsilonNanos ^ delayDuration) < 0L) {
                                Intrinsics.throwIllegalArgument("Summing infinite durations of different signs yields an undefined result.");
                            } else {
                                mixedDuration = delayDuration;
                            }
                        } else if (isInfinite(epsilonNanos)) {
                            mixedDuration = epsilonNanos;
                        } else {
                            // The low bit of each raw value gives its unit, so equal bits mean the
                            // halves can be added in one unit.
                            int delayParity = ((int) delayDuration) & 1;
                            int epsilonParity = ((int) epsilonNanos) & 1;
                            if (delayParity == epsilonParity) {
                                long halfDelay = delayDuration >> 1;
                                long halfEpsilon = epsilonNanos >> 1;
                                long sumHalves = halfDelay + halfEpsilon;

                                // Both in nanoseconds: the sum stays in nanoseconds inside the
                                // ±4611686018426999999 range, otherwise it drops to milliseconds
                                // by dividing by 1,000,000.
                                if (delayParity == 0) {
                                    if (-4611686018426999999L <= sumHalves && sumHalves < 4611686018427000000L) {
                                        mixedDuration = durationOfNanos(sumHalves);
                                    } else {
                                        mixedDuration = durationOfMillis(sumHalves / 1000000);
                                    }
                                } else {
                                    // Both in milliseconds: sums small enough to hold in
                                    // nanoseconds are converted up, larger ones are clamped to
                                    // ±MAX_MILLIS.
                                    if (-4611686018426L <= sumHalves && sumHalves < 4611686018427L) {
                                        mixedDuration = durationOfNanos(sumHalves * 1000000);
                                    } else {
                                        long scaledValue = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, sumHalves));
                                        mixedDuration = durationOfMillis(scaledValue);
                                    }
                                }
                            } else if (delayParity == 1) {
                                // Here delayDuration is in milliseconds and epsilonNanos in
                                // nanoseconds; the else branch swaps them, so the milliseconds
                                // value is always the first argument.
                                long temp1 = delayDuration >> 1;
                                long temp2 = epsilonNanos >> 1;
                                mixedDuration = addValuesMixedRanges(temp1, temp2);
                            } else {
                                long temp1 = epsilonNanos >> 1;
                                long temp2 = delayDuration >> 1;
                                mixedDuration = addValuesMixedRanges(temp1, temp2);
                            }
                        }
                        int resultParity = ((int) mixedDuration) & 1;

                        // A milliseconds result is already in the target unit, so shifting out the
                        // unit bit gives the delay; nanosecond and infinite results go through
                        // toLong.
                        if (resultParity == 1 && !isInfinite(mixedDuration)) {
                            mixedDuration = mixedDuration >> 1;
                        } else {
                            mixedDuration = toLong(mixedDuration, millisUnit);
                        }
                    } else if (result != 0) {
                        Intrinsics.throwIllegalState();
                        return null;
                    }

                    // Returns null if the limit expires first, cancelling the fetch block;
                    // otherwise the Boolean the block produced.
                    Object delayedConfigFetch = TimeoutKt.withTimeoutOrNull(mixedDuration, nextStep, this);

                    if (delayedConfigFetch == suspendState) {
                        return suspendState;
                    }
                    lastResult = delayedConfigFetch;
                }
                // Null here means the time limit expired; either way this body completes with
                // Unit.
                Boolean fetchSuccessful = (Boolean) lastResult;
                StringDecoder.decode(-8743792560099855088L);
                StringDecoder.decode(-8743792585869658864L);
                StringDecoder.decode(-8743792757668350704L);
                System.currentTimeMillis();
                StringDecoder.decode(-8743792779143187184L);
                return Unit.INSTANCE;
            }
        }
    }

    // kotlin.time.Duration keeps its value shifted left by one, with the low bit naming the unit:
    // 0 for nanoseconds, 1 for milliseconds. These helpers follow that encoding.
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    private static final long MAX_NANOS_IN_MILLIS = (Long.MAX_VALUE / 2 / 1000 * 1000000 - 1) / 1000000;
    /**
     * With MAX_MILLIS equal to Long.MAX_VALUE / 2, INFINITE works out to exactly Long.MAX_VALUE.
     */
    private static final long INFINITE = durationOfMillis(MAX_MILLIS);
    private static final long NEG_INFINITE = durationOfMillis(-MAX_MILLIS);

    /**
     * The shift drops the top bit, so callers range-check nanos before calling.
     */
    private static long durationOfNanos(long nanos) {
        return nanos << 1;
    }

    /**
     * The added 1 sets the low bit marking milliseconds; for example 5 ms becomes 11.
     */
    private static long durationOfMillis(long millis) {
        return (millis << 1) + 1;
    }

    /**
     * Only the two exact sentinel values count; any other raw value is finite.
     */
    private static boolean isInfinite(long duration) {
        return duration == INFINITE || duration == NEG_INFINITE;
    }

    /** A value in milliseconds plus one in nanoseconds, kept in nanoseconds while that fits. */
    private static long addValuesMixedRanges(long thisMillis, long otherNanos) {
        // Division truncates toward zero, so the remainder keeps the sign of otherNanos; for
        // example 2,500,000 ns splits into 2 ms and 500,000 ns.
        long otherMillis = otherNanos / 1000000;
        long resultMillis = thisMillis + otherMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            long otherNanoRemainder = otherNanos - otherMillis * 1000000;
            return durationOfNanos(resultMillis * 1000000 + otherNanoRemainder);
        }
        return durationOfMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, resultMillis)));
    }

    /** The duration in the given unit; the infinite durations give Long.MAX_VALUE or MIN_VALUE. */
    private static long toLong(long duration, DurationUnit unit) {
        if (duration == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (duration == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // TimeUnit.convert truncates toward zero and saturates on overflow, so raw 10,001,999,998
        // becomes 5,000,999,999 ns and then 5000 ms.
        TimeUnit storageUnit = (((int) duration) & 1) == 0 ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS;
        return DurationUnitKt.toTimeUnit(unit).convert(duration >> 1, storageUnit);
    }
}
