/*
 * Inflates a menu view and attaches a MoreClickListener to each of four rows (relContact,
 * relCalendar, relMail, relMessage). Each listener gets this fragment plus a kind number from 0 to
 * 3 that tells the rows apart. The binding's root is returned as the fragment's view.
 */
package app.coroutines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentMoreBinding;

public final class MoreFragment extends Fragment {
    public FragmentMoreBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        this.binding = FragmentMoreBinding.inflate(layoutInflater, viewGroup, false);

        FragmentMoreBinding fragmentMoreBinding = this.binding;
        if (fragmentMoreBinding != null) {
            View relContact = fragmentMoreBinding.relContact;
            if (relContact != null) {
                relContact.setOnClickListener(new MoreClickListener(this, 0));
            }
        }
        FragmentMoreBinding fragmentMoreBinding2 = this.binding;
        if (fragmentMoreBinding2 != null) {
            View relCalendar = fragmentMoreBinding2.relCalendar;
            if (relCalendar != null) {
                relCalendar.setOnClickListener(new MoreClickListener(this, 1));
            }
        }
        FragmentMoreBinding fragmentMoreBinding3 = this.binding;
        if (fragmentMoreBinding3 != null) {
            View relMail = fragmentMoreBinding3.relMail;
            if (relMail != null) {
                relMail.setOnClickListener(new MoreClickListener(this, 2));
            }
        }
        FragmentMoreBinding fragmentMoreBinding4 = this.binding;
        if (fragmentMoreBinding4 != null) {
            View relMessage = fragmentMoreBinding4.relMessage;
            if (relMessage != null) {
                relMessage.setOnClickListener(new MoreClickListener(this, 3));
            }
        }
        // Unlike the blocks above, this one dereferences binding without a null check to return
        // its RelativeLayout root, so binding must be set by this point.
        FragmentMoreBinding fragmentMoreBinding5 = this.binding;
        RelativeLayout root = fragmentMoreBinding5.getRoot();
        return root;
    }
}
