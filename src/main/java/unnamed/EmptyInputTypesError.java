package unnamed;

import java.util.Set;

public final class EmptyInputTypesError extends bw3 implements bf2 {
    public final Set<InputType> types;

    @Override
    public final Object invoke() {
        return StringBuilderFactory.create("This collections cannot be empty! input types: ").append(ListUtils2.joinToString(this.types, null, null, null, null, 63)).toString();
    }

    public EmptyInputTypesError(Set<? extends InputType> set) {
        super(0);
        this.types = (Set<InputType>) set;
    }
}
