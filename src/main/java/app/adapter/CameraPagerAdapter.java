/*
 * Supplies ViewPager2 with six camera screens, created once in the constructor in a fixed order
 * from time-lapse to collage. Each page returns the same fragment instance every time. Item ids
 * are the fragments' hash codes, and containsItem checks an id against that same list so the state
 * adapter can tell which pages still exist.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.camera.ui.HdCollageFragment;
import app.camera.ui.PhotoFragment;
import app.camera.ui.PanoramaFragment;
import app.camera.ui.SlowMotionFragment;
import timelapse.TimeLapseFragment;
import app.camera.ui.VideoCameraFragment;

public final class CameraPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public CameraPagerAdapter(CameraMainActivity cameraMainActivity) {
        super(cameraMainActivity);
        List listOf = CollectionsKt.mutableListOf(
                new TimeLapseFragment(),
                new PhotoFragment(),
                new VideoCameraFragment(),
                new SlowMotionFragment(),
                new PanoramaFragment(),
                new HdCollageFragment()
        );

        this.fragments = listOf;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The int hash code is widened to long, for example -5 to -5L. containsItem compares
        // against the same values, so ids and lookups agree.
        return this.fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long id) {
        List fragment = this.fragments;
        // An empty list has no ids, so any id is reported absent.
        if (fragment != null && fragment.isEmpty()) {
            return false;
        }

        Iterator iterator = fragment.iterator();
        while (iterator.hasNext()) {
            if (((Fragment) iterator.next()).hashCode() == id) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
