package lambdas;

import coroutine.context.CombinedContext;
import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.ElementKey;
import coroutine.context.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument functions of the context classes; kind picks the body.
 */
public final class ArityFunction implements Function2 {

    public final int kind;

    public ArityFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 7: {
                // toString of a combined context: the elements joined by ", ".
                String text = (String) first;
                Element element = (Element) second;
                if (text.length() == 0) {
                    return element.toString();
                }
                return text + ", " + element;
            }
            default: {
                // plus: the element replaces any element under its key; the element under
                // ElementKey.INSTANCE is kept last, so it is found first.
                CoroutineContext context = (CoroutineContext) first;
                Element element = (Element) second;
                CoroutineContext removed = context.minusKey(element.getKey());
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                Element last = removed.get(ElementKey.INSTANCE);
                if (last == null) {
                    return new CombinedContext(element, removed);
                }
                CoroutineContext left = removed.minusKey(ElementKey.INSTANCE);
                if (left == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(last, element);
                }
                return new CombinedContext(last, new CombinedContext(element, left));
            }
        }
    }
}
