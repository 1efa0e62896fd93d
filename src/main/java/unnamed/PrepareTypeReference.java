/*
 * Function object bound to an AbstractTypeRefiner receiver and named prepareType. Invoking it
 * forwards to refineType, which lets refineType refine origin types recursively.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrepareTypeReference extends rg2 implements Function1 {
	public PrepareTypeReference(Object obj) {
		super(1, obj);
	}

	@Override
	public final KotlinClass getOwner() {
		return ReflectionProvider.getClassInfo(AbstractTypeRefiner.class);
	}

	@Override
	public final String getName() {
		return "prepareType";
	}

	@Override
	public final String getSignature() {
		return "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;";
	}

	@Override
	public final Object invoke(Object obj) {
		KotlinTypeMarker type = (KotlinTypeMarker) obj;
		// A null argument fails this check before refineType is reached.
		Intrinsics.checkNotNullParameter(type, "");
		return ((AbstractTypeRefiner) this.receiver).refineType(type);
	}
}
