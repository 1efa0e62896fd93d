/*
 * Caches a key-set view and a map view for a grouped map, and bases its equals, hashCode and
 * toString on that map view. Both views are built on first use over the subclass's backingMap,
 * which requires the concrete object to be a BackedEntryMap.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractEntryMap implements GroupedMap {
    /**
     * Transient, so serialization skips both cached views and they are rebuilt on first use.
     */
    public transient KeySetView keySetView;
    public transient AsMapView asMapView;

    @Override
    public final Set keySet() {
        KeySetView view = this.keySetView;
        if (view != null) {
            return view;
        }
        BackedEntryMap entryMap = (BackedEntryMap) this;
        KeySetView created = new KeySetView(entryMap, entryMap.backingMap);
        this.keySetView = created;
        return created;
    }

    @Override
    public final Map asMap() {
        AsMapView view = this.asMapView;
        if (view != null) {
            return view;
        }
        BackedEntryMap entryMap = (BackedEntryMap) this;
        AsMapView created = new AsMapView(entryMap, entryMap.backingMap);
        this.asMapView = created;
        return created;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any GroupedMap equals this one when their asMap views are equal, which matches hashCode
        // because both use the same view.
        if (object instanceof GroupedMap) {
            return asMap().equals(((GroupedMap) object).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }
}
