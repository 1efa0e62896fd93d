package unnamed;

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
        return "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;";
    }

    @Override
    public final Object invoke(Object name) {
        Key2 propertyName = (Key2) name;
        Intrinsics.checkNotNullParameter(propertyName, "");
        return ((ValueClassResolver) this.receiver).getValueClassPropertyType(propertyName);
    }
}
