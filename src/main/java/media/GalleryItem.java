package media;

import android.net.Uri;

/**
 * One photo or video shown in the gallery pager: its content uri, file path, kind, favourite flag,
 * the time it was added (seconds since the epoch) and the key the list is sorted by, newest first.
 */
public final class GalleryItem {
    public final Uri uri;
    public final String path;
    public final MediaType type;
    public final boolean isFavorite;
    public final long timestamp;
    public final long sortKey;

    public GalleryItem(Uri uri, String path, MediaType type, boolean isFavorite, long timestamp, long sortKey) {
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.isFavorite = isFavorite;
        this.timestamp = timestamp;
        this.sortKey = sortKey;
    }

    /** A copy of item with the favourite flag replaced. */
    public static GalleryItem withFavorite(GalleryItem item, boolean isFavorite) {
        return new GalleryItem(item.uri, item.path, item.type, isFavorite, item.timestamp, item.sortKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GalleryItem)) return false;
        GalleryItem other = (GalleryItem) o;
        return uri.equals(other.uri) && path.equals(other.path) && type == other.type
                && isFavorite == other.isFavorite && timestamp == other.timestamp && sortKey == other.sortKey;
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode() * 31;
        result = (path.hashCode() + result) * 31;
        result = (type.hashCode() + result) * 31;
        result = (Boolean.hashCode(isFavorite) + result) * 31;
        result = (Long.hashCode(timestamp) + result) * 31;
        return Long.hashCode(sortKey) + result;
    }

    @Override
    public String toString() {
        return "GalleryItem(uri=" + uri + ", path=" + path + ", type=" + type + ", isFavorite=" + isFavorite
                + ", timestamp=" + timestamp + ", sortKey=" + sortKey + ")";
    }
}
