/*
 * Builds a screen of three preset message rows, an add-message row, a free-text field and four
 * send buttons, and offers helpers to hide the soft keyboard and to share text through the system
 * chooser. Clicks go to MessageClickListener objects built from this fragment and a kind number,
 * while edits and touches on the field go to TextChangeWatcher and TouchListener with kind 0.
 * Those two read the public binding field to decide which send buttons are visible. binding is
 * therefore shared state, and it is set in onCreateView before any of those listeners exist.
 */
package app.coroutines;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentMessagesCallEndBinding;

public final class MessagesFragment extends Fragment {
    /**
     * Public, and read directly by TextChangeWatcher and TouchListener while the view exists.
     */
    public FragmentMessagesCallEndBinding binding;

    public static void hideKeyboard(FragmentActivity activity) {
        Object object = activity.getSystemService("input_method");
        InputMethodManager inputMethodManager = (InputMethodManager) object;
        View currentFocus = activity.getCurrentFocus();
        // With nothing focused, a fresh View is made so there is still a view to take a window
        // token from; because it is unattached, its token is null.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Offers the text to any app that accepts a plain-text ACTION_SEND, through a chooser titled
     * "Send Message via".
     */
    public final void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setFlags(268435456);
        Intent createChooser = Intent.createChooser(intent, "Send Message via");

        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only while it is.
        FragmentActivity requireActivity = requireActivity();
        requireActivity.startActivity(createChooser);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself; the listeners are then wired in order.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentMessagesCallEndBinding.inflate(layoutInflater, viewGroup, false);

        // Each block re-reads binding and null-checks both it and the view before wiring that
        // view.
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding = this.binding;
        if (fragmentMessagesCallEndBinding != null) {
            View relMessageFirst = fragmentMessagesCallEndBinding.relMessageFirst;
            if (relMessageFirst != null) {
                relMessageFirst.setOnClickListener(new MessageClickListener(this, 0));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding2 = this.binding;
        if (fragmentMessagesCallEndBinding2 != null) {
            View relMessageSecond = fragmentMessagesCallEndBinding2.relMessageSecond;
            if (relMessageSecond != null) {
                relMessageSecond.setOnClickListener(new MessageClickListener(this, 2));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding3 = this.binding;
        if (fragmentMessagesCallEndBinding3 != null) {
            View relMessageThird = fragmentMessagesCallEndBinding3.relMessageThird;
            if (relMessageThird != null) {
                relMessageThird.setOnClickListener(new MessageClickListener(this, 3));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding4 = this.binding;
        if (fragmentMessagesCallEndBinding4 != null) {
            View relMessageAdd = fragmentMessagesCallEndBinding4.relMessageAdd;
            if (relMessageAdd != null) {
                relMessageAdd.setOnClickListener(new MessageClickListener(this, 4));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding5 = this.binding;
        if (fragmentMessagesCallEndBinding5 != null) {
            EditText editText = fragmentMessagesCallEndBinding5.textMessageAdd;
            if (editText != null) {
                // A view holds only one click listener, so the kind 1 listener set later on
                // textMessageAdd replaces this kind 5 one.
                editText.setOnClickListener(new MessageClickListener(this, 5));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding6 = this.binding;
        if (fragmentMessagesCallEndBinding6 != null) {
            View imgFirstSend = fragmentMessagesCallEndBinding6.imgFirstSend;
            if (imgFirstSend != null) {
                imgFirstSend.setOnClickListener(new MessageClickListener(this, 6));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding7 = this.binding;
        if (fragmentMessagesCallEndBinding7 != null) {
            View imgSecondSend = fragmentMessagesCallEndBinding7.imgSecondSend;
            if (imgSecondSend != null) {
                imgSecondSend.setOnClickListener(new MessageClickListener(this, 7));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding8 = this.binding;
        if (fragmentMessagesCallEndBinding8 != null) {
            View imgThirdSend = fragmentMessagesCallEndBinding8.imgThirdSend;
            if (imgThirdSend != null) {
                imgThirdSend.setOnClickListener(new MessageClickListener(this, 8));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding9 = this.binding;
        if (fragmentMessagesCallEndBinding9 != null) {
            View imgCustomSend = fragmentMessagesCallEndBinding9.imgCustomSend;
            if (imgCustomSend != null) {
                imgCustomSend.setOnClickListener(new MessageClickListener(this, 9));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding10 = this.binding;
        if (fragmentMessagesCallEndBinding10 != null) {
            EditText editText2 = fragmentMessagesCallEndBinding10.textMessageAdd;
            if (editText2 != null) {
                // On each edit, kind 0 shows imgCustomSend and hides the three preset send buttons
                // when the field has text, or hides imgCustomSend when it is empty.
                editText2.addTextChangedListener(new TextChangeWatcher(this, 0));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding11 = this.binding;
        if (fragmentMessagesCallEndBinding11 != null) {
            EditText editText3 = fragmentMessagesCallEndBinding11.textMessageAdd;
            if (editText3 != null) {
                editText3.setOnClickListener(new MessageClickListener(this, 1));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding12 = this.binding;
        if (fragmentMessagesCallEndBinding12 != null) {
            EditText editText4 = fragmentMessagesCallEndBinding12.textMessageAdd;
            if (editText4 != null) {
                // Kind 0 always returns false, so the EditText still handles the touch itself
                // after the listener adjusts the selection and the send buttons.
                editText4.setOnTouchListener(new TouchListener(this, 0));
            }
        }
        FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding13 = this.binding;
        if (fragmentMessagesCallEndBinding13 != null) {
            return fragmentMessagesCallEndBinding13.getRoot();
        }
        // Reached only when binding is null, which leaves the fragment without a view.
        return null;
    }
}
