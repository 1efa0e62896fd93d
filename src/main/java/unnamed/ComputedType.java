/*
 * A constant value holding a list of constants whose Kotlin type is not fixed up front. The type
 * is computed for whichever module asks, using the function given at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ComputedType extends ConstantValue<List<? extends ConstantValue<?>>> {
    /**
     * Invoked anew on every type request; its result is not cached here.
     */
    public final Function1<ModuleDescriptor, KotlinType> computeType;

    public ComputedType(List<? extends ConstantValue<?>> value, Function1<? super ModuleDescriptor, ? extends KotlinType> computeType) {
        super(value);
        Intrinsics.checkNotNullParameter(computeType, "computeType");
        this.computeType = (Function1<ModuleDescriptor, KotlinType>) computeType;
    }

    @Override
    public final KotlinType a(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinType type = this.computeType.invoke(module);
        if (!xu3.A(type) && !xu3.J(type) && !xu3.D(type, ((g97.a) null).W.j())
                && !xu3.D(type, ((g97.a) null).X.j()) && !xu3.D(type, ((g97.a) null).Y.j())) {
            xu3.D(type, ((g97.a) null).Z.j());
        }
        return type;
    }
}
