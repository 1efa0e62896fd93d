/*
 * Read-only lookup from String keys to Integer values; getValue returns null for an absent key.
 * EMPTY is one shared instance over an empty map.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;

public class StringIntMap {
    public static final StringIntMap EMPTY = new StringIntMap(new ArrayMap<>());
    public final Map<String, Integer> map;

    public StringIntMap(Map<String, Integer> map) {
        this.map = map;
    }

    public final Integer getValue(String key) {
        return map.get(key);
    }
}
