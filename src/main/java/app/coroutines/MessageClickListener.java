/*
 * Handles every tap on the messages screen through one integer action code, fixed when the
 * listener is built. Codes 0, 2 and 3 select one of three preset messages and show only that
 * message's send button. Code 1 clears the selection and shows only the custom send button. Codes
 * 4 and 5 clear everything. Codes 6 to 8 share a preset text, and any other code shares the typed
 * custom text. Each view update reads fragment.binding again and is skipped when the binding or
 * that view is null, so a tap after the view is gone changes nothing on screen.
 */
package app.coroutines;

import android.view.View;

public final class MessageClickListener implements View.OnClickListener {
    /**
     * The listener reads this fragment's binding, calls its shareText, and passes its activity to
     * MessagesFragment.hideKeyboard.
     */
    public final MessagesFragment fragment; // The fragment's reference

    // Constructor to pass the fragment's reference and the action (int)
    public MessageClickListener(MessagesFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    // Action to perform on the click
    public final int action;

    @Override
    public void onClick(View v) {
        // Cases 0 to 5 only change selection and visibility, while 6 and above hand text to
        // shareText.
        switch (action) {
            case 0:
                // Select the first message and show its send button
                if (fragment.binding != null && fragment.binding.imgFirstMessage != null) {
                    // Exactly one message ends up selected: the first one is set here and the
                    // other two are cleared, so an earlier selection does not linger.
                    fragment.binding.imgFirstMessage.setSelected(true);
                }
                if (fragment.binding != null && fragment.binding.imgSecondMessage != null) {
                    fragment.binding.imgSecondMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgThirdMessage != null) {
                    fragment.binding.imgThirdMessage.setSelected(false);
                }
                // Only one of the four send buttons stays visible: the first is shown and the
                // second, third and custom buttons are set to GONE.
                if (fragment.binding != null && fragment.binding.imgFirstSend != null) {
                    fragment.binding.imgFirstSend.setVisibility(View.VISIBLE);
                }
                if (fragment.binding != null && fragment.binding.imgSecondSend != null) {
                    fragment.binding.imgSecondSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgThirdSend != null) {
                    fragment.binding.imgThirdSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgCustomSend != null) {
                    fragment.binding.imgCustomSend.setVisibility(View.GONE);
                }
                // Hide the virtual keyboard
               MessagesFragment.hideKeyboard( fragment.requireActivity());
                break;

            // Unlike cases 0, 2 and 3, this branch does not call hideKeyboard, so the keyboard is
            // left in whatever state it was in.
            case 1:
                // Deselect all messages and show the custom message send button
                if (fragment.binding != null && fragment.binding.imgFirstMessage != null) {
                    fragment.binding.imgFirstMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgSecondMessage != null) {
                    fragment.binding.imgSecondMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgThirdMessage != null) {
                    fragment.binding.imgThirdMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgFirstSend != null) {
                    fragment.binding.imgFirstSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgSecondSend != null) {
                    fragment.binding.imgSecondSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgThirdSend != null) {
                    fragment.binding.imgThirdSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgCustomSend != null) {
                    // With all three presets deselected, the custom send button is the only one
                    // visible.
                    fragment.binding.imgCustomSend.setVisibility(View.VISIBLE);
                }
                break;

            // This follows the same pattern as case 0, with the second message and its send button
            // as the visible pair.
            case 2:
                // Select the second message and show its send button
                if (fragment.binding != null && fragment.binding.imgFirstMessage != null) {
                    fragment.binding.imgFirstMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgSecondMessage != null) {
                    fragment.binding.imgSecondMessage.setSelected(true);
                }
                if (fragment.binding != null && fragment.binding.imgThirdMessage != null) {
                    fragment.binding.imgThirdMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgFirstSend != null) {
                    fragment.binding.imgFirstSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgSecondSend != null) {
                    fragment.binding.imgSecondSend.setVisibility(View.VISIBLE);
                }
                if (fragment.binding != null && fragment.binding.imgThirdSend != null) {
                    fragment.binding.imgThirdSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgCustomSend != null) {
                    fragment.binding.imgCustomSend.setVisibility(View.GONE);
                }
                // Hide the virtual keyboard
                MessagesFragment.hideKeyboard(fragment.requireActivity());
                break;

            // This follows the same pattern as case 0, with the third message and its send button
            // as the visible pair.
            case 3:
                // Select the third message and show its send button
                if (fragment.binding != null && fragment.binding.imgFirstMessage != null) {
                    fragment.binding.imgFirstMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgSecondMessage != null) {
                    fragment.binding.imgSecondMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgThirdMessage != null) {
                    fragment.binding.imgThirdMessage.setSelected(true);
                }
                if (fragment.binding != null && fragment.binding.imgFirstSend != null) {
                    fragment.binding.imgFirstSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgSecondSend != null) {
                    fragment.binding.imgSecondSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgThirdSend != null) {
                    fragment.binding.imgThirdSend.setVisibility(View.VISIBLE);
                }
                if (fragment.binding != null && fragment.binding.imgCustomSend != null) {
                    fragment.binding.imgCustomSend.setVisibility(View.GONE);
                }
                // Hide the virtual keyboard
                MessagesFragment.hideKeyboard(fragment.requireActivity());
                break;

            // This resets the screen to no selection and no visible send button, and it does not
            // touch the keyboard.
            case 4:
                // Deselect all messages and hide every send button
                if (fragment.binding != null && fragment.binding.imgFirstMessage != null) {
                    fragment.binding.imgFirstMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgSecondMessage != null) {
                    fragment.binding.imgSecondMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgThirdMessage != null) {
                    fragment.binding.imgThirdMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgFirstSend != null) {
                    fragment.binding.imgFirstSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgSecondSend != null) {
                    fragment.binding.imgSecondSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgThirdSend != null) {
                    fragment.binding.imgThirdSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgCustomSend != null) {
                    fragment.binding.imgCustomSend.setVisibility(View.GONE);
                }
                break;

            // The body is identical to case 4, so both codes give the same reset.
            case 5:
                // Deselect all messages and hide every send button
                if (fragment.binding != null && fragment.binding.imgFirstMessage != null) {
                    fragment.binding.imgFirstMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgSecondMessage != null) {
                    fragment.binding.imgSecondMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgThirdMessage != null) {
                    fragment.binding.imgThirdMessage.setSelected(false);
                }
                if (fragment.binding != null && fragment.binding.imgFirstSend != null) {
                    fragment.binding.imgFirstSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgSecondSend != null) {
                    fragment.binding.imgSecondSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgThirdSend != null) {
                    fragment.binding.imgThirdSend.setVisibility(View.GONE);
                }
                if (fragment.binding != null && fragment.binding.imgCustomSend != null) {
                    fragment.binding.imgCustomSend.setVisibility(View.GONE);
                }
                break;

            // If the binding or the view is null, the ternary yields null and String.valueOf turns
            // it into the four-character text "null", which is passed to shareText.
            case 6:
                // Share the first quick message text
                fragment.shareText(String.valueOf(fragment.binding != null && fragment.binding.textQuickMessageText != null ? fragment.binding.textQuickMessageText.getText() : null));
                break;

            // This shares the second preset text; a null binding or view gives "null" in the same
            // way as case 6.
            case 7:
                // Share the second quick message text
                fragment.shareText(String.valueOf(fragment.binding != null && fragment.binding.textQuickMessageTextSecond != null ? fragment.binding.textQuickMessageTextSecond.getText() : null));
                break;

            // This shares the third preset text, with the same null handling as cases 6 and 7.
            case 8:
                // Share the third quick message text
                fragment.shareText(String.valueOf(fragment.binding != null && fragment.binding.textQuickMessageTextThird != null ? fragment.binding.textQuickMessageTextThird.getText() : null));
                break;

            // This branch takes code 9 and any other code not listed above. It shares the custom
            // text and then hides the keyboard, since this is the only share branch that calls
            // hideKeyboard.
            default:
                // Handle the custom message share logic and hide keyboard
                fragment.shareText(String.valueOf(fragment.binding != null && fragment.binding.textMessageAdd != null ? fragment.binding.textMessageAdd.getText() : null));
                // Hide the virtual keyboard
                MessagesFragment.hideKeyboard(fragment.requireActivity());
                break;
        }
    }
}
