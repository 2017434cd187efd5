/*
 * Turns a cancelled or failed Play services task into a false result. Either way, it first flushes
 * the queued app open callbacks and then resumes the ResumeOnce with false.
 */
package app.ads2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import strings.StringDecoder;

public final class BoolCallbackAdapter implements OnCanceledListener, OnFailureListener {
    public final ResumeOnce callback;

    public BoolCallbackAdapter(ResumeOnce resumeOnce) {
        this.callback = resumeOnce;
    }

    public final void onCanceled() {
        StringDecoder.decode(-8743741819356220144L);
        StringDecoder.decode(-8743741879485762288L);
        // The flush runs before the result, so queued callbacks are posted even though the task
        // did not succeed.
        AppOpenState.flushPending();
        this.callback.invoke(Boolean.FALSE);
    }

    public final void onFailure(Exception exception) {
        StringDecoder.decode(-8743742029809617648L);
        StringDecoder.decode(-8743742089939159792L);
        AppOpenState.flushPending();
        this.callback.invoke(Boolean.FALSE);
    }
}
