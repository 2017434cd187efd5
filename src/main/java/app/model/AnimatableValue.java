package app.model;

import app.content.Content;
import app.drawable.AnimationDrawable;
import app.drawable.Layer;
import app.render.ContentOptions;

/**
 * A model of an animation element that makes the content drawn for it.
 */
public interface AnimatableValue {
    Content createContent(AnimationDrawable drawable, Layer layer, ContentOptions options);
}
