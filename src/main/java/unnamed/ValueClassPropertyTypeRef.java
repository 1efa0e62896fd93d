/*
 * Function reference bound to a ValueClassResolver receiver and pointing at
 * getValueClassPropertyType. getName, getOwner and getSignature describe that method for Kotlin
 * reflection. invoke casts its argument to a Name, rejects null, and delegates to the receiver,
 * returning its result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueClassPropertyTypeRef extends FunctionReference implements Function1 {
    public ValueClassPropertyTypeRef(Object receiverObject) {
        super(1, receiverObject);
    }

    @Override
    public final String getName() {
        return "getValueClassPropertyType";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ValueClassResolver.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor form: one Name parameter and a SimpleType result.
        return "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;";
    }

    @Override
    public final Object invoke(Object name) {
        Name propertyName = (Name) name;
        Intrinsics.checkNotNullParameter(propertyName, "");
        return ((ValueClassResolver) this.receiver).getValueClassPropertyType(propertyName);
    }
}
