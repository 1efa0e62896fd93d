/*
 * Function that rejects a null ModuleDescriptor, otherwise ignores it, and returns the KotlinType
 * it was built with. DataBindingAdapter hands one to ComputedType, so that type is produced for
 * any module.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataBinderProvider extends Lambda implements Function1 {
    public final KotlinType dataBinder;

    public DataBinderProvider(KotlinType dataBinder) {
        super(1);
        this.dataBinder = dataBinder;
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDescriptor it = (ModuleDescriptor) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return dataBinder;
    }
}
