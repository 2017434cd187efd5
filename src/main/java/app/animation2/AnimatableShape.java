/*
 * Holds a fixed set of keyframe sources for one shape as an AnimatableValue: path data, a
 * dimension source, and providers for position, opacity, scale, trim, color, rotation and offset.
 * Every source field is final and is set only through the constructor.
 */
package app.animation2;

import app.content.Content;
import app.drawable.AnimationDrawable;
import app.drawable.Layer;
import app.model.AnimatableValue;
import app.render.ContentOptions;

public final class AnimatableShape implements AnimatableValue {
    public final KeyframeProviderFactory scaleAnimation;
    public final PathKeyframeProvider trimAnimation;
    public final KeyframeAnimationList pathData;
    public final KeyframesProvider dimension;
    public final PathKeyframeProvider opacityAnimation;
    public final PathKeyframeProvider colorAnimation;
    public final KeyframeProviderFactory positionAnimation;
    public final PathKeyframeProvider rotationAnimation;
    public final PathKeyframeProvider offsetAnimation;

    public boolean isDirty = false;

    /**
     * The no-argument form leaves every source null, so any caller reading a field must handle
     * null.
     */
    public AnimatableShape() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameter order differs from field declaration order: position is third and scale fifth.
     * Pass arguments by this signature, not by the field list.
     */
    public AnimatableShape(KeyframeAnimationList pathData, KeyframesProvider dimension,
                    KeyframeProviderFactory positionAnimation, PathKeyframeProvider opacityAnimation,
                    KeyframeProviderFactory scaleAnimation, PathKeyframeProvider trimAnimation,
                    PathKeyframeProvider colorAnimation, PathKeyframeProvider rotationAnimation,
                    PathKeyframeProvider offsetAnimation) {
        this.pathData = pathData;
        this.dimension = dimension;
        this.positionAnimation = positionAnimation;
        this.opacityAnimation = opacityAnimation;
        this.scaleAnimation = scaleAnimation;
        this.trimAnimation = trimAnimation;
        this.colorAnimation = colorAnimation;
        this.rotationAnimation = rotationAnimation;
        this.offsetAnimation = offsetAnimation;
    }

    @Override
    public final Content createContent(AnimationDrawable lottieDrawable, Layer baseLayer, ContentOptions options) {
        return null;
    }
}
