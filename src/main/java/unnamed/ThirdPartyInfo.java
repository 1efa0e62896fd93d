/*
 * Abstract holder of a third-party id and name, both starting as empty strings; the setters store
 * any value, null included.
 */
package unnamed;

public abstract class ThirdPartyInfo {

    private String tpID = "";

    private String tpName = "";

    public String getTpID() {
        return this.tpID;
    }

    public String getTpName() {
        return this.tpName;
    }

    public void setTpID(String str) {
        this.tpID = str;
    }

    public void setTpName(String str) {
        this.tpName = str;
    }
}
