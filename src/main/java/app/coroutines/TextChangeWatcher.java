/*
 * Routes text-change callbacks to one of several screens, chosen by the kind number passed with
 * the target at construction. Kind 0 acts on MessagesFragment in onTextChanged, toggling the send
 * buttons by whether the field is empty. Kind 1 acts on FeedbackActivity in afterTextChanged,
 * fading its send button unless the text has non-blank content. Any other kind forwards
 * onTextChanged to SearchViewTextChanges with target as a SearchView. target is cast per kind, so
 * a kind paired with the wrong object type throws ClassCastException when its callback runs.
 */
package app.coroutines;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewTextChanges;

import app.activity.BaseActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFeedbackBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentMessagesCallEndBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.FeedbackActivity;

import kotlin.text.StringsKt;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Fixed at construction and picks the branch in each callback; kinds other than 0 and 1 do
     * nothing in afterTextChanged.
     */
    public final int kind;
    public final Object target;

    public TextChangeWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                break;   // msg frag
            case 1: {
                BaseActivity that = (FeedbackActivity) target;
                // Alpha defaults to 0.5 and is raised to 1.0 only when the trimmed text is
                // non-empty. Example: "  " has length 2 but trims to length 0, so the button stays
                // at 0.5, while " hi " gives 1.0.
                float f = 0.5f;

                if(editable != null) {
                    View sendButton = ((ActivityFeedbackBinding) that.getBinding()).sendButton;

                    if (editable.length() != 0) {
                        CharSequence trimmed = StringsKt.trim(editable);
                        if (trimmed.length() != 0) {
                            f = 1.0f;
                        }
                    }
                    sendButton.setAlpha(f);
                }
                else {
                    // A null editable dims the button the same way blank text does.
                    View sendButton = ((ActivityFeedbackBinding) that.getBinding()).sendButton;
                    sendButton.setAlpha(0.5f);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (kind) {
            case 0: { // onCreateView, msg frag
                // String.valueOf turns a null sequence into "null", so null counts as length 4.
                // Whitespace is not trimmed here, so a single space already counts as text, unlike
                // the feedback case.
                int length = String.valueOf(charSequence).length();
                MessagesFragment that = (MessagesFragment) target;
                FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding = that.binding;
                // With text, the custom send button takes over: the three preset message images
                // are deselected and their send buttons hidden, leaving imgCustomSend as the only
                // send button shown.
                if (length > 0) {
                    if (fragmentMessagesCallEndBinding != null) {
                        View imgCustomSend = fragmentMessagesCallEndBinding.imgCustomSend;
                        if (imgCustomSend != null) {
                            imgCustomSend.setVisibility(0);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding2 = that.binding;
                    if (fragmentMessagesCallEndBinding2 != null) {
                        ImageView imageView = fragmentMessagesCallEndBinding2.imgFirstMessage;
                        if (imageView != null) {
                            imageView.setSelected(false);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding3 = that.binding;
                    if (fragmentMessagesCallEndBinding3 != null) {
                        ImageView imageView2 = fragmentMessagesCallEndBinding3.imgSecondMessage;
                        if (imageView2 != null) {
                            imageView2.setSelected(false);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding4 = that.binding;
                    if (fragmentMessagesCallEndBinding4 != null) {
                        ImageView imageView3 = fragmentMessagesCallEndBinding4.imgThirdMessage;
                        if (imageView3 != null) {
                            imageView3.setSelected(false);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding5 = that.binding;
                    if (fragmentMessagesCallEndBinding5 != null) {
                        View view = fragmentMessagesCallEndBinding5.imgFirstSend;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding6 = that.binding;
                    if (fragmentMessagesCallEndBinding6 != null) {
                        View view2 = fragmentMessagesCallEndBinding6.imgSecondSend;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                    }
                    FragmentMessagesCallEndBinding fragmentMessagesCallEndBinding7 = that.binding;
                    if (fragmentMessagesCallEndBinding7 != null) {
                        View view3 = fragmentMessagesCallEndBinding7.imgThirdSend;
                        if (view3 != null) {
                            view3.setVisibility(8);
                        }
                    }
                } else if (fragmentMessagesCallEndBinding != null) {
                    // With an empty field, only imgCustomSend is hidden; the preset send buttons
                    // keep whatever state they had.
                    View view4 = fragmentMessagesCallEndBinding.imgCustomSend;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                }
                break;
            }

            // Kind 1 does its work in afterTextChanged instead.
            case 1:
                break;
            // Every kind other than 0 and 1 lands here and forwards the new text to the
            // SearchView.
            default: {
                SearchViewTextChanges.onTextChanged((SearchView) target, charSequence);
            }
        }
    }
}
