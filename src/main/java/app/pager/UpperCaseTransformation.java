/*
 * Single-line text transformation that upper-cases the result in the configured locale; a null
 * result from the base transformation stays null.
 */
package app.pager;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation extends SingleLineTransformationMethod {

    /**
     * If this is left null, any non-null text makes getTransformation throw NullPointerException,
     * because toUpperCase requires a locale.
     */
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        charSequence = super.getTransformation(charSequence, view);
        return charSequence != null ? charSequence.toString().toUpperCase(this.locale) : null;
    }
}
