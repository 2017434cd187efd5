/*
 * Builds the gallery list from the media store. loadItems queries the image and video collections
 * in turn, each limited to paths under DCIM/Camera. It collects both into one list, sorts the
 * merged list with SortKeyComparator and publishes it in allMediaList. Readers observe that state
 * flow, so each load replaces what they see as a whole.
 */
package app.repository;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import media.GalleryItem;
import media.MediaType;

import solver.pool.SortKeyComparator;

/**
 * Reads the photos and videos the camera saved (the DCIM/Camera folder) from the media store and
 * publishes them, newest first, in allMediaList.
 */
public final class PhotoVideoRepositoryImpl implements PhotoVideoRepository {

    /**
     * Used only for its content resolver when querying.
     */
    public final Context context;
    /**
     * Starts empty; every loadItems call replaces the list.
     */
    public final MutableStateFlow allMediaList = StateFlowKt.MutableStateFlow(Collections.emptyList());

    /**
     * Nothing is queried here; the list stays empty until loadItems is called.
     */
    public PhotoVideoRepositoryImpl(Context context) {
        this.context = context;
    }

    /**
     * Queries images and videos and publishes the merged list. It works on the calling thread and
     * never suspends, so it is meant for a background dispatcher.
     */
    public final Object loadItems(Continuation continuation) {
        // A fresh list each call, so items from an earlier load are never mixed in.
        ArrayList<GalleryItem> items = new ArrayList<>();
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.IMAGE, items);
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.VIDEO, items);
        // Each query returns its own rows newest first, but the two lists are simply appended, so
        // this sort sets the final merged order.
        Collections.sort(items, new SortKeyComparator(2));
        // The whole list is replaced in one step; collectors never see a half-filled list.
        allMediaList.setValue(items);
        // Returns Unit without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }

    /**
     * Appends the rows of one collection to into, tagging each item with type.
     */
    private void query(Uri collection, MediaType type, List<GalleryItem> into) {
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.IS_FAVORITE
        };
        // The LIKE pattern matches any path containing "/DCIM/Camera/", such as
        // "/storage/emulated/0/DCIM/Camera/IMG_1.jpg".
        String selection = MediaStore.MediaColumns.DATA + " LIKE ?";
        String[] args = {"%/DCIM/Camera/%"};
        // Sorted by date added, newest first, within this collection only.
        Cursor cursor = resolver.query(collection, projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor adds nothing for this collection; the other query still runs.
        if (cursor == null) {
            return;
        }
        try {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED);
            // Unlike the three required columns, the favourite column may be missing; then the
            // index is -1.
            int favoriteColumn = cursor.getColumnIndex(MediaStore.MediaColumns.IS_FAVORITE);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String path = cursor.getString(dataColumn);
                long added = cursor.getLong(dateColumn);
                // A missing column or any value other than 1 counts as not a favourite.
                boolean favorite = favoriteColumn != -1 && cursor.getInt(favoriteColumn) == 1;
                // A content uri for the row: the collection uri with the id appended.
                Uri uri = ContentUris.withAppendedId(collection, id);
                // A null path becomes "", and the date added is passed for both of the last two
                // arguments.
                into.add(new GalleryItem(uri, path != null ? path : "", type, favorite, added, added));
            }
        } finally {
            // Closed in finally so the cursor is released even when a column lookup throws.
            cursor.close();
        }
    }
}
