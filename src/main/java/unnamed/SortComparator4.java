/*
 * Orders sort items by ascending sortOrder; Integer.compare avoids the overflow that subtracting
 * the two ints could cause.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator4 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      SortedItems.SortItem firstItem = (SortedItems.SortItem) first;
      SortedItems.SortItem secondItem = (SortedItems.SortItem) second;
      return Integer.compare(firstItem.sortOrder, secondItem.sortOrder);
   }
}
