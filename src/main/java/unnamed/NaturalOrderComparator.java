/*
 * Singleton comparator that orders Comparable values by their own compareTo. A null argument fails
 * the not-null check and throws an exception.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {
   public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

   @Override
   public Comparator<Comparable<Object>> reversed() {
      // Returns Kotlin's shared reverse natural order instead of wrapping this instance.
      return (Comparator<Comparable<Object>>) (Comparator) ComparisonsKt.reverseOrder();
   }

   public NaturalOrderComparator() {
   }

   @Override
   public int compare(Object o, Object o1) {
      Comparable a = (Comparable) o;
      Comparable b = (Comparable) o1;
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      return a.compareTo(b);
   }
}
