/*
 * Updates only the drag and gridline flags of a CropState, using the touch state and grid mode
 * held by a KeylineState built from a bitmap. Kind 0 handles an ongoing touch and any other kind a
 * release.
 */
package app.crop2;

import app.crop.GridVisibility;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CropStateTransform implements Function1<CropState, CropState> {
  public final int kind;
  public final KeylineState state;

  public CropStateTransform(KeylineState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public CropState invoke(CropState it) {
    switch (kind) {
      case 0: {
        // Dragging and gridlines follow the current touch state
        boolean isDragging = !Intrinsics.areEqual(state.endPositions, NoneState.INSTANCE);
        boolean activeGrid =
            state.endKeylines == GridVisibility.ON_TOUCH
                ? !Intrinsics.areEqual(state.endPositions, NoneState.INSTANCE)
                : it.gridlinesActive;
        // Mask 0x9f keeps every field except isDragging and gridlinesActive, so the null and 0f
        // arguments are never read; the same holds in the release branch.
        return CropState.copy(it, null, null, null, null, null, isDragging, activeGrid, 0f, 0x9f);
      }
      default: {
        // Touch released: stop dragging, keep gridlines only when always shown
        boolean isDragging = false;
        boolean activeGrid = state.endKeylines != GridVisibility.ALWAYS ? isDragging : it.gridlinesActive;
        return CropState.copy(it, null, null, null, null, null, isDragging, activeGrid, 0f, 0x9f);
      }
    }
  }
}
