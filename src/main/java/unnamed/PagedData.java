/*
 * Describes a titled set of items, with a count and whether more follow.
 */
package unnamed;

import java.util.List;

public interface PagedData {

    int getCount();

    List<Object> getItems();

    String getTitle();

    boolean hasMore();
}
