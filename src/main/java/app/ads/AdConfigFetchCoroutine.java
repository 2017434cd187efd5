package app.ads;

import app.ads2.AppOpenState;
import app.ads2.BillingManager;
import adconfig.DelayedStopTask;
import app.ads2.ResumeOnce;

import app.callback.TaggedCallback;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;

import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.DefaultPlatformStub;

import strings.StringDecoder;

/**
 * Kind 0 runs the kind 1 fetch with a time limit; kind 1 fetches the remote config.
 */
public final class AdConfigFetchCoroutine extends pi.i_2 implements wi.p_2 {
    /**
     * Selects which body invokeSuspend runs. create and invoke keep the kind, so a fresh instance
     * runs the same body from step 0.
     */
    public final int kind;
    /**
     * Resume state. 0 means first entry, 1 means resumed after suspending, and any other value
     * takes the error branch.
     */
    public int step;
    public final HdCameraApplication application;

    public AdConfigFetchCoroutine(HdCameraApplication application, ni.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.application = application;
    }

    @Override 
    public final ni.c_2 create(Object value, ni.c_2 completion) {
        switch (kind) {
            case 0:
                return new AdConfigFetchCoroutine(application, completion, 0);
            default:
                return new AdConfigFetchCoroutine(application, completion, 1);
        }
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return new AdConfigFetchCoroutine(application, (ni.c_2) p2, 0).invokeSuspend(ji.u_2.a);
            default:
                return new AdConfigFetchCoroutine(application, (ni.c_2) p2, 1).invokeSuspend(ji.u_2.a);
        }
    }

    @Override 
    public final Object invokeSuspend(Object lastResult) {
        switch (kind) {
            default: {
                oi.a_2 suspendedState = oi.a_2.COROUTINE_SUSPENDED;

                int currentStep = step;

                // A step other than 0 or 1 is an invalid resume. k() is called and null is
                // returned.
                if (currentStep != 0) {
                    if (currentStep == 1) {
                        r9.b_2.D(lastResult);

                    } else {
                        jf.i_2.k(StringDecoder.decode(-8743792100538354416L));
                        lastResult = null;
                    }
                } else {

                    r9.b_2.D(lastResult);

                    // Set before suspending so that the resumed call takes the step-1 branch and
                    // just returns the delivered result.
                    step = 1;
                    hj.h_2 adsDoCacheCallback = new hj.h_2(1, rf.t1_2.A(this));
                    adsDoCacheCallback.r();

                    xi.x_2 hasFired = new xi.x_2();

                    hj.h_2 continuation = adsDoCacheCallback;

                    // This same object is handed to the completion, cancel and failure listeners,
                    // and to the flag branch below.
                    ResumeOnce resumeOnce = new ResumeOnce(hasFired, continuation);

                    StringDecoder.decode(-8743739641807801072L);
                    StringDecoder.decode(-8743739676167539440L);
                    StringDecoder.decode(-8743739714822245104L);
                    StringDecoder.decode(-8743739774951787248L);
                    BillingManager slashGuard = BillingManager.gate;

                    slashGuard.getClass();

                    // When a flag is set, the remote fetch is skipped. State is reset, config
                    // applied and false delivered at once.
                    if (DefaultPlatformStub.isAnyFlagSet()) {
                        AppOpenState.requireInstance().reset();

                        StringDecoder.decode(-8743739925275642608L);
                        StringDecoder.decode(-8743739985405184752L);
                        DefaultPlatformStub.isAnyFlagSet();
                        AppOpenState.applyConfig();
                        resumeOnce.invoke(Boolean.FALSE);
                    } else {
                        Object configObj     = ye.f_2.c().b(fh.n_2.class);
                        fh.d_2 fetcherObject  = ((fh.n_2) configObj).a("firebase");

                        StringDecoder.decode(-8743740152908909296L);
                        
                        fetcherObject.getClass();
                        fh.i_2 builder = new fh.i_2(0);

                        // Minimum fetch interval of 3 seconds. The negative check mirrors the
                        // builder's rule and never throws with this constant.
                        long configFetchMinIntervalInSeconds = 3;
                        if (configFetchMinIntervalInSeconds < 0) {
                            StringBuilder sb = new StringBuilder("Minimum interval between fetches has to be a non-negative number. ");
                            sb.append(configFetchMinIntervalInSeconds);
                            sb.append(" is an invalid argument");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        builder.c = configFetchMinIntervalInSeconds;

                        // Fetch timeout of 4 seconds. Kind 0 also caps the whole run at 5000 ms.
                        long configFetchTimeoutInSeconds = 4;

                        builder.b = configFetchTimeoutInSeconds;

                        fh.i_2 settings = new fh.i_2(builder);
                        StringDecoder.decode(-8743740225923353328L);

                        c9.d_2 recoveryStep = new c9.d_2(3, fetcherObject, settings);

                        Tasks.call(fetcherObject.b, recoveryStep);

                        fetcherObject.a()
                                .addOnCompleteListener(new TaggedCallback(15, fetcherObject, resumeOnce))
                                .addOnCanceledListener(new DelayedStopTask(resumeOnce))
                                .addOnFailureListener(new DelayedStopTask(resumeOnce));

                        AtomicBoolean atomicBoolean = AppOpenState.initialized;

                        // Registers the config update listener only once
                        if (!atomicBoolean.compareAndSet(false, true)) {
                            StringDecoder.decode(-8743740273167993584L);
                            StringDecoder.decode(-8743740333297535728L);
                        } else {
                            gh.k_2 verificationListener = new gh.k_2(fetcherObject, 1);
                            a0.f_2 registry = fetcherObject.h;

                            synchronized (registry) {
                                ((LinkedHashSet) registry.Y).add(verificationListener);
                                registry.A();
                            }
                        }
                    }
                    // Returns the suspended marker until one of the listeners delivers a result.
                    // The coroutine then resumes at step 1.
                    Object result = adsDoCacheCallback.q();

                    if (result == suspendedState) {
                        return suspendedState;
                    }
                    lastResult = result;
                }
                return lastResult;
            }
            case 0: {
                oi.a_2 suspendState = oi.a_2.COROUTINE_SUSPENDED;
                int currentFlowStep = step;

                if (currentFlowStep != 0) {
                    if (currentFlowStep != 1) {
                        jf.i_2.k(StringDecoder.decode(-8743792792028089072L));
                        return null;
                    }
                    r9.b_2.D(lastResult);
                } else {
                    r9.b_2.D(lastResult);

                    // Overall limit for the kind 1 fetch, in milliseconds.
                    int durationMs = 5000;
                    StringDecoder.decode(-8743792306696784624L);
                    StringDecoder.decode(-8743792332466588400L);
                    long startMillis = System.currentTimeMillis();

                    int readyDelay = gj.a_2.j0;

                    gj.c_2 millisUnit = gj.c_2.MILLISECONDS;
                    long delayDuration = a.a_2.U(durationMs, millisUnit);

                    // This kind 1 coroutine is the body that runs under the limit.
                    AdConfigFetchCoroutine nextStep = new AdConfigFetchCoroutine(application, null, 1);

                    step = 1;

                    // A non-positive limit leaves mixedDuration at 0.
                    int result = (delayDuration > 0L) ? 1 : 0;
                    long mixedDuration = 0L;

                    if (result == 1) {
                        long epsilonNanos = a.a_2.U(999999L, gj.c_2.NANOSECONDS);

                        // Adds the two durations, then converts the sum to milliseconds
                        if (gj.a_2.d(delayDuration)) {
                            // Infinite values of opposite sign have no sum. j() is called with the
                            // message instead.
                            if (gj.a_2.d(epsilonNanos) && (epsilonNanos ^ delayDuration) < 0L) {
                                jf.i_2.j("Summing infinite durations of different signs yields an undefined result.");
                            } else {
                                mixedDuration = delayDuration;
                            }
                        } else if (gj.a_2.d(epsilonNanos)) {
                            mixedDuration = epsilonNanos;
                        } else {
                            // The low bit of each encoded value gives its unit: 1 is milliseconds
                            // and 0 is nanoseconds. Same-unit values add their halves directly,
                            // and mixed units go through a().
                            int delayParity = ((int) delayDuration) & 1;
                            int epsilonParity = ((int) epsilonNanos) & 1;
                            if (delayParity == epsilonParity) {
                                long halfDelay = delayDuration >> 1;
                                long halfEpsilon = epsilonNanos >> 1;
                                long sumHalves = halfDelay + halfEpsilon;

                                if (delayParity == 0) {
                                    // A nanosecond sum stays in nanoseconds only within about
                                    // ±4.6e18. Outside that range it is stored as whole
                                    // milliseconds.
                                    if (-4611686018426999999L <= sumHalves && sumHalves < 4611686018427000000L) {
                                        mixedDuration = a.a_2.q(sumHalves);
                                    } else {
                                        mixedDuration = a.a_2.p(sumHalves / 1000000);
                                    }
                                } else {
                                    // A millisecond sum below 4611686018427 still fits once
                                    // multiplied by 1000000, so it is stored as nanoseconds.
                                    if (-4611686018426L <= sumHalves && sumHalves < 4611686018427L) {
                                        mixedDuration = a.a_2.q(sumHalves * 1000000);
                                    } else {
                                        long scaledValue = rf.t1_2.l(sumHalves);
                                        mixedDuration = a.a_2.p(scaledValue);
                                    }
                                }
                            } else if (delayParity == 1) {
                                long temp1 = delayDuration >> 1;
                                long temp2 = epsilonNanos >> 1;
                                mixedDuration = gj.a_2.a(temp1, temp2);
                            } else {
                                long temp1 = epsilonNanos >> 1;
                                long temp2 = delayDuration >> 1;
                                mixedDuration = gj.a_2.a(temp1, temp2);
                            }
                        }
                        int resultParity = ((int) mixedDuration) & 1;

                        // A finite millisecond value is already whole milliseconds once the unit
                        // bit is dropped. For example, 5000 ms plus 999999 ns gives 5000. Any
                        // other value is converted by e().
                        if (resultParity == 1 && !gj.a_2.d(mixedDuration)) {
                            mixedDuration = mixedDuration >> 1;
                        } else {
                            mixedDuration = gj.a_2.e(mixedDuration, millisUnit);
                        }
                    } else if (result != 0) {
                        jf.i_2.c();
                        return null;
                    }

                    // Runs nextStep under the limit. Returns the suspended marker while it has not
                    // finished.
                    Object delayedConfigFetch = hj.x_2.x(mixedDuration, nextStep, this);

                    if (delayedConfigFetch == suspendState) {
                        return suspendState;
                    }
                    lastResult = delayedConfigFetch;
                }
                // Whatever the fetch delivered, this body returns the unit value.
                Boolean fetchSuccessful = (Boolean) lastResult;
                StringDecoder.decode(-8743792560099855088L);
                StringDecoder.decode(-8743792585869658864L);
                StringDecoder.decode(-8743792757668350704L);
                System.currentTimeMillis();
                StringDecoder.decode(-8743792779143187184L);
                return ji.u_2.a;
            }
        }
    }
}
