/*
 * A persistent linked context: each node holds one element plus a left context, so a chain runs
 * from its oldest element at the far left to its newest in element. get walks from the newest node
 * leftward, fold visits from the leftmost element forward, and minusKey rebuilds only the nodes it
 * must. Nodes are never changed after construction; plus and minusKey return new chains or
 * existing ones.
 */
package coroutine.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import lambdas.ArityFunction;
import kotlin.jvm.internal.Intrinsics;
import text.PathUtils;

public final class CombinedContext implements CoroutineContext, Serializable {

    public final CoroutineContext left;
    public final Element element;

    /**
     * Argument order is element first, then left; getClass makes both non-null.
     */
    public CombinedContext(Element element, CoroutineContext left) {
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    // Equal when both chains have the same length and every element of this chain is found in the other one.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CombinedContext) {
            CombinedContext otherContext = (CombinedContext) other;
            int size = 2;
            CombinedContext element = otherContext;
            // count measures other and size measures this; both start at 2 because one node holds
            // two elements, and each further CombinedContext on the left adds one, so a two-node
            // chain counts 3.
            int count = 2;
            while (true) {
                CoroutineContext left = element.left;
                if (left instanceof CombinedContext) {
                    element = (CombinedContext) left;
                } else {
                    element = null;
                }
                if (element == null) {
                    element = this;
                    while (true) {
                        CoroutineContext left2 = element.left;
                        if (left2 instanceof CombinedContext) {
                            element = (CombinedContext) left2;
                        } else {
                            element = null;
                        }
                        if (element == null) {
                            // Chains with different element counts cannot match, so this returns
                            // before any lookup.
                            if (count != size) {
                                return false;
                            }
                            CombinedContext current = this;
                            boolean result;
                            // Each element of this, including the leftmost one, must be exactly
                            // what other returns for its key; the first mismatch ends the loop
                            // with false.
                            while (true) {
                                Element element2 = current.element;
                                if (!Intrinsics.areEqual(otherContext.get(element2.getKey()), element2)) {
                                    result = false;
                                    break;
                                }
                                CoroutineContext rest = current.left;
                                if (!(rest instanceof CombinedContext)) {
                                    // minusKey replaces an emptied left side with the lone
                                    // element, so the leftmost part is cast to an Element.
                                    rest.getClass();
                                    Element lastElement = (Element) rest;
                                    result = Intrinsics.areEqual(otherContext.get(lastElement.getKey()), lastElement);
                                    break;
                                } else {
                                    current = (CombinedContext) rest;
                                }
                            }
                            if (result) {
                                return true;
                            }
                            return false;
                        } else {
                            size++;
                        }
                    }
                } else {
                    count++;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        other.getClass();
        // Adding the empty context returns this unchanged; otherwise other's elements are folded
        // onto this, starting from this, with ArityFunction(8) as the operation.
        if (other == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) other.fold((CoroutineContext) this, new ArityFunction(8));
    }

    @Override
    public final int hashCode() {
        // A sum of all element hashes down the chain, so the result does not depend on element
        // order, just as equals ignores it.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Left is folded first and this node's element last, so elements are visited from oldest
        // to newest.
        Object result = this.left.fold(initial, operation);
        return operation.invoke(result, this.element);
    }

    @Override
    public final Element get(ElementKey2 key) {
        key.getClass();
        CombinedContext currentContext = this;
        while (true) {
            // This node's element is asked first, then the walk moves left; the leftmost part
            // answers with its own get.
            Element element = currentContext.element.get(key);
            if (element != null) {
                return element;
            }
            CoroutineContext nextContext = currentContext.left;
            if (!(nextContext instanceof CombinedContext)) {
                return nextContext.get(key);
            }
            currentContext = (CombinedContext) nextContext;
        }
    }

    @Override
    public final String toString() {
        // Folds all elements from an empty string using ArityFunction(7) and wraps the result in
        // square brackets.
        return PathUtils.appendAndBuild(new StringBuilder("["), (String) fold("", new ArityFunction(7)), ']');
    }

    @Override
    public final CoroutineContext minusKey(ElementKey2 key) {
        key.getClass();
        Element element = this.element;
        Element element2 = element.get(key);
        CoroutineContext context = this.left;
        // If this node's element holds the key, dropping the node leaves left as the result.
        if (element2 != null) {
            return context;
        }
        CoroutineContext result = context.minusKey(key);
        // Nothing was removed on the left, so this node is reused as it is.
        if (result == context) {
            return this;
        }
        // Everything to the left was removed, so the lone element stands for the context instead
        // of a node with an empty left.
        if (result == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, result);
    }
}
