package androidx.media3.extractor;

/**
 * Makes BinarySearchSeeker's protected TimestampSeeker reachable for the app's copy of the
 * transport stream PCR seeker (ColorResource kind 0), as the library's own seekers reach it.
 */
public interface TimestampSeekerAccess extends BinarySearchSeeker.TimestampSeeker {
}
