package app.coroutines;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Click handler for the rows of the "more" screen after a call. The kind picks the app that opens:
 * 0 contacts, 1 calendar, 2 mail, 3 messages. A device without such an app leaves the click
 * without effect.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    public final int kind;

    public MoreClickListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (kind) {
            case 0:
                // The contact list
                intent = new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);
                break;
            case 1:
                // The calendar at the current time
                Uri calendarTime = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                        .appendPath(String.valueOf(System.currentTimeMillis())).build();
                intent = new Intent(Intent.ACTION_VIEW, calendarTime);
                break;
            case 2:
                // The mail app
                intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
                break;
            default:
                // The messaging app
                intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING);
                break;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
