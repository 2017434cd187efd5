/*
 * Continuation state for PermissionGate.refresh: resuming stores the result and passes this object
 * back into refresh.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendContinuation extends ContinuationImpl {

    public final PermissionGate owner;

    public Object result;

    public int label;

    public MutableStateFlow continuation;

    public SuspendContinuation(PermissionGate permissionGate, Continuation continuation2) {
        super(continuation2);
        this.owner = permissionGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits before refresh is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
