/*
 * Kotlin function reference bound to a TypeDeserializer receiver. Invoking it with a ProtoBuf.Type
 * calls simpleType(type, true) on that receiver, while getName, getOwner and getSignature supply
 * the name, owner and JVM signature that Kotlin reflection reports for the reference.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTypeFunction extends FunctionReference implements Function1
{
    public SimpleTypeFunction(Object receiver) {
        super(1, receiver);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getName() {
        return "simpleType";
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Intrinsics.Kotlin.class);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "computeValueClassRepresentation$simpleType(Lorg/jetbrains/kotlin/serialization/deserialization/TypeDeserializer;Lorg/jetbrains/kotlin/metadata/ProtoBuf$Type;)Lorg/jetbrains/kotlin/types/SimpleType;";
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // The argument must be a ProtoBuf.Type and the receiver a TypeDeserializer, or the casts
        // throw; a null argument fails the "p0" check instead.
        ProtoBuf.Type type = (ProtoBuf.Type) o;
        Intrinsics.checkNotNullParameter(type, "p0");
        return ((TypeDeserializer) this.receiver).simpleType(type, true);
    }
}
