// Holds MaterialAppInfoWrapper's library-copy role (kotlin-reflect supertype-scope neighbour provider: GraphSearch.NeighborProvider.getNeighbors), uncalled by app code; moved verbatim, stays out of the build.
// Original header: public final class MaterialAppInfoWrapper implements OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo, GraphSearch.NeighborProvider {
    // Maps the supertypes of a class to their resolved scopes
    @Override
    public final Iterable getNeighbors(Object obj) {
        SupertypeScopeResolver resolver = (SupertypeScopeResolver) this.delegate;
        ClassifierNode classifier = (ComparatorContext) obj;
        KProperty<Object>[] delegatedProperties = SupertypeScopeResolver.delegatedProperties;
        Intrinsics.checkNotNullParameter(resolver, "this$0");
        // Result order follows the type constructor's supertype list.
        Iterable iterable = classifier.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(iterable, "it.typeConstructor.supertypes");
        ArrayList list = new ArrayList<>();
        for (TypeNode supertype : (Iterable<TypeNode>) iterable) {
            // A supertype with no declaration, or whose original is not a ComparatorContext, is
            // skipped rather than failing.
            ClassifierNode declaration = supertype.getConstructor().getDeclaration();
            ClassScope classScope = null;
            ClassifierNode original;
            if (declaration != null) {
                original = declaration.getOriginal();
            } else {
                original = null;
            }
            ComparatorContext classContext;
            if (original instanceof ComparatorContext) {
                classContext = (ComparatorContext) original;
            } else {
                classContext = null;
            }
            if (classContext != null) {
                // Null scopes from the resolver are dropped too, so the result can be shorter than
                // the supertype list, or empty.
                classScope = resolver.scopeFor(classContext);
            }
            if (classScope != null) {
                list.add(classScope);
            }
        }
        // A new list is built on each call.
        return list;
    }
