/*
 * Implements AdComponentViewParentApi by passing each call, with its arguments unchanged, to a
 * static access method on AdComponentFrameLayout together with the one wrapped layout. The adapter
 * keeps no state besides that layout and does no checks of its own, so argument rules and effects
 * are those of the access methods. Each interface method maps to one fixed accessor number.
 * NativeComponentParentAdapter uses different numbers for some of the same methods, so the
 * pairings cannot be copied between the two classes.
 */
package app.adview;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

public final class FrameLayoutParentAdapter implements AdComponentViewParentApi {
    /**
     * Target of every forwarded call. It is set once in the constructor and never replaced, so one
     * adapter serves exactly one layout.
     */
    public final AdComponentFrameLayout frameLayout;

    public FrameLayoutParentAdapter(AdComponentFrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    @Override
    public final void addView(View view) {
        AdComponentFrameLayout.access$901(this.frameLayout, view);
    }

    @Override
    public final void addView(View view, int n) {
        AdComponentFrameLayout.access$1001(this.frameLayout, view, n);
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101(this.frameLayout, view, layoutParams);
    }

    @Override
    public final void addView(View view, int n, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801(this.frameLayout, view, n, layoutParams);
    }

    @Override
    public final void addView(View view, int n, int n2) {
        AdComponentFrameLayout.access$1201(this.frameLayout, view, n, n2);
    }

    @Override
    public final void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501(this.frameLayout, view);
    }

    @Override
    public final void onAttachedToWindow() {
        // The lifecycle calls use access$201 and access$301 here, while
        // NativeComponentParentAdapter uses access$301 and access$401 for the same two methods.
        AdComponentFrameLayout.access$201(this.frameLayout);
    }

    @Override
    public final void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301(this.frameLayout);
    }

    @Override
    public final void onMeasure(int n, int n2) {
        AdComponentFrameLayout.access$101(this.frameLayout, n, n2);
    }

    @Override
    public final void onVisibilityChanged(View view, int n) {
        AdComponentFrameLayout.access$701(this.frameLayout, view, n);
    }

    @Override
    public final void onWindowFocusChanged(boolean bl) {
        AdComponentFrameLayout.access$601(this.frameLayout, bl);
    }

    @Override
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001(this.frameLayout, layoutParams);
    }

    @Override
    public final void setMeasuredDimension(int n, int n2) {
        // setMeasuredDimension goes through access$401 in this class, which is the number
        // NativeComponentParentAdapter uses for onDetachedFromWindow.
        AdComponentFrameLayout.access$401(this.frameLayout, n, n2);
    }
}
