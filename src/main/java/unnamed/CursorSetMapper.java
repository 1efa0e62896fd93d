/*
 * Drains a database cursor into a map keyed by the long id in column 0. Each id maps to a set of
 * metadata built from string columns 1 and 2, and a set is created the first time its id appears.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CursorSetMapper implements DatabaseHelper.Function {
    public Map resultMap;

    public CursorSetMapper() {
        this.resultMap = new HashMap();
    }

    public CursorSetMapper(Map map) {
        this.resultMap = map;
    }

    // Groups (column 1, column 2) pairs by the id in column 0.
    @Override
    public final Object apply(Object obj) {
        Map resultMap = this.resultMap;
        Cursor cursor = (Cursor) obj;
        EncodingType encoding = DatabaseHelper.ENCODING;
        // Reads forward from the cursor's current position; rows already passed are not visited.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) resultMap.get(id);
            if (set == null) {
                set = new HashSet<>();
                resultMap.put(id, set);
            }
            set.add(new DatabaseHelper.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        // The grouping is left in resultMap rather than returned, so a map given to the second
        // constructor receives the entries.
        return null;
    }
}
