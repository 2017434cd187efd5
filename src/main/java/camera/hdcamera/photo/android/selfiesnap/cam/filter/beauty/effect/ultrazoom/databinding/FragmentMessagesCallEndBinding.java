/*
 * Gives typed access to the sixteen child views of fragment_messages_call_end, held under a
 * RelativeLayout root. inflate builds the layout, attaches it by hand when asked, and passes the
 * root to bind. bind resolves each id in field order, casting each view to its declared class. It
 * then either constructs this immutable holder or logs the resource name of the first id it could
 * not find and returns null, so callers must check for null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class FragmentMessagesCallEndBinding implements RootProvider {

@NonNull
private final RelativeLayout rootView;

/**
 * The fields group by name into Add, Custom, First, Second and Third sets of images,
 * RelativeLayout containers and text views; each is non-null whenever bind returns an instance.
 */
@NonNull
public final ImageView imgAddMessage;

@NonNull
public final ImageView imgCustomSend;

@NonNull
public final ImageView imgFirstMessage;

@NonNull
public final ImageView imgFirstSend;

@NonNull
public final ImageView imgSecondMessage;

@NonNull
public final ImageView imgSecondSend;

@NonNull
public final ImageView imgThirdMessage;

@NonNull
public final ImageView imgThirdSend;

@NonNull
public final RelativeLayout relMessageAdd;

@NonNull
public final RelativeLayout relMessageFirst;

@NonNull
public final RelativeLayout relMessageSecond;

@NonNull
public final RelativeLayout relMessageThird;

/**
 * The only editable view in this holder; every other text field is a plain TextView.
 */
@NonNull
public final EditText textMessageAdd;

/**
 * The first row's text view has no "First" suffix, unlike the Second and Third ones, so code that
 * picks rows by field name has to special-case it.
 */
@NonNull
public final TextView textQuickMessageText;

@NonNull
public final TextView textQuickMessageTextSecond;

@NonNull
public final TextView textQuickMessageTextThird;

/**
 * Sixteen child arguments bind by position, and eight of them are ImageView and four
 * RelativeLayout, so a reordered call in bind would compile and silently swap views.
 */
private FragmentMessagesCallEndBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView imgAddMessage, @NonNull ImageView imgCustomSend,
        @NonNull ImageView imgFirstMessage, @NonNull ImageView imgFirstSend,
        @NonNull ImageView imgSecondMessage, @NonNull ImageView imgSecondSend,
        @NonNull ImageView imgThirdMessage, @NonNull ImageView imgThirdSend,
        @NonNull RelativeLayout relMessageAdd, @NonNull RelativeLayout relMessageFirst,
        @NonNull RelativeLayout relMessageSecond, @NonNull RelativeLayout relMessageThird,
        @NonNull EditText textMessageAdd, @NonNull TextView textQuickMessageText,
        @NonNull TextView textQuickMessageTextSecond,
        @NonNull TextView textQuickMessageTextThird) {
    this.rootView = rootView;
    this.imgAddMessage = imgAddMessage;
    this.imgCustomSend = imgCustomSend;
    this.imgFirstMessage = imgFirstMessage;
    this.imgFirstSend = imgFirstSend;
    this.imgSecondMessage = imgSecondMessage;
    this.imgSecondSend = imgSecondSend;
    this.imgThirdMessage = imgThirdMessage;
    this.imgThirdSend = imgThirdSend;
    this.relMessageAdd = relMessageAdd;
    this.relMessageFirst = relMessageFirst;
    this.relMessageSecond = relMessageSecond;
    this.relMessageThird = relMessageThird;
    this.textMessageAdd = textMessageAdd;
    this.textQuickMessageText = textQuickMessageText;
    this.textQuickMessageTextSecond = textQuickMessageTextSecond;
    this.textQuickMessageTextThird = textQuickMessageTextThird;
}

/**
 * Returns the RelativeLayout that bind received, for RootProvider callers that need to place or
 * show the layout.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Builds the layout with no parent and leaves it unattached, and the root's layout parameters then
 * come from whatever container the caller adds it to.
 */
@Nullable
public static FragmentMessagesCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@Nullable
public static FragmentMessagesCallEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's LayoutParams from it, while
    // the explicit addView below does the attaching; attachToParent with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.fragment_messages_call_end, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@Nullable
public static FragmentMessagesCallEndBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported and null is returned.
    int id;
    // Any break jumps past the return to the logging code, leaving id set to the lookup that
    // failed.
    missingId: {
        id = R.id.imgAddMessage;
        ImageView imgAddMessage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (imgAddMessage == null) {
            break missingId;
        }

        id = R.id.imgCustomSend;
        ImageView imgCustomSend = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (imgCustomSend == null) {
            break missingId;
        }

        id = R.id.imgFirstMessage;
        ImageView imgFirstMessage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (imgFirstMessage == null) {
            break missingId;
        }

        id = R.id.imgFirstSend;
        ImageView imgFirstSend = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (imgFirstSend == null) {
            break missingId;
        }

        id = R.id.imgSecondMessage;
        ImageView imgSecondMessage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (imgSecondMessage == null) {
            break missingId;
        }

        id = R.id.imgSecondSend;
        ImageView imgSecondSend = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (imgSecondSend == null) {
            break missingId;
        }

        id = R.id.imgThirdMessage;
        ImageView imgThirdMessage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (imgThirdMessage == null) {
            break missingId;
        }

        id = R.id.imgThirdSend;
        ImageView imgThirdSend = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (imgThirdSend == null) {
            break missingId;
        }

        id = R.id.relMessageAdd;
        RelativeLayout relMessageAdd = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (relMessageAdd == null) {
            break missingId;
        }

        id = R.id.relMessageFirst;
        RelativeLayout relMessageFirst = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (relMessageFirst == null) {
            break missingId;
        }

        id = R.id.relMessageSecond;
        RelativeLayout relMessageSecond = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (relMessageSecond == null) {
            break missingId;
        }

        id = R.id.relMessageThird;
        RelativeLayout relMessageThird = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (relMessageThird == null) {
            break missingId;
        }

        id = R.id.textMessageAdd;
        // Cast to EditText, so a plain TextView placed at this id throws ClassCastException
        // instead of being reported as missing.
        EditText textMessageAdd = (EditText) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (textMessageAdd == null) {
            break missingId;
        }

        id = R.id.textQuickMessageText;
        TextView textQuickMessageText = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (textQuickMessageText == null) {
            break missingId;
        }

        id = R.id.textQuickMessageTextSecond;
        TextView textQuickMessageTextSecond = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (textQuickMessageTextSecond == null) {
            break missingId;
        }

        id = R.id.textQuickMessageTextThird;
        TextView textQuickMessageTextThird = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (textQuickMessageTextThird == null) {
            break missingId;
        }

        // Reached only after all sixteen lookups succeed; the root is cast to RelativeLayout here,
        // so a different root class throws at this point.
        return new FragmentMessagesCallEndBinding((RelativeLayout) rootView, imgAddMessage,
                imgCustomSend, imgFirstMessage, imgFirstSend, imgSecondMessage, imgSecondSend,
                imgThirdMessage, imgThirdSend, relMessageAdd, relMessageFirst, relMessageSecond,
                relMessageThird, textMessageAdd, textQuickMessageText, textQuickMessageTextSecond,
                textQuickMessageTextThird);
    }
    // Example: if relMessageSecond is absent, the first eleven lookups pass and the twelfth breaks
    // with id = R.id.relMessageSecond, whose full resource name is logged.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Nothing is thrown on a missing view, so a null result is the only signal the caller gets.
    return null;
}
}
