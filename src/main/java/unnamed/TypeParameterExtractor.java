package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TypeParameterExtractor extends Lambda implements Function1 {
    public static final TypeParameterExtractor INSTANCE = new TypeParameterExtractor();

    public TypeParameterExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        xz0 descriptor = (xz0) obj;
        // Throws ClassCastException unless given an l00. Returns pl0.r0 of its type parameters.
        List<aq7> typeParameters = ((l00) descriptor).getTypeParameters();
        return CollectionsKt.asSequence(typeParameters);
    }
}
