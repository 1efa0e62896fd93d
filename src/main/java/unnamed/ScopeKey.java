/*
 * Key made of a scope id and an argument. The constructor always sets arg to Unit.INSTANCE through
 * an unchecked cast, whatever A is, so keys built here differ only by scopeId. equals and hashCode
 * treat null on either field as a valid value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeKey<A> {
    public final Object scopeId;

    public final A arg;

    public ScopeKey(Object obj) {
        Unit unit = Unit.INSTANCE;
        this.scopeId = obj;
        this.arg = (A) unit;
    }

    @Override
    public String toString() {
        return "ScopeKey(scopeId=" + this.scopeId + ", arg=" + this.arg + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopeKey)) {
            return false;
        }
        ScopeKey scopeKey = (ScopeKey) obj;
        return Intrinsics.areEqual(this.scopeId, scopeKey.scopeId) && Intrinsics.areEqual(this.arg, scopeKey.arg);
    }

    @Override
    public int hashCode() {
        Object obj = this.scopeId;
        // A null scopeId counts as hash 0, so ScopeKey(null) hashes to 0 * 31 +
        // Unit.INSTANCE.hashCode().
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        A arg = this.arg;
        return hashCode + (arg != null ? arg.hashCode() : 0);
    }
}
