package app.coroutine;

import app.flow.ZoomFlow;

import coroutine.context.Continuation2;
import coroutine.jvm.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {

    public final PermissionGate owner;

    public Object result;

    public int label;

    public ZoomFlow continuation;

    public SuspendContinuation(PermissionGate permissionGate, Continuation2 continuation2) {
        super(continuation2);
        this.owner = permissionGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters refresh with this continuation. result holds
        // the value it resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
