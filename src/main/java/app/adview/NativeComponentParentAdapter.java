/*
 * Implements AdComponentViewParentApi for an AdNativeComponentView by passing each call, with its
 * arguments unchanged, to a static access method on that class along with the wrapped view. No
 * state is kept apart from the view, and nothing is checked or reordered here. The accessor for
 * each method is fixed. For onAttachedToWindow, onDetachedFromWindow and setMeasuredDimension the
 * numbers differ from FrameLayoutParentAdapter, so each pairing must be checked against
 * AdNativeComponentView rather than the sibling adapter.
 */
package app.adview;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.facebook.ads.internal.api.AdNativeComponentView;

public final class NativeComponentParentAdapter implements AdComponentViewParentApi {
    /**
     * Sole forwarding target. It is assigned once in the constructor and used by every method.
     */
    public final AdNativeComponentView componentView;

    public NativeComponentParentAdapter(AdNativeComponentView adNativeComponentView) {
        this.componentView = adNativeComponentView;
    }

    @Override
    public final void addView(View view) {
        AdNativeComponentView.access$901(this.componentView, view);
    }

    @Override
    public final void addView(View view, int n) {
        AdNativeComponentView.access$1001(this.componentView, view, n);
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdNativeComponentView.access$1101(this.componentView, view, layoutParams);
    }

    @Override
    public final void addView(View view, int n, ViewGroup.LayoutParams layoutParams) {
        AdNativeComponentView.access$801(this.componentView, view, n, layoutParams);
    }

    @Override
    public final void addView(View view, int n, int n2) {
        AdNativeComponentView.access$1201(this.componentView, view, n, n2);
    }

    @Override
    public final void bringChildToFront(View view) {
        AdNativeComponentView.access$501(this.componentView, view);
    }

    @Override
    public final void onAttachedToWindow() {
        // Here access$301 handles attach, but in FrameLayoutParentAdapter access$301 handles
        // detach.
        AdNativeComponentView.access$301(this.componentView);
    }

    @Override
    public final void onDetachedFromWindow() {
        AdNativeComponentView.access$401(this.componentView);
    }

    @Override
    public final void onMeasure(int n, int n2) {
        AdNativeComponentView.access$101(this.componentView, n, n2);
    }

    @Override
    public final void onVisibilityChanged(View view, int n) {
        AdNativeComponentView.access$701(this.componentView, view, n);
    }

    @Override
    public final void onWindowFocusChanged(boolean bl) {
        AdNativeComponentView.access$601(this.componentView, bl);
    }

    @Override
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdNativeComponentView.access$001(this.componentView, layoutParams);
    }

    @Override
    public final void setMeasuredDimension(int n, int n2) {
        // In this class access$201 is reached from setMeasuredDimension, whereas the frame layout
        // adapter uses it for onAttachedToWindow.
        AdNativeComponentView.access$201(this.componentView, n, n2);
    }
}
