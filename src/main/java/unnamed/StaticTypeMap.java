/*
 * Fixed lookup from TypeKey to ZipSourceSpec over a given map; isSealed reports the flag exactly
 * as it was passed in.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class StaticTypeMap extends TypeLookup {
    public final Map<TypeKey, ZipSourceSpec> types;
    public final boolean sealed;

    public StaticTypeMap(Map<TypeKey, ? extends ZipSourceSpec> map, boolean sealed) {
        super();
        // The map is stored as passed, not copied, so changes made to it later show up in lookups.
        this.types = (Map<TypeKey, ZipSourceSpec>) map;
        this.sealed = sealed;
    }

    @Override
    public final boolean isSealed() {
        return this.sealed;
    }

    @Override
    public final boolean isEmpty() {
        return this.types.isEmpty();
    }

    @Override
    public final ZipSourceSpec findType(TypeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An unknown key yields null.
        return this.types.get(key);
    }
}
