/*
 * Set view of a map's keys whose contains, isEmpty and size read the map live, so later changes to
 * the map show through.
 */
package unnamed;

import java.util.Map;

public class MapKeySetView extends ij9 {
    public final Map map;

    public MapKeySetView(Map map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
