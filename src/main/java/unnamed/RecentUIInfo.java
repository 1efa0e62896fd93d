/*
 * Immutable value holding an icon exposure percentage; it is compared, hashed and printed by that
 * one field.
 */
package unnamed;

public final class RecentUIInfo {

    public final int iconExposurePercent;

    public RecentUIInfo() {
        // Defaults the percentage to 1.
        this(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentUIInfo)) {
            return false;
        }
        RecentUIInfo recentUIInfo = (RecentUIInfo) obj;
        return this.iconExposurePercent == recentUIInfo.iconExposurePercent;
    }

    @Override
    public final int hashCode() {
        // Uses the int itself as the hash, matching equals, which compares only this field.
        return this.iconExposurePercent;
    }

    @Override
    public final String toString() {
        // Prints e.g. RecentUIInfo(iconExposurePercent=1) for the default.
        return StringConcat.concat("RecentUIInfo(iconExposurePercent=", this.iconExposurePercent, ")");
    }

    public RecentUIInfo(int iconExposurePercent) {
        this.iconExposurePercent = iconExposurePercent;
    }
}
