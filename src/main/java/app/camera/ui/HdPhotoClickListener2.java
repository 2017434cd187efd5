/*
 * Handles taps on the photo screen's toolbar controls, with the control chosen by actionId. Code 0
 * toggles the more-options panel, code 1 toggles the filter panel, and any other code closes the
 * more-options panel and opens the camera settings activity. Each branch keeps the icon tints in
 * step with panel state: the icon of an open panel gets the selected colour and the icon of a
 * closed panel gets the unselected colour. Opening the filter panel also closes the more-options
 * panel and hides the zoom and HDR controls, and closing the filter panel shows those controls
 * again.
 */
package app.camera.ui;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import app.view.ViewUtils;
import app.window.WindowUtils;

/**
 * Holds the fragment and context. The fragment's binding is re-read and null-checked on each
 * access rather than cached here.
 */
public final class HdPhotoClickListener2 implements View.OnClickListener {
    /**
     * 0, 1, or any other value for the settings branch.
     */
    public final int actionId;
    public final PhotoFragment fragment;
    /**
     * Used for tint colours, dimension lookups and the settings intent.
     */
    public final Context context;

    public HdPhotoClickListener2(PhotoFragment hdPhotoFragment, Context context, int action1) {
        this.actionId = action1;
        this.fragment = hdPhotoFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int color;
        switch (actionId) {
            // Toggles on the panel's current visibility. VISIBLE closes the panel and gives the
            // more icon the unselected tint; any other state, including GONE or INVISIBLE, opens
            // it. With no binding nothing happens.
            case 0: {
                PhotoFragment photoFragment = fragment;
                FragmentHdPhotoBinding hdPhotoBinding = photoFragment.binding;
                if (hdPhotoBinding != null) {
                    View view2 = hdPhotoBinding.layMoreOption;
                    if (view2 != null && view2.getVisibility() == View.VISIBLE) {
                        FragmentHdPhotoBinding hdPhotoBinding2 = photoFragment.binding;
                        if (hdPhotoBinding2 != null) {
                            ConstraintLayout constraintLayout = hdPhotoBinding2.layMoreOption;
                            if (constraintLayout != null) {
                                ViewUtils.hide(constraintLayout, null, 3);
                            }
                        }
                        FragmentHdPhotoBinding hdPhotoBinding3 = photoFragment.binding;
                        if (hdPhotoBinding3 != null) {
                            ImageView imageView = hdPhotoBinding3.imgPhotoMore;
                            if (imageView != null) {
                                color = R.color.textUnSelect;
                                WindowUtils.setImageTint(context, color, imageView);
                            }
                        }
                    } else {
                        if (hdPhotoBinding != null) {
                            ConstraintLayout constraintLayout2 = hdPhotoBinding.layMoreOption;
                            if (constraintLayout2 != null) {
                                // Opening the more-options panel leaves the filter panel as it is;
                                // only the more icon is retinted.
                                ViewUtils.show(constraintLayout2);
                            }
                        }
                        FragmentHdPhotoBinding hdPhotoBinding4 = photoFragment.binding;
                        if (hdPhotoBinding4 != null) {
                            ImageView imageView1 = hdPhotoBinding4.imgPhotoMore;
                            if (imageView1 != null) {
                                color = R.color.textSelect;
                                WindowUtils.setImageTint(context, color, imageView1);
                            }
                        }
                    }
                }
                break;
            }
            // Toggles the filter panel. When the panel is VISIBLE the close path runs and breaks
            // out; otherwise, or when the binding is null, control falls through to the open path
            // below.
            case 1: {
                PhotoFragment photoFragment2 = fragment;
                FragmentHdPhotoBinding hdPhotoBinding5 = photoFragment2.binding;
                if (hdPhotoBinding5 != null) {
                    View view3 = hdPhotoBinding5.cameraFilterLayout;
                    if (view3 != null && view3.getVisibility() == View.VISIBLE) {
                        FragmentHdPhotoBinding hdPhotoBinding6 = photoFragment2.binding;
                        if (hdPhotoBinding6 != null) {
                            ImageView imageView2 = hdPhotoBinding6.imgPhotoFilter;
                            if (imageView2 != null) {
                                // Closing: the filter icon goes back to the unselected colour.
                                WindowUtils.setImageTint(context, R.color.textUnSelect, imageView2);
                            }
                        }
                        FragmentHdPhotoBinding hdPhotoBinding7 = photoFragment2.binding;
                        if (hdPhotoBinding7 != null) {
                            View view4 = hdPhotoBinding7.cameraFilterLayout;
                            if (view4 != null) {
                                // INVISIBLE rather than GONE keeps the panel's space in the layout
                                // while it is hidden.
                                view4.setVisibility(View.INVISIBLE);
                            }
                        }
                        FragmentHdPhotoBinding hdPhotoBinding8 = photoFragment2.binding;
                        if (hdPhotoBinding8 != null) {
                            ConstraintLayout constraintLayout3 = hdPhotoBinding8.cameraZoomLayout;
                            if (constraintLayout3 != null) {
                                // The zoom and HDR controls come back when the filter panel
                                // closes, undoing the open path, which sets them GONE.
                                constraintLayout3.setVisibility(View.VISIBLE);
                            }
                        }
                        FragmentHdPhotoBinding hdPhotoBinding9 = photoFragment2.binding;
                        if (hdPhotoBinding9 != null) {
                            View view5 = hdPhotoBinding9.layHDR;
                            if (view5 != null) {
                                view5.setVisibility(View.VISIBLE);
                            }
                        }
                        FragmentHdPhotoBinding hdPhotoBinding10 = photoFragment2.binding;
                        if (hdPhotoBinding10 != null) {
                            View view6 = hdPhotoBinding10.txtFilterName;
                            if (view6 != null) {
                                // The filter name label is shown only while the filter panel is
                                // open.
                                view6.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    }
                }
                // Open path: the zoom layout and the filter panel are both sized to the _160dp
                // dimension rounded to whole pixels, with halves rounded up; for example, 160.4 px
                // becomes 160 and 160.5 px becomes 161.
                FragmentHdPhotoBinding hdPhotoBinding11 = photoFragment2.binding;
                if (hdPhotoBinding11 != null) {
                    ConstraintLayout context_2 = hdPhotoBinding11.cameraZoomLayout;
                    if (context_2 != null) {
                        Resources fragmentResources = context.getResources();
                        int width = MathKt.roundToInt(fragmentResources.getDimension(R.dimen._160dp));
                        // The close path does not set this height again, so the zoom layout keeps
                        // it after the panel closes.
                        ViewUtils.setHeight(width, context_2);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding12 = photoFragment2.binding;
                if (hdPhotoBinding12 != null) {
                    RelativeLayout relativeLayout = hdPhotoBinding12.cameraFilterLayout;
                    if (relativeLayout != null) {
                        Resources fragmentResources = context.getResources();
                        int width = MathKt.roundToInt(fragmentResources.getDimension(R.dimen._160dp));
                        ViewUtils.setHeight(width, relativeLayout);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding13 = photoFragment2.binding;
                if (hdPhotoBinding13 != null) {
                    View view10 = hdPhotoBinding13.cameraFilterLayout;
                    if (view10 != null) {
                        view10.setVisibility(View.VISIBLE);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding14 = photoFragment2.binding;
                if (hdPhotoBinding14 != null) {
                    View view7 = hdPhotoBinding14.cameraZoomLayout;
                    if (view7 != null) {
                        // GONE removes the zoom and HDR controls from the layout while the filter
                        // panel is open.
                        view7.setVisibility(View.GONE);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding15 = photoFragment2.binding;
                if (hdPhotoBinding15 != null) {
                    View view8 = hdPhotoBinding15.layHDR;
                    if (view8 != null) {
                        view8.setVisibility(View.GONE);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding16 = photoFragment2.binding;
                if (hdPhotoBinding16 != null) {
                    View view9 = hdPhotoBinding16.txtFilterName;
                    if (view9 != null) {
                        view9.setVisibility(View.VISIBLE);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding17 = photoFragment2.binding;
                if (hdPhotoBinding17 != null) {
                    ConstraintLayout constraintLayout4 = hdPhotoBinding17.layMoreOption;
                    if (constraintLayout4 != null) {
                        // Opening the filter panel closes the more-options panel and clears its
                        // icon tint.
                        ViewUtils.hide(constraintLayout4, null, 3);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding18 = photoFragment2.binding;
                if (hdPhotoBinding18 != null) {
                    ImageView imageView3 = hdPhotoBinding18.imgPhotoMore;
                    if (imageView3 != null) {
                        WindowUtils.setImageTint(context, R.color.textUnSelect, imageView3);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding19 = photoFragment2.binding;
                if (hdPhotoBinding19 != null) {
                    ImageView imageView4 = hdPhotoBinding19.imgPhotoFilter;
                    if (imageView4 != null) {
                        // The filter icon gets the selected tint last, after the more icon has
                        // been cleared.
                        WindowUtils.setImageTint(context, R.color.textSelect, imageView4);
                    }
                }
                break;
            }
            // Any action code other than 0 or 1 closes the more-options panel before leaving for
            // the settings screen.
            default: {
                PhotoFragment photoFragment3 = fragment;
                FragmentHdPhotoBinding hdPhotoBinding20 = photoFragment3.binding;
                if (hdPhotoBinding20 != null) {
                    ConstraintLayout constraintLayout5 = hdPhotoBinding20.layMoreOption;
                    if (constraintLayout5 != null) {
                        ViewUtils.hide(constraintLayout5, null, 3);
                    }
                }
                FragmentHdPhotoBinding hdPhotoBinding21 = photoFragment3.binding;
                if (hdPhotoBinding21 != null) {
                    ImageView imageView5 = hdPhotoBinding21.imgPhotoMore;
                    if (imageView5 != null) {
                        WindowUtils.setImageTint(context, R.color.textUnSelect, imageView5);
                    }
                }
                Context context_3 = context;
                // The activity is started through the fragment, which throws if the fragment is
                // not attached when the click arrives.
                photoFragment3.startActivity(new Intent(context_3, CameraSettingActivity.class));
                break;
            }
        }
    }
}
