/*
 * Groups the anchor widgets around one owner ConstraintWidget together with visibility flags,
 * match-constraint defaults, a child list and a ratio. The constructor sets only the owner, the
 * margin, the match flag and a zero ratio. Every anchor and the child list stay null, and every
 * flag stays false, until callers fill them in.
 */
package layout.constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class AnchorGroup {
    public ConstraintWidget baselineAnchor;
    public ConstraintWidget bottomAnchor;
    public ArrayList children;
    public ConstraintWidget centerAnchor;
    public boolean centerVisible;
    public float dimensionRatio;
    public ConstraintWidget leftAnchor;
    public boolean leftVisible;
    public final int margin;
    public final boolean matchParent;
    public int matchConstraintDefaultHeight;
    public int matchConstraintDefaultWidth;
    public final ConstraintWidget owner;
    public ConstraintWidget rightAnchor;
    public boolean rightVisible;
    public ConstraintWidget topAnchor;
    public boolean topVisible;

    public AnchorGroup(ConstraintWidget adState, int i, boolean z) {
        this.dimensionRatio = 0.0f;
        this.owner = adState;
        this.margin = i;
        this.matchParent = z;
    }
}
