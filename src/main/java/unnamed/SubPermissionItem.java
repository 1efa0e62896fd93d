/*
 * Mutable pair of a permission item's name and description, both nullable, with value equality,
 * hashing and a readable toString over the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubPermissionItem {
    /**
     * Both fields are public and mutable, and hashCode depends on them, so changing them while the
     * item is a map key or set element breaks lookups.
     */
    public String itemName = null;
    public String itemDesc = null;

    public SubPermissionItem() {
    }

    public SubPermissionItem(String str, String str2) {
        this.itemName = str;
        this.itemDesc = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubPermissionItem)) {
            return false;
        }
        SubPermissionItem subPermissionItem = (SubPermissionItem) obj;
        // areEqual treats two nulls as equal, so two default-constructed items are equal.
        if (!Intrinsics.areEqual(this.itemName, subPermissionItem.itemName)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemDesc, subPermissionItem.itemDesc);
    }

    @Override
    public final int hashCode() {
        String str = this.itemName;
        int descHash = 0;
        // A null field hashes as 0; for example, a null name with a non-null description gives
        // just the description's hash.
        int nameHash = (str == null ? 0 : str.hashCode()) * 0x1F;
        String str2 = this.itemDesc;
        if (str2 != null) {
            descHash = str2.hashCode();
        }
        return nameHash + descHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SubPermissionItem(itemName=").append(this.itemName).append(", itemDesc=").append(this.itemDesc).append(')').toString();
    }
}
