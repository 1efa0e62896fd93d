/*
 * Describes an annotation by its fully qualified name and a fixed map of argument values, with no
 * source element. The annotation's type is the default type of the built-ins' class for that name.
 * It is looked up through a lazy value on the first getType call and reused after that. getFqName,
 * getValueArguments and getSource return what the constructor stored, or the shared no-source
 * marker.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Map;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Annotation descriptor with no source element. Its type is resolved from the built-in class named by
 * fqName.
 */
public final class AnnotationDescriptor2 implements AnnotationDescriptor {

    public final KotlinBuiltIns module;
    public final FqName fqName;
    public final Map<Name, ConstantValue<?>> allValueArguments;
    /**
     * Holds the class's default type once it is computed. It is created as the constructor's last
     * step, after module and fqName are set, because the provider reads both.
     */
    public final Lazy lazyType;

    public AnnotationDescriptor2(KotlinBuiltIns module, FqName fqName, Map<Name, ? extends ConstantValue<?>> allValueArguments) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.module = module;
        this.fqName = fqName;
        // The cast changes only the static type; the map passed in is stored as it is and later
        // returned by getValueArguments.
        this.allValueArguments = (Map<Name, ConstantValue<?>>) (Map) allValueArguments;
        final class DefaultTypeProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                AnnotationDescriptor2 descriptor = AnnotationDescriptor2.this;
                // Reads module and fqName through the outer instance at the time of the call, not
                // when the provider is built.
                return descriptor.module.getBuiltInClassByFqName(descriptor.fqName).getDefaultType();
            }

            public DefaultTypeProvider() {
                super(0);
            }
        }

        // The class lookup is deferred until getType is first called.
        lazyType = LazyFactory.createLazyByMode(2, new DefaultTypeProvider());
    }

    @Override
    public final FqName getFqName() {
        return fqName;
    }

    @Override
    public final SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }

    @Override
    public final KotlinType getType() {
        Object value = lazyType.getValue();
        // Fails fast if the default type resolved for the class is null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-type>(...)");
        return (KotlinType) value;
    }

    @Override
    public final Map<Name, ConstantValue<?>> getValueArguments() {
        return allValueArguments;
    }
}
