/*
 * Immutable value holder for a device token, a sign key and a level. Equality, hashing and text
 * are all built from the three fields, and any of them may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTokenBean2 {

    public final String deviceToken;

    public final String signKey;

    public final String level;

    public DeviceTokenBean2(String deviceToken, String signKey, String level) {
        this.deviceToken = deviceToken;
        this.signKey = signKey;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTokenBean2)) {
            return false;
        }
        DeviceTokenBean2 other = (DeviceTokenBean2) obj;
        // Null-safe comparison, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.deviceToken, other.deviceToken) || !Intrinsics.areEqual(this.signKey, other.signKey) || !Intrinsics.areEqual(this.level, other.level)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.deviceToken;
        int i = 0;
        // Standard 31-multiplier hash with null fields counted as 0. For (null, null, "a") it
        // gives (0*31 + 0)*31 + 97 = 97.
        int hashCode = (token == null ? 0 : token.hashCode()) * 31;
        String key = this.signKey;
        int hashCode2 = (hashCode + (key == null ? 0 : key.hashCode())) * 31;
        String tokenLevel = this.level;
        if (tokenLevel != null) {
            i = tokenLevel.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The printed label reads DeviceTokenBean rather than the class name, and the level comes
        // last, closed by ')'.
        StringBuilder builder = RecallUtils.newStringBuilder("DeviceTokenBean(deviceToken=");
        builder.append(this.deviceToken);
        builder.append(", signKey=");
        builder.append(this.signKey);
        builder.append(", level=");
        return StringBuilders.appendChar(builder, this.level, ')');
    }
}
