/*
 * An immutable value holding five optional card layout settings, where any field may be null.
 * equals, hashCode and toString cover all five fields, so two instances with matching fields
 * compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendCardLayoutInfo {
    public final Boolean isPlayer;
    public final String logoStyle;
    public final String titleColor;
    public final Boolean isMantle;
    public final String bgUrl;

    public RecommendCardLayoutInfo() {
        // All five fields are left null.
        this(null, null, null, null, null);
    }

    @Override
    public final String toString() {
        // The text starts with "LayoutInfo" rather than this class's name.
        return "LayoutInfo(isPlayer=" + this.isPlayer + ", logoStyle=" + this.logoStyle + ", titleColor=" + this.titleColor + ", isMantle=" + this.isMantle + ", bgUrl=" + this.bgUrl + ')';
    }

    public RecommendCardLayoutInfo(Boolean isPlayer, String logoStyle, String titleColor, Boolean isMantle, String bgUrl) {
        this.isPlayer = isPlayer;
        this.logoStyle = logoStyle;
        this.titleColor = titleColor;
        this.isMantle = isMantle;
        this.bgUrl = bgUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendCardLayoutInfo)) {
            return false;
        }
        RecommendCardLayoutInfo layoutInfo = (RecommendCardLayoutInfo) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        return Intrinsics.areEqual(this.isPlayer, layoutInfo.isPlayer) && Intrinsics.areEqual(this.logoStyle, layoutInfo.logoStyle) && Intrinsics.areEqual(this.titleColor, layoutInfo.titleColor) && Intrinsics.areEqual(this.isMantle, layoutInfo.isMantle) && Intrinsics.areEqual(this.bgUrl, layoutInfo.bgUrl);
    }

    @Override
    public final int hashCode() {
        Boolean player = this.isPlayer;
        int playerHash = player == null ? 0 : player.hashCode();
        String logo = this.logoStyle;
        int logoHash = logo == null ? 0 : logo.hashCode();
        String color = this.titleColor;
        int colorHash = color == null ? 0 : color.hashCode();
        Boolean mantle = this.isMantle;
        int mantleHash = mantle == null ? 0 : mantle.hashCode();
        String url = this.bgUrl;
        // Fields are combined with a multiplier of 31 and each null contributes 0; for example, an
        // instance with all fields null hashes to 0.
        return (((((((playerHash * 31) + logoHash) * 31) + colorHash) * 31) + mantleHash) * 31) + (url != null ? url.hashCode() : 0);
    }
}
