/*
 * Function0 lambda that builds an empty-collection error message when invoked, listing the
 * captured SimpleType set separated by commas.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class EmptyInputTypesError extends Lambda implements Function0 {
    public final Set<SimpleType> types;

    @Override
    public final Object invoke() {
        // A limit of -1 means joinToString never truncates, so every type is listed and the "..."
        // marker is never appended.
        return StringBuilderFactory.create("This collections cannot be empty! input types: ").append(CollectionsKt.joinToString(this.types, ", ", "", "", -1, "...", null)).toString();
    }

    public EmptyInputTypesError(Set<? extends SimpleType> set) {
        super(0);
        this.types = (Set<SimpleType>) set;
    }
}
