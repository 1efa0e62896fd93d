/*
 * Third-party tracking identity whose id and name default to S20 and banner_detail and can be
 * changed; channelId is a fixed public field outside the getters and setters.
 */
package unnamed;

public final class TrackingConfig extends ThirdPartyInfo {
    public String tpId = "S20";
    public String tpName = "banner_detail";

    public final String channelId = "880601101";

    @Override
    public final String getTpID() {
        return this.tpId;
    }

    @Override
    public final String getTpName() {
        return this.tpName;
    }

    @Override
    public final void setTpID(String str) {
        this.tpId = str;
    }

    @Override
    public final void setTpName(String str) {
        this.tpName = str;
    }
}
