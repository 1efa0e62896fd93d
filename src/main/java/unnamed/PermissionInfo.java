/*
 * Wraps a non-null name string. Equality, hash and text form all depend on the name alone, for
 * example "PermissionInfo(name=a.b.C)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionInfo {
    public String name;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionInfo)) {
            return false;
        }
        PermissionInfo permissionInfo = (PermissionInfo) obj;
        return Intrinsics.areEqual(this.name, permissionInfo.name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Unlike equals, this calls name.hashCode directly, so name must be non-null when it is
        // called.
        return this.name.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.appendChar(StringBuilderFactory.create("PermissionInfo(name="), this.name, ')');
    }

    public PermissionInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        String substring = str.substring(str.lastIndexOf(".") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
    }
}
