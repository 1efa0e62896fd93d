/*
 * Receives a list result in one call; the signature does not fix the element type.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
   void onResult(List tasks);
}
