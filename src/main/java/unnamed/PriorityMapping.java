package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<lh5> valueToPriority;
    public static HashMap<lh5, Integer> priorityToValue = new HashMap<>();

    static {
        SparseArray<lh5> sparseArray = new SparseArray<>();
        valueToPriority = sparseArray;
        priorityToValue.put(lh5.DEFAULT, 0);
        priorityToValue.put(lh5.VERY_LOW, 1);
        priorityToValue.put(lh5.HIGHEST, 2);
        // The reverse SparseArray is built from the forward map so both lookups agree.
        for (lh5 priority : priorityToValue.keySet()) {
            sparseArray.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    /**
     * Throws IllegalArgumentException for any value other than 0, 1 or 2.
     */
    public static lh5 fromValue(int i) {
        lh5 priority = valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(BuilderTag.concat("Unknown Priority for value ", i));
    }

    /**
     * Throws IllegalStateException when the priority has no entry, null included.
     */
    public static int toValue(lh5 priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
