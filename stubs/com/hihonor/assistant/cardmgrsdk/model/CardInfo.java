// Stand-in for an unserved vendor SDK/library (card manager SDK): CardInfo, a plain Parcelable holder of the values set on it (ids, type, extras); it carries no card content (no remote views).
package com.hihonor.assistant.cardmgrsdk.model;

public class CardInfo implements android.os.Parcelable {
    private java.lang.Object uniqueId;
    private java.lang.Object updateTime;
    private java.lang.String business;
    private java.lang.String businessId;
    private java.lang.Object cardAdditionInfo;
    private java.lang.Object detailType;
    private java.lang.Object exposureDuration;
    private java.lang.Object sessionId;
    private java.lang.Object type;
    private java.util.Map<java.lang.String,java.lang.String> extras = new java.util.HashMap<>();

    public CardInfo(java.lang.Object p0, java.lang.Object p1) { this.uniqueId = p0; this.updateTime = p1; }
    public java.lang.String getBusiness() { return business; }
    public java.lang.String getBusinessId() { return businessId; }
    public java.lang.Object getCardAdditionInfo() { return cardAdditionInfo; }
    public int getCardDisplayType() { return 0; }
    public android.widget.RemoteViews getCardRemoteViews() { return null; }
    public java.lang.Object getDetailType() { return detailType; }
    public java.lang.Object getExposureDuration() { return exposureDuration; }
    public java.util.Map<java.lang.String,java.lang.String> getExtras() { return extras; }
    public java.lang.Object getSessionId() { return sessionId; }
    public java.lang.Object getType() { return type; }
    public java.lang.Object getUniqueId() { return uniqueId; }
    public java.lang.Object getUpdateTime() { return updateTime; }
    /** Reads a card from its JSON form; none can be read here, so the answer is null. */
    public static java.lang.Object j(java.lang.String p0) { return null; }
    public void setBusiness(java.lang.String p0) { business = p0; }
    public void setBusinessId(java.lang.String p0) { businessId = p0; }
    public void setCardAdditionInfo(java.lang.Object p0) { cardAdditionInfo = p0; }
    public void setDetailType(java.lang.Object p0) { detailType = p0; }
    public void setExposureDuration(java.lang.Object p0) { exposureDuration = p0; }
    public void setExtras(java.util.Map<java.lang.String,java.lang.String> p0) { extras = p0; }
    public void setSessionId(java.lang.Object p0) { sessionId = p0; }
    public void setType(java.lang.Object p0) { type = p0; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(uniqueId);
        dest.writeValue(updateTime);
        dest.writeString(business);
        dest.writeString(businessId);
        dest.writeValue(detailType);
        dest.writeValue(exposureDuration);
        dest.writeValue(sessionId);
        dest.writeValue(type);
        dest.writeMap(extras);
    }
    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override public CardInfo createFromParcel(android.os.Parcel in) {
            ClassLoader loader = CardInfo.class.getClassLoader();
            CardInfo info = new CardInfo(in.readValue(loader), in.readValue(loader));
            info.business = in.readString();
            info.businessId = in.readString();
            info.detailType = in.readValue(loader);
            info.exposureDuration = in.readValue(loader);
            info.sessionId = in.readValue(loader);
            info.type = in.readValue(loader);
            java.util.HashMap<java.lang.String,java.lang.String> map = new java.util.HashMap<>();
            in.readMap(map, loader);
            info.extras = map;
            return info;
        }
        @Override public CardInfo[] newArray(int size) { return new CardInfo[size]; }
    };
}
