/*
 * Function reference with arity 1 that renders a Type through TypesJVMKt.typeToString. It is used
 * as the element transform when type arguments are joined into text.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.TypesJVMKt;

public final class TypeToStringFunction extends FunctionReferenceImpl implements Function1 {
	public static final TypeToStringFunction INSTANCE = new TypeToStringFunction();

	public TypeToStringFunction() {
		// Arity 1 and the target's owner, name and JVM signature describe which function this
		// reference stands for.
		super(1, TypesJVMKt.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
	}

	@Override
	public final Object invoke(Object obj) {
		Type type = (Type) obj;
		Intrinsics.checkNotNullParameter(type, "p0");
		return TypesJVMKt.typeToString(type);
	}
}
