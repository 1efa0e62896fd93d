/*
 * Value class for a generic type: a raw class, an optional owner type and type arguments copied
 * into an array at construction. Equality accepts any ParameterizedType with an equal raw type,
 * owner and argument array. hashCode is built from the same three parts, so equal objects get
 * equal hashes. getTypeName renders the type as text, and toString returns it.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.TypesJVMKt;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
	public final Class<?> rawType;
	public final Type ownerType;
	public final Type[] typeArguments;

	public ParameterizedTypeImpl(Class<?> rawType, Type ownerType, List<? extends Type> typeArguments) {
		this.rawType = rawType;
		this.ownerType = ownerType;
		// getActualTypeArguments returns this array itself, so a change made through it changes
		// this instance.
		this.typeArguments = (Type[]) typeArguments.toArray(new Type[0]);
	}

	@Override
	public final Type[] getActualTypeArguments() {
		return this.typeArguments;
	}

	@Override
	public final Type getOwnerType() {
		return this.ownerType;
	}

	@Override
	public final Type getRawType() {
		return this.rawType;
	}

	@Override
	public final boolean equals(Object obj) {
		// The other object may be any ParameterizedType implementation; owners are compared
		// null-safely.
		return (obj instanceof ParameterizedType)
				&& Intrinsics.areEqual(this.rawType, ((ParameterizedType) obj).getRawType())
				&& Intrinsics.areEqual(this.ownerType, ((ParameterizedType) obj).getOwnerType())
				&& Arrays.equals(this.typeArguments, ((ParameterizedType) obj).getActualTypeArguments());
	}

	@Override
	public final String getTypeName() {
		StringBuilder sb = new StringBuilder();
		// With an owner, the result is the owner's text, then "$", then the raw simple name.
		// Without one, typeToString of the raw class is used.
		if (this.ownerType != null) {
			sb.append(TypesJVMKt.typeToString(this.ownerType));
			sb.append("$");
			sb.append(this.rawType.getSimpleName());
		} else {
			sb.append(TypesJVMKt.typeToString(this.rawType));
		}
		if (typeArguments.length != 0) {
			// Limit -1 means no truncation. Example: raw List with one argument String gives
			// "java.util.List<java.lang.String>". With no arguments, no angle brackets are added.
			ArraysKt.joinTo(this.typeArguments, sb, ", ", "<", ">", -1, "...", TypeToStringFunction.INSTANCE);
		}
		String sb2 = sb.toString();
		Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
		return sb2;

	}

	@Override
	public final int hashCode() {
		int i;
		int iHashCode = this.rawType.hashCode();
		Type type = this.ownerType;
		if (type != null) {
			i = type.hashCode();
		} else {
			i = 0;
		}
		// A null owner counts as 0, so the result is rawHash ^ 0 ^ argumentsHash.
		return iHashCode ^ i ^ Arrays.hashCode(this.typeArguments);
	}

	@Override
	public final String toString() {
		return getTypeName();
	}
}
