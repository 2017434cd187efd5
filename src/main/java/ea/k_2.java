package ea;

import java.io.IOException;

/**
 * Reads the header bytes of an image: single bytes, big-endian 16-bit values, runs of bytes, and
 * skips.
 */
public interface k_2 {
    short G() throws IOException;

    int s() throws IOException;

    int L(int count, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
