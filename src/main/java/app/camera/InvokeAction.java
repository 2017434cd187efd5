/*
 * Wraps a Kotlin no-argument function so that calling it runs the wrapped action and returns Unit,
 * ignoring whatever that action returned.
 */
package app.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0
{
    public final int variant;
    public final Function0 action;
    
    public InvokeAction(final Function0 action, final int variant) {
        this.variant = variant;
        this.action = action;
    }
    
    @Override
    public final Object invoke() {
        // The variant value does not change behavior: both branches invoke the action exactly
        // once.
        switch (this.variant) {
            default: {
                this.action.invoke();
                break;
            }
            case 0: {
                this.action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
