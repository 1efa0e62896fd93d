/*
 * An interface exposing a single value together with a list of items.
 */
package unnamed;

import java.util.List;

public interface ItemProvider2 {
    Object getValue();

    List<?> getItems();
}
