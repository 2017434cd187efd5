package media;

/**
 * Details of a media item, kept beside the list of a kind 2 ColorResource.
 */
public interface MediaInfo {
}
