/*
 * Singleton lambda that turns a tree node into the rendering of its Kotlin type, using
 * TypeRenderer.INSTANCE. A node whose type is null fails the null check before rendering.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeRenderLambda extends Lambda implements Function1 {
    public static final TypeRenderLambda INSTANCE = new TypeRenderLambda();

    public TypeRenderLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object node) {
        TypedNode it = (TreeNode3) node;
        TypeRenderer typeRenderer = TypeRenderer.INSTANCE;
        KotlinType type = it.getType();
        Intrinsics.checkNotNullExpressionValue(type, "it.type");
        return typeRenderer.render(type);
    }
}
