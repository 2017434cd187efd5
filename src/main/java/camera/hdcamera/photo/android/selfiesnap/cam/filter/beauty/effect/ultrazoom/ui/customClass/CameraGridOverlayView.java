/*
 * Draws composition guide lines across the full view in a 1.5 px anti-aliased stroke, with the
 * pattern chosen by a GridType that starts as OFF. setCameraGridTypes stores the type and
 * invalidates. onDraw maps the type's ordinal to one of three drawers: equal thirds; lines at
 * about 38.2% and 61.8% of each side; or one horizontal centre line with vertical lines at 30% and
 * 70%.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import app.camera.types.GridType;

import app.logging.Logger2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraGridOverlayView extends View {
    private final Paint cameraGridPaints;
    private GridType cameraGridTypes;

    public CameraGridOverlayView(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style attribute take their
        // defaults.
        this(context, null, 0, 6, null);
    }

    public CameraGridOverlayView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Bits 2 and 4 of the mask select the default values for attributeSet and defStyleAttr
    public CameraGridOverlayView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CameraGridOverlayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint();
        // The colour comes from a resource through Context.getColor, which needs API 23 or later.
        paint.setColor(context.getColor(R.color.grayColor));
        paint.setStrokeWidth(1.5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        this.cameraGridPaints = paint;
        this.cameraGridTypes = GridType.OFF;
    }

    /**
     * Example: width 1000 gives vertical lines at 300 and 700, and the single horizontal line sits
     * at half the height.
     */
    private final void cameraDrawCrossHairGrids(Canvas canvas, float width , float height){
        float centerY= height *0.5f;
        canvas.drawLine(0.0f,centerY,width,centerY,this.cameraGridPaints);
        float leftX = width*0.3f;
        canvas.drawLine(leftX,0.0f,leftX,height,this.cameraGridPaints);
        float rightX = width*0.7f;
        canvas.drawLine(rightX,0.0f,rightX,height,this.cameraGridPaints);
    }

    /**
     * Lines at one and two thirds of each side; width 900 gives x = 300 and 600.
     */
    private final void cameraDrawNormal3x3Grids(Canvas canvas, float width , float height){
        float divisions = (float)3;
        float firstY = height/divisions;
        canvas.drawLine(0.0f,firstY,width,firstY,this.cameraGridPaints);
        float secondY = ((float)2)*height/divisions;
        canvas.drawLine(0.0f,secondY,width,secondY,this.cameraGridPaints);
        float firstX = width/divisions;
        canvas.drawLine(firstX,0.0f,firstX,height,this.cameraGridPaints);
        float secondX = ((float)2)*width/divisions;
        canvas.drawLine(secondX,0.0f,secondX,height,this.cameraGridPaints);
    }

    private final void cameraDrawPhi3x3Grids(Canvas canvas, float width , float height){
       // Dividing by 1.618 puts a line at about 61.8% of each side and its mirror at about 38.2%:
       // height 1000 gives lines near 618 and 382.
       float goldenY = height/1.618f;
        float goldenX = width/1.618f;
        canvas.drawLine(0.0f,goldenY,width,goldenY,this.cameraGridPaints);
        canvas.drawLine(0.0f,height-goldenY,width,height-goldenY,this.cameraGridPaints);
        canvas.drawLine(goldenX,0.0f,goldenX,height,this.cameraGridPaints);
        canvas.drawLine(width-goldenX,0.0f,width-goldenX,height,this.cameraGridPaints);
    }

    public final GridType getCameraGridTypes() {
        return this.cameraGridTypes;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the whole view size; padding is not subtracted.
        float width = (float) getWidth();
        float height = (float) getHeight();
        // Dispatch is by ordinal, so reordering GridType constants changes which grid draws.
        // Ordinal 0 draws nothing. Ordinals above 3 go to Logger2.unreachable and no grid is
        // drawn here.
        int ordinal = cameraGridTypes.ordinal();
        if (ordinal == 0) {
            return;
        }
        if (ordinal == 1) {
            cameraDrawNormal3x3Grids(canvas, width, height);
        } else if (ordinal == 2) {
            cameraDrawPhi3x3Grids(canvas, width, height);
        } else if (ordinal != 3) {
            Logger2.unreachable();
        } else {
            cameraDrawCrossHairGrids(canvas, width, height);
        }
    }

    /**
     * invalidate makes the next frame draw the new pattern.
     */
    public final void setCameraGridTypes(GridType gridType) {
        this.cameraGridTypes = gridType;
        invalidate();
    }

}
