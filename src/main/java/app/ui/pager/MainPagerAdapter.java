/*
 * ViewPager2 adapter hosting four fragment pages in a HostActivity. getItemCount fixes the count
 * at 4, and createFragment builds a new fragment per position: 0 CallEndFragment, 1
 * MessagesFragment, 2 ReminderFragment, and 3 or any other position MoreFragment.
 */
package app.ui.pager;

import app.coroutines.CallEndFragment;
import app.coroutines.MessagesFragment;
import app.coroutines.MoreFragment;
import app.coroutines.ReminderFragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.support.HostActivity;

public final class MainPagerAdapter extends FragmentStateAdapter
{
    public MainPagerAdapter(HostActivity a) {
        super(a);
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with the positions handled in createFragment.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    return position != 3 ? new MoreFragment() : new MoreFragment();
                } else {
                    return new ReminderFragment();
                }
            } else {
                return new MessagesFragment();
            }
        } else {
            return new CallEndFragment();
        }
    }

}
