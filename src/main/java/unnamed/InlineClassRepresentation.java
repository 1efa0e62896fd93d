/*
 * Describes an inline class by the name and type of its single underlying property, exposing them
 * as the only entry through getEntries.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class InlineClassRepresentation<Type extends ExtensionApi> extends EntryProvider<Type> {
    public final Name underlyingName;
    public final Type underlyingType;

    public InlineClassRepresentation(Name key2, Type type) {
        super();
        // Both arguments are rejected if null, so getEntries and toString always have a name and a
        // type to report.
        Intrinsics.checkNotNullParameter(key2, "underlyingPropertyName");
        Intrinsics.checkNotNullParameter(type, "underlyingType");
        this.underlyingName = key2;
        this.underlyingType = type;
    }

    @Override
    public final List<Pair<Name, Type>> getEntries() {
        Name key2 = this.underlyingName;
        Type type = this.underlyingType;
        // The single Pair is handed to CloudAccountHelper.singletonList2, and its result is
        // returned as the entry list.
        return (List) CloudAccountHelper.singletonList2(new Pair<>(key2, type));
    }

    @Override
    public final String toString() {
        StringBuilder b = StringBuilderFactory.create("InlineClassRepresentation(underlyingPropertyName=");
        b.append(this.underlyingName);
        b.append(", underlyingType=");
        b.append(this.underlyingType);
        b.append(')');
        return b.toString();
    }
}
