/*
 * Comparator over RecentCardServicePermanent values; both arguments are cast, so any other element
 * type throws ClassCastException.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;

import java.util.Comparator;

public final class RecentCardSizeComparator<T> implements Comparator {
   // Orders by size, largest first.
   public final int compare(Object a, Object b) {
      // Passing b's size before a's reverses the natural order.
      return kotlin.comparisons.ComparisonsKt.compareValues(((RecentCardServicePermanent)b).getSize(), ((RecentCardServicePermanent)a).getSize());
   }
}
