/*
 * A Function0 that runs an action at most once, and only after two shared boolean flags are both
 * true. A third shared flag records that the action has already run, so every holder of the same
 * refs sees one combined state.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class OnceWhenReady implements Function0 {
    public final Function0 action;
    public final Ref.BooleanRef fired;
    public final Ref.BooleanRef first;
    public final Ref.BooleanRef second;

    public OnceWhenReady(Ref.BooleanRef box, Ref.BooleanRef box2, Ref.BooleanRef box3, Function0 onReady) {
        this.first = box;
        this.second = box2;
        this.fired = box3;
        this.action = onReady;
    }

    // Runs the action once, after both conditions have become true
    @Override
    public final Object invoke() {
        if (this.first.element && this.second.element && !this.fired.element) {
            // The flag is set before the action runs, so a call made again from inside the action
            // does not run it a second time.
            this.fired.element = true;
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
