package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.kodein.type.TypeToken;

/**
 * Function object that calls qualifiedDispString on its single argument. Use the shared INSTANCE.
 */
public final class QualifiedDispStringReference extends FunctionReferenceImpl  implements Function1  {
    public static final QualifiedDispStringReference INSTANCE= new QualifiedDispStringReference();

    @Override
    public final Object invoke(Object p1) {
        // A non-TypeToken argument throws ClassCastException here. A null one passes the cast and
        // is rejected by the check below.
        TypeToken typeToken = (TypeToken) p1;
        Intrinsics.checkNotNullParameter(typeToken, "p1");
        return typeToken.qualifiedDispString();
    }

    public QualifiedDispStringReference() {
        super(1, TypeToken.class, "qualifiedDispString", "qualifiedDispString()Ljava/lang/String;", 0);
    }
}
