/*
 * Adapts ConsentHelper.complete to a Kotlin Function1 so consent code can report a Boolean result.
 * Each invoke unboxes the value, forwards it with the stored guard and request, and returns Unit.
 */
package app.ads2;

import strings.StringDecoder;

import app.webkit.compat.CallbackAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;

public final class ConsentInvokeAdapter extends FunctionReferenceImpl implements Function1 {
    public final Ref.BooleanRef consentInfoHolder;
    public final CallbackAdapter request;

    public ConsentInvokeAdapter(Ref.BooleanRef holder, CallbackAdapter request) {
        super(1, ConsentHelper.class, StringDecoder.decode(-8743783910035720944L), StringDecoder.decode(-8743783948690426608L), 0);
        this.consentInfoHolder = holder;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument would throw here.
        boolean z = (Boolean) obj;
        ConsentHelper.complete(this.consentInfoHolder, this.request, z);
        return Unit.INSTANCE;
    }
}
