package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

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
        // Keeps every descriptor except TypeAliasDescriptor ones. Non-DeclarationDescriptor arguments fail the cast.
        return Boolean.valueOf(!(descriptor instanceof TypeAliasDescriptor));
    }
}
