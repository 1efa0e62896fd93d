/*
 * Walks an IndexedList in both directions from a start position, with the cursor sitting between
 * elements. next reads at the cursor and then advances, while previous steps back first and then
 * reads.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IndexedListIterator3 extends ListIteratorLike {
   public final int size;
   public int index;
   public final IndexedList list;

   public IndexedListIterator3(IndexedList parent, int start) {
      super();
      int size = parent.size();
      // A start equal to size is allowed and puts the cursor after the last element. With size 3,
      // start 3 gives hasNext false and previous returns element 2, while start 4 throws.
      if (start < 0 || start > size) {
         throw new IndexOutOfBoundsException(IndexChecks.formatIndexMessage(start, size, "index"));
      }
      // The size is a snapshot taken here, so hasNext does not see later size changes in the list.
      this.size = size;
      this.index = start;
      this.list = parent;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         return this.list.get(this.index++);
      }
   }

   @Override
   public final Object previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         return this.list.get(--this.index);
      }
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }
}
