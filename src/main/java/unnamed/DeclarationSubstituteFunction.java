/*
 * Singleton Kotlin one-argument function that maps a declaration descriptor to the descriptor
 * returned by its getOriginal().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeclarationSubstituteFunction extends Lambda implements Function1 {

    public static final DeclarationSubstituteFunction INSTANCE = new DeclarationSubstituteFunction();

    public DeclarationSubstituteFunction() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a DeclarationDescriptor fails here with a ClassCastException.
        DeclarationDescriptor namedDeclaration = (DeclarationDescriptor) obj;
        // A null argument fails here before getOriginal is called.
        Intrinsics.checkNotNullParameter(namedDeclaration, "it");
        return namedDeclaration.getOriginal();
    }

}
