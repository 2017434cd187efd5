package media;

/**
 * Description of one video frame handed between frame processing stages.
 */
public class FrameInfo {
}
