/*
 * A deferred lookup that returns the value parameter at a fixed index of a function descriptor. It
 * reads the descriptor's list on every invoke and caches nothing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueParameterProvider extends Lambda<ValueParameterDescriptor> implements Function0<ValueParameterDescriptor> {
	public final FunctionDescriptor3 descriptor;
	public final int index;

	public ValueParameterProvider(FunctionDescriptor3 parent, int index) {
		// Arity 0, matching Function0.
		super(0);
		this.descriptor = parent;
		this.index = index;
	}

	@Override
	public final ValueParameterDescriptor invoke() {
		// An index outside the parameter list makes List.get throw.
		Object parameter = this.descriptor.getValueParameters().get(this.index);
		Intrinsics.checkNotNullExpressionValue(parameter, "descriptor.valueParameters[i]");
		return (ValueParameterDescriptor) parameter;
	}
}
