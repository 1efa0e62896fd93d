package unnamed;

import java.util.Comparator;

/**
 * Orders variables by ascending id, by subtracting the ids.
 */
public final class VariableIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        TableauVariable first = (TableauVariable) obj;
        TableauVariable second = (TableauVariable) obj2;
        return first.id - second.id;
    }
}
