package shape;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

/** A shape appearance (corners and edges) made from style resources. */
public final class ShapeBuilder {
    public final ShapeAppearanceModel model;

    public ShapeBuilder(ShapeAppearanceModel model) {
        this.model = model;
    }

    /** A builder of the shape appearance of style appearanceRes with overlayRes laid over it. */
    public static Builder fromAppearance(Context context, int appearanceRes, int overlayRes) {
        return new Builder(ShapeAppearanceModel.builder(context, appearanceRes, overlayRes));
    }

    /** Builds a shape appearance. */
    public static final class Builder {
        private final ShapeAppearanceModel.Builder builder;

        Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public ShapeBuilder build() {
            return new ShapeBuilder(builder.build());
        }
    }
}
