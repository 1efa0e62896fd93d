/*
 * Holds a possibly null list of SubPermission, and derives equality, hash code and text from that
 * list alone. Two instances are equal when both lists are null or the lists are equal by
 * List.equals.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 权限信息类
 */
public final class PermissionData {
    /**
     * The field is public and mutable; changing it after the object is stored in a hash-based
     * collection changes its hash code.
     */
    public List<SubPermission> subPermissions;

    public PermissionData() {
        this.subPermissions = null;
    }

    public PermissionData(final List<SubPermission> subPermissionList) {
        this.subPermissions = subPermissionList;
    }

    /**
     * 是否相等
     *
     * @param other 其他
     * @return 如果是同一个返回true，否则返回false
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionData)) {
            return false;
        }
        final PermissionData data = (PermissionData) other;
        // Intrinsics.areEqual treats two nulls as equal, so two empty-constructed instances
        // compare equal.
        if (!Intrinsics.areEqual(this.subPermissions, data.subPermissions)) {
            return false;
        }
        return true;
    }

    /**
     * 获取hash代码
     *
     * @return 哈希代码
     */
    @Override
    public final int hashCode() {
        final List<SubPermission> list = this.subPermissions;
        // A null list hashes to 0, which keeps hashCode consistent with equals for null lists.
        return list == null ? 0 : list.hashCode();
    }

    /**
     * 获取字符串
     *
     * @return 字符串
     */
    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("PermissionData(subPermissionList=");
        // For example, a null list prints "PermissionData(subPermissionList=null)".
        return stringBuilder.append(this.subPermissions).append(')').toString();
    }
}
