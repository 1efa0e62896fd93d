/*
 * Holds a fixed result code plus mutable version, size, description and flag fields, with a quoted
 * text form.
 */
package unnamed;

public final class ResultBean {
    public final int resultCode;
    public String versionCode;
    public String versionName;
    public long apkSize;
    public String desc;
    public boolean force;
    public boolean needUpdate;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResultBean{resultCode=");
        sb.append(resultCode);
        sb.append(", versionCode='");
        // Each appendJoined call gets the value, the closing quote and the next field's label, so
        // the labels chain through it.
        TableMapHelper.appendJoined(sb, versionCode, '\'', ", versionName='");
        TableMapHelper.appendJoined(sb, versionName, '\'', ", apkSize=");
        sb.append(apkSize);
        sb.append(", desc='");
        TableMapHelper.appendJoined(sb, desc, '\'', ", force='");
        sb.append(force);
        // force is closed by a quote like the string fields, while needUpdate is printed bare.
        sb.append('\'');
        sb.append(", needUpdate=");
        sb.append(needUpdate);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Only the code is set: the strings stay null, apkSize stays 0 and both flags stay false.
     */
    public ResultBean(int resultCode) {
        this.resultCode = resultCode;
    }

    public ResultBean(int resultCode, String versionCode, String versionName, long apkSize, String desc, boolean force, boolean needUpdate) {
        this.resultCode = resultCode;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkSize = apkSize;
        this.desc = desc;
        this.force = force;
        this.needUpdate = needUpdate;
    }
}
