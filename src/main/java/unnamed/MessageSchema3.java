/*
 * Declares per-message operations on untyped objects: creation, equality, hashing, initialization
 * checks, freezing, merging from another message or from bytes, size calculation and writing
 * through a Reader2.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema3 <T> {
    boolean isEqualTo(Object obj, Object obj2);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, ExtensionRegistry2 registry) throws IOException;

    void mergeMessage(Object obj, Object obj2);

    Object newInstance();

    int computeHash(Object obj);

    int getSerializedSize(Object obj);

    void writeTo(Object obj, Reader2 w) throws IOException;
}
