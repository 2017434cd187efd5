/*
 * Single ViewPager2 page-change callback whose behaviour is chosen by kind. With 0, target is cast
 * to FragmentMaxLifecycleEnforcer and its lifecycles are refreshed on scroll-state changes and
 * page selection. With 1, target is cast to CameraMainActivity and its controls are updated for
 * the selected tab. Any other value casts target to AfterCallActivity and shows only the indicator
 * under the selected tab. target must be of the class that kind expects, or the cast throws
 * ClassCastException at the first callback that uses it.
 */
package app.camera.pager;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityAfterCallBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import androidx.viewpager2.widget.ViewPager2;

public final class MultiActionListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Typed as Object so one class can serve three owners; its real type is fixed by kind.
     */
    public final Object target;
    public final int kind;

    public MultiActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        switch(kind) {
            case 0:
                ((FragmentMaxLifecycleEnforcer)target).updateFragmentMaxLifecycle(false);
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch(kind) {
            case 0:
                ((FragmentMaxLifecycleEnforcer)target).updateFragmentMaxLifecycle(false);
                break;
            case 1:
                CameraMainActivity mainActivity = (CameraMainActivity)target;
                // The newly selected page index is forwarded unchanged as the tab index.
                mainActivity.updateControlsForTab(position);
                break;
            // Reached for any kind other than 0 or 1.
            default:
                AfterCallActivity afterCallActivity = (AfterCallActivity)target;
                // Show only the indicator of the selected tab
                switch (position) {
                    // Tabs map as 0 recent list, 1 message, 2 reminder, 3 more; INVISIBLE keeps
                    // each hidden indicator's space so the row does not shift, and positions
                    // outside 0 to 3 match no case and leave the indicators unchanged.
                    case 0:
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewRecentList.setVisibility(View.VISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewMessage.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewReminder.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewMore.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewRecentList.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewMessage.setVisibility(View.VISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewReminder.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewMore.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewRecentList.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewMessage.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewReminder.setVisibility(View.VISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewMore.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewRecentList.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewMessage.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewReminder.setVisibility(View.INVISIBLE);
                        ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewMore.setVisibility(View.VISIBLE);
                        break;
                }
        }
    }
}
