/*
 * Resolves a value for a qualified name from a fixed name-to-value map. An entry counts if it is
 * registered for the name itself or for the name's immediate parent package. resolve hands the
 * name to a function that a locking storage manager builds around NearestValueLookup, and that
 * lookup scans the whole map on each run. When both an exact entry and a parent entry match, the
 * one whose FqNameMatcher.match result has the shorter string wins. Ties go to the entry met first
 * in the map's iteration order.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageValueResolver<T> implements ValueResolver<T> {
    public final LockingStorageManager.NullableMemoizedFunction lookup;
    /**
     * Stored as given and read by each lookup through the outer instance.
     */
    public final Map<FqName, T> values;

    public PackageValueResolver(Map<FqName, ? extends T> values) {
        this.values = (Map<FqName, T>) values;

        // Finds the value registered for the given name or its parent package, preferring the closest match.
        final class NearestValueLookup extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                FqName fqName = (FqName) value;
                Intrinsics.checkNotNullExpressionValue(fqName, "it");
                Map<FqName, T> values = PackageValueResolver.this.values;
                Intrinsics.checkNotNullParameter(values, "values");
                Map matches = new LinkedHashMap<>();
                Iterator<Map.Entry<FqName, T>> iterator = values.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();
                    FqName key = (FqName) entry.getKey();
                    boolean matchesKey = true;
                    // An entry matches if its key equals the name or, when the name is not the
                    // root, equals the name's parent; grandparents never match. For a.b.c, the
                    // keys a.b.c and a.b qualify but a does not.
                    if (!Intrinsics.areEqual(fqName, key)) {
                        Intrinsics.checkNotNullParameter(key, "packageName");
                        // The root has no parent, so for the root only an exact key can match.
                        FqName parent = fqName.isRoot() ? null : fqName.parent();
                        if (!Intrinsics.areEqual(parent, key)) {
                            matchesKey = false;
                        }
                    }

                    if (matchesKey) {
                        matches.put(entry.getKey(), entry.getValue());
                    }
                }

                // With no match the map becomes null, so the selection step is skipped and the
                // lookup returns null.
                if (matches.isEmpty()) {
                    matches = null;
                }

                Object result = null;
                if (matches != null) {
                    Iterator matchIterator = matches.entrySet().iterator();

                    Object nearest;
                    if (!matchIterator.hasNext()) {
                        nearest = null;
                    } else {
                        nearest = matchIterator.next();
                        // A single match is taken without calling FqNameMatcher. Otherwise each
                        // later match replaces the current pick only when its length is strictly
                        // smaller, so the earlier entry keeps an equal length.
                        if (matchIterator.hasNext()) {
                            int minLength = FqNameMatcher.match((FqName) ((Map.Entry) nearest).getKey(), fqName).asString().length();
                            do {
                                Object next = matchIterator.next();
                                int length = FqNameMatcher.match((FqName) ((Map.Entry) next).getKey(), fqName).asString().length();
                                if (minLength > length) {
                                    nearest = next;
                                    minLength = length;
                                }
                            } while (matchIterator.hasNext());
                        }
                    }

                    Map.Entry nearestEntry = (Map.Entry) nearest;
                    if (nearestEntry != null) {
                        result = nearestEntry.getValue();
                    }
                }

                return result;
            }

            public NearestValueLookup() {
                super(1);
            }
        }

        this.lookup = (LockingStorageManager.NullableMemoizedFunction) new LockingStorageManager("Java nullability annotation states")
                .createNullableMemoizedFunction(new NearestValueLookup());
    }

    /**
     * Rejects a null name before the lookup runs; the result is null when no entry matches.
     */
    public final T resolve(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return (T) this.lookup.invoke(fqName);
    }
}
