/*
 * Two-way lookup between datatransport Priority values and the integers 0, 1 and 2. The static
 * block fills priorityToValue first and derives valueToPriority from it, so the two tables stay
 * inverse as long as each integer is used once.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<Priority> valueToPriority;
    public static HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        SparseArray<Priority> sparseArray = new SparseArray<>();
        valueToPriority = sparseArray;
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        for (Priority priority : priorityToValue.keySet()) {
            // Example: HIGHEST is stored here under key 2, so fromValue(2) returns HIGHEST.
            sparseArray.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static Priority fromValue(int i) {
        Priority priority = valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        // Example: fromValue(3) finds no entry and throws IllegalArgumentException.
        throw new IllegalArgumentException(BuilderTag.concat("Unknown Priority for value ", i));
    }

    public static int toValue(Priority priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // A null priority also ends here, since HashMap.get(null) finds no mapping.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
