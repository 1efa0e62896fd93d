package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class EmptyInputTypesError extends Lambda implements Function0 {
    public final Set<InputType> types;

    @Override
    public final Object invoke() {
        return StringBuilderFactory.create("This collections cannot be empty! input types: ").append(CollectionsKt.joinToString(this.types, ", ", "", "", -1, "...", null)).toString();
    }

    public EmptyInputTypesError(Set<? extends InputType> set) {
        super(0);
        this.types = (Set<InputType>) set;
    }
}
