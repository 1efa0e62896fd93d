/*
 * Opens an input stream for content identified by a qualified name.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource {
    InputStream open(QualifiedName name);
}
