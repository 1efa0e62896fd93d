/*
 * Byte source of known length that can feed its content into several MessageDigest objects.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    long getLength();

    void updateDigests(MessageDigest[] digests, long offset, int digestCount) throws IOException;
}
