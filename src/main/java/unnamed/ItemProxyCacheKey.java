/*
 * Pairs a resource type with a layout type as a value key; two keys are equal, and hash alike,
 * when both strings match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemProxyCacheKey {
    public final String layoutType;
    public final String resourceType;

    @Override
    public final String toString() {
        return "ItemProxyCacheKey(resourceType=" + this.resourceType + ", layoutType=" + this.layoutType + ")";
    }

    public ItemProxyCacheKey(String str, String str2) {
        this.resourceType = str;
        this.layoutType = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemProxyCacheKey)) {
            return false;
        }
        ItemProxyCacheKey itemProxyCacheKey = (ItemProxyCacheKey) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.resourceType, itemProxyCacheKey.resourceType)) {
            return false;
        }
        return Intrinsics.areEqual(this.layoutType, itemProxyCacheKey.layoutType);
    }

    @Override
    public final int hashCode() {
        // Hashing needs both fields non-null, though equals accepts nulls; the result is
        // resourceType's hash times 31 plus layoutType's hash.
        return (this.resourceType.hashCode() * 31) + this.layoutType.hashCode();
    }
}
