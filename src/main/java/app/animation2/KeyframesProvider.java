/*
 * Contract for a keyframe source: expose its keyframes, report whether it is static, and build an
 * animation.
 */
package app.animation2;

import app.keyframe.KeyframeAnimation;

import java.util.List;

public interface KeyframesProvider {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
