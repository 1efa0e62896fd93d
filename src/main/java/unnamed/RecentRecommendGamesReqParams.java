/*
 * Immutable request parameters for recently played game recommendations, with value-style equals,
 * hashCode and toString over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecentRecommendGamesReqParams {
    public final boolean privacySwitchState;
    public final String bizCode;

    public RecentRecommendGamesReqParams(boolean privacySwitchState) {
        this.privacySwitchState = privacySwitchState;
        // bizCode is the same constant for every instance, so two instances are equal exactly when
        // their privacySwitchState matches.
        bizCode = "service_center_recently_played";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecentRecommendGamesReqParams)) {
            return false;
        } else {
            RecentRecommendGamesReqParams params = (RecentRecommendGamesReqParams) other;
            if (this.privacySwitchState != params.privacySwitchState) {
                return false;
            } else {
                return Intrinsics.areEqual(this.bizCode, params.bizCode);
            }
        }
    }

    @Override
    public int hashCode() {
        // The boolean hashes as 1 or 0 before combining: true gives 31 + bizCode.hashCode(), false
        // gives just bizCode.hashCode().
        byte state = this.privacySwitchState ? (byte) 1 : 0;
        return state * 31 + (this.bizCode == null ? 0 : this.bizCode.hashCode());
    }

    @Override
    public String toString() {
        return "RecentRecommendGamesReqParams(privacySwitchState=" + this.privacySwitchState + ", bizCode=" + this.bizCode + ")";
    }
}
