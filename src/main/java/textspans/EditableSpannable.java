package textspans;

import android.text.Spannable;

/**
 * A text that emoji spans are added to: the spannable it wraps.
 */
public final class EditableSpannable {
    public final Spannable spannable;

    public EditableSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
