package media;

/**
 * Kind of a gallery entry. Sharing switches on the ordinal: 0 image, 1 video.
 */
public enum MediaType {
    IMAGE, VIDEO
}
