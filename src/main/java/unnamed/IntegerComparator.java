/*
 * A single shared comparator instance whose compare casts both arguments to Integer, so any other
 * argument type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
  public static final IntegerComparator instance = new IntegerComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    Integer num1 = (Integer) obj;
    Integer num2 = (Integer) obj2;
    TypedOption<Integer> integerOption = OptionHolder.integerOption;
    return 0;
  }
}
