/*
 * Looks up a class by ClassId through ModuleClassFinder, using the held source and a value derived
 * from the resolver, and passes any hit to resolver.h to form the result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.jvm.internal.Intrinsics;

public final class ClassFinder implements ClassFinderBase {

    public final HongmengSource source;

    public final r81 resolver;

    public ClassFinder(HongmengSource hongmengSource, r81 resolver) {
        this.source = hongmengSource;
        this.resolver = resolver;
    }

    @Override
    public final ClassLookupResult findClass(ClassId classId) {
        fv3 found = ModuleClassFinder.find(this.source, classId, ValueParamUtils.resolve(this.resolver.c().c));
        if (found == null) {
            // A failed lookup gives callers null rather than an exception.
            return null;
        }
        // Comparison result is unused.
        Intrinsics.areEqual(found.i(), classId);
        return this.resolver.h(found);
    }
}
