/*
 * Holds a list of sl5 entries taken from a vl5. When bit 0 of its b field is set, each entry at or
 * after index d is rebuilt through sl5's builder; otherwise the list c is kept as given. getType
 * reads the result by position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ResolvedTypeTable {
    public final List<sl5> types;

    public ResolvedTypeTable(vl5 typeTable) {
        List typeList = typeTable.c;
        // For example, with four entries and d equal to 2, entries 0 and 1 pass through unchanged
        // and entries 2 and 3 are rebuilt; a d of 0 rebuilds all of them.
        if ((typeTable.b & 1) == 1) {
            int firstNullable = typeTable.d;
            Intrinsics.checkNotNullExpressionValue(typeList, "typeTable.typeList");
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeList, 10));
            int index = 0;
            for (Object item : typeList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    pfa.X();
                    throw null;
                }
                sl5 type = (sl5) item;
                // Types from the first nullable index on are rebuilt as nullable
                if (index >= firstNullable) {
                    Objects.requireNonNull(type);
                    sl5.c builder = sl5.w(type);
                    builder.d |= 2;
                    builder.f = true;
                    type = builder.m();
                    if (!type.h()) {
                        throw new at7();
                    }
                }
                list.add(type);
                index = nextIndex;
            }
            typeList = list;
        }
        Intrinsics.checkNotNullExpressionValue(typeList, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.types = typeList;
    }

    /**
     * An index outside the list makes List.get throw IndexOutOfBoundsException.
     */
    public final sl5 getType(int i) {
        return this.types.get(i);
    }
}
