/*
 * Contract for code that consumes NamedNode items through a ListIterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ItemListConsumer {
    void consumeItems(ListIterator<NamedNode> listIterator);
}
