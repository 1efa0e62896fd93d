/*
 * Loads lists for an ImageFrame, reports whether more remain, and resets.
 */
package unnamed;

import java.util.List;

public interface DataSource {
    List load(ImageFrame imageFrame) throws ImageFormatException;

    boolean hasMore() throws ImageFormatException;

    void reset();
}
