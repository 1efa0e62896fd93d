/*
 * ComputedType over a list of constant values whose type function returns the given KotlinType,
 * which is also kept in dataBinder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.List;

public final class DataBindingAdapter extends ComputedType {
    public final KotlinType dataBinder;

    public DataBindingAdapter(List<? extends ConstantValue<?>> list, KotlinType dataBinder) {
        super(list, new DataBinderProvider(dataBinder));
        this.dataBinder = dataBinder;
    }
}
