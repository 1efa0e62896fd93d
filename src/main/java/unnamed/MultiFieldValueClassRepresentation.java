/*
 * Holds the named underlying properties of a multi-field value class. They are kept both as the
 * ordered name-to-type list and as a map built from that list.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

import java.util.List;
import java.util.Map;

public final class MultiFieldValueClassRepresentation<Type extends SimpleTypeMarker> extends ValueClassRepresentation<Type> {
    public final List<Pair<Name, Type>> underlyingPropertyNamesToTypes;
    public final Map<Name, Type> b;

    public MultiFieldValueClassRepresentation(List<? extends Pair<Name, ? extends Type>> list) {
        this.underlyingPropertyNamesToTypes = (List<Pair<Name, Type>>) (List) list;
        Map map = MapsKt.toMap(list);
        // Duplicate names collapse in the map. For example, three pairs where two share a name
        // give a map of size 2, and the constructor throws IllegalArgumentException.
        if (!(map.size() == list.size())) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        this.b = map;
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ')';
    }

    @Override
    public final List<Pair<Name, Type>> getUnderlyingPropertyNamesToTypes() {
        return this.underlyingPropertyNamesToTypes;
    }
}
