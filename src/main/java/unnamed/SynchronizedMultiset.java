/*
 * The read side of a counted set. getCount and iteration both take the same lock and read from a
 * count map and an element list.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SynchronizedMultiset<E> implements Iterable<E> {
   public final Object lock = new Object();
   public final HashMap counts = new HashMap<>();
   public Set<E> keySet = Collections.emptySet();
   public List<E> elements = Collections.emptyList();

   public final int getCount(E element) {
      synchronized (this.lock) {
         // Elements that were never counted return 0.
         return this.counts.containsKey(element) ? ((Integer) this.counts.get(element)).intValue() : 0;
      }
   }

   @Override
   public final Iterator<E> iterator() {
      synchronized (this.lock) {
         // Only creating the iterator is locked. Iteration then runs unlocked over whichever list
         // was current at that moment.
         return this.elements.iterator();
      }
   }
}
