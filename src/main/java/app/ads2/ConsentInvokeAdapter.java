package app.ads2;

import app.strings.StringDecoder;

import app.webkit.compat.CallbackAdapter;

import app.core.Unit;

import app.functions.BooleanCallback;

import app.runtime.BoolHolder;
import app.runtime.FunctionRef;
import app.runtime.LocalFunctionOwner;

public final class ConsentInvokeAdapter extends FunctionRef implements BooleanCallback {
    public final BoolHolder consentInfoHolder;
    public final CallbackAdapter request;

    public ConsentInvokeAdapter(BoolHolder holder, CallbackAdapter request) {
        super(1, LocalFunctionOwner.class, StringDecoder.decode(-8743783910035720944L), StringDecoder.decode(-8743783948690426608L), 0);
        this.consentInfoHolder = holder;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the result is null, so callers must pass a non-null Boolean.
        boolean z = (Boolean) obj;
        // The shared holder lets ConsentHelper.complete act on the first result only.
        ConsentHelper.complete(this.consentInfoHolder, this.request, z);
        return Unit.INSTANCE;
    }
}
