package unnamed;

import androidx.room.util.TableInfo;

/** Helpers for filling a column map and for appending joined string parts. */
public final class TableMapHelper {

    /**
     * Replaces any column already stored under key and returns a new empty set sized by capacity.
     */
    public static java.util.HashSet putColumnAndCreateSet(
            java.util.HashMap output, String key, TableInfo.Column value, int capacity) {
        output.put(key, value);
        return new java.util.HashSet<>(capacity);
    }

    /**
     * Appends part, sep and tail with nothing after: "a", ',' and "b" give "a,b".
     */
    public static void appendJoined(StringBuilder out, String part, char sep, String tail) {
        out.append(part);
        out.append(sep);
        out.append(tail);
    }
}
