package androidx.appcompat.widget;

/**
 * Reaches SearchView's package-private text-change handling (the work its own query watcher does:
 * updating the submit, voice and close buttons and telling the query listener), for the app's
 * shared text watcher that stands in for that watcher.
 */
public final class SearchViewTextChanges {
    private SearchViewTextChanges() {
    }

    public static void onTextChanged(SearchView searchView, CharSequence newText) {
        searchView.onTextChanged(newText);
    }
}
