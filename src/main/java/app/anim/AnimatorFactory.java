package app.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The empty callbacks the camera tabs pass where one is required: kind 12 an animation step that
 * changes nothing, kind 14 a preview-bound callback that ignores the result.
 */
public final class AnimatorFactory implements Function0, Function1 {
    public final int kind;

    public AnimatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
