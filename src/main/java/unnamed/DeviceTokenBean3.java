/*
 * Value object holding a device token, a sign key and a level string. Equality, hashing and the
 * text form are all built from the three fields, and any of them may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTokenBean3 {

    public final String deviceToken;

    public final String level;

    public final String signKey;

    /**
     * Arguments come in the order token, sign key, level, which differs from the order the fields
     * are declared in.
     */
    public DeviceTokenBean3(String str, String str2, String str3) {
        this.deviceToken = str;
        this.signKey = str2;
        this.level = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTokenBean3)) {
            return false;
        }
        DeviceTokenBean3 deviceTokenBean = (DeviceTokenBean3) obj;
        // Fields are compared null-safely, so two beans with null in the same field count as equal
        // there.
        if (!Intrinsics.areEqual(this.deviceToken, deviceTokenBean.deviceToken) || !Intrinsics.areEqual(this.signKey, deviceTokenBean.signKey) || !Intrinsics.areEqual(this.level, deviceTokenBean.level)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.deviceToken;
        int i = 0;
        // Combines the fields with the usual 31 multiplier and counts null as 0; for example, all
        // three null gives (0*31+0)*31+0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.signKey;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.level;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        // The printed label is DeviceTokenBean, without the trailing digit, and each field value
        // appears unmasked.
        StringBuilder sb = new StringBuilder("DeviceTokenBean(deviceToken=");
        sb.append(this.deviceToken);
        sb.append(", signKey=");
        sb.append(this.signKey);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(")");
        return sb.toString();
    }
}
