package app.ads2;

// Resumes the continuation with the first result only; later calls are ignored.
public final class ResumeOnce implements wi.l {

    public final xi.x_2 flag;
    public final hj.h_2 continuation;

    public ResumeOnce(xi.x_2 flag, hj.h_2 continuation) {
        this.flag = flag;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing throws ClassCastException when p1 is not a Boolean, and NullPointerException
        // when p1 is null.
        boolean result = (Boolean)(p1);
        // The check and the set are separate steps on a plain field, so the one-shot rule holds
        // only for calls made on one thread.
        if (!flag.X) {
            flag.X = true;
            continuation.resumeWith(Boolean.valueOf(result));
        }
        return ji.u_2.a;
    }

}
