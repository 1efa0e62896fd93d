/*
 * Adds a tag to a list only if it is one of the seven codes in ALLOWED_CODES and is not already in
 * the list.
 */
package unnamed;

import java.util.List;

public final class TagFilter implements qt2 {
    public static final int[] ALLOWED_CODES = {8, 13, 11, 2, 0, 1, 7};

    public static void addIfAllowed(int tag, List<Integer> tags) {
        int i = 0;
        while (true) {
            // The bound 7 matches ALLOWED_CODES' length, and i = -1 marks "not found". For
            // example, tag 13 stops at i = 1 and is added, while tag 5 runs off the end and is
            // skipped.
            if (i >= 7) {
                i = -1;
                break;
            }
            if (ALLOWED_CODES[i] == tag) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1 && !tags.contains(tag)) {
            tags.add(tag);
        }
    }
}
