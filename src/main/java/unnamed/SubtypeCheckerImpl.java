package unnamed;

public final class SubtypeCheckerImpl implements SubtypeChecker {
    public final ModuleTypeRefiner kotlinTypeRefiner;

    public final TypePreparer typeRefiner;

    public final ErrorTypeState errorTypeState;

    /**
     * Every instance uses the default refiners and its own fresh ErrorTypeState.
     */
    public SubtypeCheckerImpl() {
        ModuleTypeRefiner.Default defaultRefiner = ModuleTypeRefiner.Default.INSTANCE;
        TypePreparer.Default defaultPreparer = TypePreparer.Default.INSTANCE;
        kotlinTypeRefiner = defaultRefiner;
        typeRefiner = defaultPreparer;
        errorTypeState = new ErrorTypeState(ErrorTypeState.DEFAULT);
    }

    /**
     * Secondary data is the module type refiner; primary data is the error-type state.
     */
    @Override
    public final ModuleTypeRefiner getSecondaryData() {
        return kotlinTypeRefiner;
    }

    @Override
    public final ErrorTypeState getPrimaryData() {
        return errorTypeState;
    }

    /**
     * Same as isSubtypeOf, except the first createContext flag is true here and false there. Both
     * unwrap the types before checking.
     */
    public final boolean isSubtypeOfStrict(TypeHandle subtype,
                                           TypeHandle supertype) {
        Checks.checkParam(subtype, "subtype");
        Checks.checkParam(supertype, "supertype");
        CheckerState typeCheckerState = TypeCheckerContextFactory.createContext(true, false, null,
                typeRefiner, kotlinTypeRefiner, 6);
        UnwrappedTypeRef subType = subtype.unwrap();
        UnwrappedTypeRef superType = supertype.unwrap();
        Checks.checkParam(subType, "subType");
        Checks.checkParam(superType, "superType");
        return TypeChecker.isSubtypeOf(TypeChecker.INSTANCE, typeCheckerState, subType, superType);
    }

    @Override
    public final boolean isSubtypeOf(TypeHandle a, TypeHandle b) {
        Checks.checkParam(a, "a");
        Checks.checkParam(b, "b");
        CheckerState typeCheckerState = TypeCheckerContextFactory.createContext(false, false, null,
                typeRefiner, kotlinTypeRefiner, 6);
        UnwrappedTypeRef unwrappedA = a.unwrap();
        UnwrappedTypeRef unwrappedB = b.unwrap();
        Checks.checkParam(unwrappedA, "a");
        Checks.checkParam(unwrappedB, "b");
        return TypeChecker.INSTANCE.isSubtype(typeCheckerState, unwrappedA, unwrappedB);
    }
}
