/*
 * AbstractSubList variant marked RandomAccess that passes all four constructor arguments unchanged
 * to its superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends AbstractSubList implements RandomAccess {
    public RandomAccessSubList(AbstractListParent abstractListParent, Object item, List list, SubListParent subListParent) {
        super(abstractListParent, item, list, subListParent);
    }
}
