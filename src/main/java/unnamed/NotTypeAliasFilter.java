package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotTypeAliasFilter extends Lambda implements Function1 {
    public static final NotTypeAliasFilter INSTANCE = new NotTypeAliasFilter();

    public NotTypeAliasFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DeclarationDescriptor descriptor = (DeclarationDescriptor) obj;
        // Keeps every descriptor except ConstructorDescriptor ones, whose type parameters are the class's own. Non-DeclarationDescriptor arguments fail the cast.
        return Boolean.valueOf(!(descriptor instanceof ConstructorDescriptor));
    }
}
