package layout.constraint;

import java.util.ArrayList;

public final class AnchorGroup {
    public AdState baselineAnchor;
    public AdState bottomAnchor;
    public ArrayList children;
    public AdState centerAnchor;
    public boolean centerVisible;
    public float dimensionRatio;
    public AdState leftAnchor;
    public boolean leftVisible;
    public final int margin;
    public final boolean matchParent;
    public int matchConstraintDefaultHeight;
    public int matchConstraintDefaultWidth;
    public final AdState owner;
    public AdState rightAnchor;
    public boolean rightVisible;
    public AdState topAnchor;
    public boolean topVisible;

    /**
     * owner, margin and matchParent are fixed at construction. dimensionRatio starts at 0, and the
     * anchors start null until assigned.
     */
    public AnchorGroup(AdState adState, int i, boolean z) {
        this.dimensionRatio = 0.0f;
        this.owner = adState;
        this.margin = i;
        this.matchParent = z;
    }
}
