// Stand-in for Meta Audience Network: com.facebook.ads.internal.api.AdComponentFrameLayout (a frame
// layout of an ad component). Each static access$N01 helper runs the framework's own method for the
// view, bypassing any override; the numbers are the ones the app's parent adapter uses.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdComponentFrameLayout extends FrameLayout {
    public AdComponentFrameLayout(Context context) {
        super(context);
    }

    public static void access$001(AdComponentFrameLayout owner, ViewGroup.LayoutParams layoutParams) {
        owner.superSetLayoutParams(layoutParams);
    }

    private void superSetLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
    }

    public static void access$101(AdComponentFrameLayout owner, int n, int n2) {
        owner.superOnMeasure(n, n2);
    }

    private void superOnMeasure(int n, int n2) {
        super.onMeasure(n, n2);
    }

    public static void access$201(AdComponentFrameLayout owner) {
        owner.superOnAttachedToWindow();
    }

    private void superOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public static void access$301(AdComponentFrameLayout owner) {
        owner.superOnDetachedFromWindow();
    }

    private void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public static void access$401(AdComponentFrameLayout owner, int n, int n2) {
        owner.superSetMeasuredDimension(n, n2);
    }

    private void superSetMeasuredDimension(int n, int n2) {
        super.setMeasuredDimension(n, n2);
    }

    public static void access$501(AdComponentFrameLayout owner, View view) {
        owner.superBringChildToFront(view);
    }

    private void superBringChildToFront(View view) {
        super.bringChildToFront(view);
    }

    public static void access$601(AdComponentFrameLayout owner, boolean bl) {
        owner.superOnWindowFocusChanged(bl);
    }

    private void superOnWindowFocusChanged(boolean bl) {
        super.onWindowFocusChanged(bl);
    }

    public static void access$701(AdComponentFrameLayout owner, View view, int n) {
        owner.superOnVisibilityChanged(view, n);
    }

    private void superOnVisibilityChanged(View view, int n) {
        super.onVisibilityChanged(view, n);
    }

    public static void access$801(AdComponentFrameLayout owner, View view, int n, ViewGroup.LayoutParams layoutParams) {
        owner.superAddView(view, n, layoutParams);
    }

    private void superAddView(View view, int n, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, n, layoutParams);
    }

    public static void access$901(AdComponentFrameLayout owner, View view) {
        owner.superAddView(view);
    }

    private void superAddView(View view) {
        super.addView(view);
    }

    public static void access$1001(AdComponentFrameLayout owner, View view, int n) {
        owner.superAddView(view, n);
    }

    private void superAddView(View view, int n) {
        super.addView(view, n);
    }

    public static void access$1101(AdComponentFrameLayout owner, View view, ViewGroup.LayoutParams layoutParams) {
        owner.superAddView(view, layoutParams);
    }

    private void superAddView(View view, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, layoutParams);
    }

    public static void access$1201(AdComponentFrameLayout owner, View view, int n, int n2) {
        owner.superAddView(view, n, n2);
    }

    private void superAddView(View view, int n, int n2) {
        super.addView(view, n, n2);
    }
}
