/*
 * Subtype checker built on fixed default refiners and a default error-type state. Each check
 * creates a fresh checker state, unwraps both types and delegates to TypeChecker, so nothing
 * carries over between calls. The two checks differ in the first flag passed to createContext and
 * in which TypeChecker method they call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubtypeCheckerImpl implements SubtypeChecker {
    public final ModuleTypeRefiner kotlinTypeRefiner;

    public final TypePreparer typeRefiner;

    public final ErrorTypeState errorTypeState;

    /**
     * All three fields are set here and are final, so every check uses the same refiners and
     * error-type state.
     */
    public SubtypeCheckerImpl() {
        ModuleTypeRefiner.Default defaultRefiner = ModuleTypeRefiner.Default.INSTANCE;
        TypePreparer.Default defaultPreparer = TypePreparer.Default.INSTANCE;
        kotlinTypeRefiner = defaultRefiner;
        typeRefiner = defaultPreparer;
        errorTypeState = new ErrorTypeState(ErrorTypeState.DEFAULT);
    }

    @Override
    public final ModuleTypeRefiner getSecondaryData() {
        return kotlinTypeRefiner;
    }

    @Override
    public final ErrorTypeState getPrimaryData() {
        return errorTypeState;
    }

    public final boolean isSubtypeOfStrict(TypeHandle subtype,
                                           TypeHandle supertype) {
        Intrinsics.checkNotNullParameter(subtype, "subtype");
        Intrinsics.checkNotNullParameter(supertype, "supertype");
        // Differs from isSubtypeOf by passing true as the first context flag and by calling the
        // static isSubtypeOf overload.
        CheckerState typeCheckerState = TypeCheckerContextFactory.createContext(true, false, null,
                typeRefiner, kotlinTypeRefiner, 6);
        UnwrappedTypeRef subType = subtype.unwrap();
        UnwrappedTypeRef superType = supertype.unwrap();
        // These checks run on the unwrapped types, so a null returned by unwrap fails here rather
        // than inside TypeChecker.
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(superType, "superType");
        return TypeChecker.isSubtypeOf(TypeChecker.INSTANCE, typeCheckerState, subType, superType);
    }

    @Override
    public final boolean isSubtypeOf(TypeHandle a, TypeHandle b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        CheckerState typeCheckerState = TypeCheckerContextFactory.createContext(false, false, null,
                typeRefiner, kotlinTypeRefiner, 6);
        UnwrappedTypeRef unwrappedA = a.unwrap();
        UnwrappedTypeRef unwrappedB = b.unwrap();
        Intrinsics.checkNotNullParameter(unwrappedA, "a");
        Intrinsics.checkNotNullParameter(unwrappedB, "b");
        // Tests whether a is a subtype of b, in that order.
        return TypeChecker.INSTANCE.isSubtype(typeCheckerState, unwrappedA, unwrappedB);
    }
}
