package funcref;

import app.ads.AdDisplayController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference used as an action; kind picks the method: 2 is
 * AdDisplayController.loadCommonAds on the receiver.
 */
public final class MethodRefAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MethodRefAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                ((AdDisplayController) getBoundReceiver()).loadCommonAds();
                return Unit.INSTANCE;
        }
    }
}
