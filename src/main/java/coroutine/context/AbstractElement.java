/*
 * Base for a context element that also acts as a one-entry context: it reports its key, folds by
 * applying the operation once to itself, and delegates plus, get and minusKey to AppUpdateUtils
 * helpers.
 */
package coroutine.context;

import app.update.AppUpdateUtils;
import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements Element {

    public final ElementKey2 key;

    public AbstractElement(ElementKey2 key) {
        this.key = key;
    }

    @Override
    public final ElementKey2 getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return AppUpdateUtils.combineContext(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds in one step, returning operation(initial, this).
        return operation.invoke(initial, this);
    }

    /**
     * get and minusKey stay overridable, unlike getKey, plus and fold, which are final.
     */
    @Override
    public Element get(ElementKey2 key) {
        return AppUpdateUtils.filterByKey(this, key);
    }

    @Override
    public CoroutineContext minusKey(ElementKey2 key) {
        return AppUpdateUtils.keepIfKeyMatches(this, key);
    }

}
