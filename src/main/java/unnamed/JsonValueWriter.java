/*
 * Chainable writer contract for string and boolean values, each call returning a writer.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter add(String value) throws IOException;

    JsonValueWriter value(boolean value) throws IOException;
}
