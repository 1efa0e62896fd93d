/*
 * A ThirdPartyInfo whose ID and name start as "S40" and "card_list" and can be changed through the
 * setters, while tpCode stays fixed after construction.
 */
package unnamed;

public final class TpCardInfo extends ThirdPartyInfo {
    public String tpID;
    public String tpName;
    public final String tpCode;

    @Override
    public final String getTpID() {
        return this.tpID;
    }

    @Override
    public final String getTpName() {
        return this.tpName;
    }

    @Override
    public final void setTpID(String tpID) {
        this.tpID = tpID;
    }

    @Override
    public final void setTpName(String tpName) {
        this.tpName = tpName;
    }

    public TpCardInfo() {
        this.tpCode = "880601101";
        this.tpID = "S40";
        this.tpName = "card_list";
    }
}
