/*
 * The BooleanRef may be shared with other callers, and setting it before resumeWith marks the
 * continuation as used for all of them.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CancellableContinuationImpl;

// Resumes the continuation with the first result only; later calls are ignored.
public final class ResumeOnce implements Function1 {

    public final Ref.BooleanRef flag;
    public final CancellableContinuationImpl continuation;

    public ResumeOnce(Ref.BooleanRef flag, CancellableContinuationImpl continuation) {
        this.flag = flag;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object p1) {
        boolean result = (Boolean)(p1);
        if (!flag.element) {
            flag.element = true;
            // A plain boxed Boolean counts as a successful Result, so the waiting coroutine
            // receives result.
            continuation.resumeWith(Boolean.valueOf(result));
        }
        return Unit.INSTANCE;
    }

}
