/*
 * Plain holder that pairs a timeMillis value with a list of items. Each item has a label and start
 * and end times.
 */
package unnamed;

import java.util.List;

public final class TimedItems {
    public final long timeMillis;
    public final List<Item> items;

    public TimedItems(long timeMillis, List<Item> items) {
        this.timeMillis = timeMillis;
        // The list reference is stored as passed in, not copied.
        this.items = items;
    }

    public static final class Item {
        public final String label;
        public final long startTime;
        public final long endTime;

        public Item(String label, long startTime, long endTime) {
            this.label = label;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}
