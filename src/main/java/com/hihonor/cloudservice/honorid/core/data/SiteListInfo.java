/*
 * Holds the settings of one site: identifiers, ordering and state values, service domains, URLs,
 * and retry and timeout numbers. A record is filled in one of two ways: by parseSiteEntry from the
 * attributes of a "site" XML element, or by CREATOR from a Parcel. writeToParcel and CREATOR must
 * agree field by field, because values travel in a parcel by position with no names.
 */
package com.hihonor.cloudservice.honorid.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import unnamed.AppUtils2;
import unnamed.ParseUtils;
import unnamed.StringBuilderFactory;
import unnamed.SystemUtils2;

public class SiteListInfo implements Parcelable {
    /**
     * Reads the fields back in exactly the order that writeToParcel writes them. A field added to
     * one side must be added at the same position on the other, or every later value will shift.
     */
    public static final Parcelable.Creator<SiteListInfo> CREATOR = new Parcelable.Creator() {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            SiteListInfo siteListInfo = new SiteListInfo();
            siteListInfo.siteId = parcel.readInt();
            siteListInfo.siteName = parcel.readString();
            siteListInfo.siteTitle = parcel.readString();
            siteListInfo.sortOrder = parcel.readInt();
            siteListInfo.siteState = parcel.readInt();
            siteListInfo.priority = parcel.readInt();
            siteListInfo.siteLevel = parcel.readInt();
            siteListInfo.siteWeight = parcel.readInt();
            siteListInfo.siteTag = parcel.readString();
            siteListInfo.schemeType = parcel.readInt();
            siteListInfo.protocolType = parcel.readInt();
            siteListInfo.sitePath = parcel.readString();
            siteListInfo.asDomain = parcel.readString();
            siteListInfo.casDomain = parcel.readString();
            siteListInfo.tmsDomain = parcel.readString();
            // The list is filled in place, using the list created by the field initializer, so
            // domains is never null after unparcelling.
            parcel.readStringList(siteListInfo.domains);
            siteListInfo.portType = parcel.readInt();
            siteListInfo.addressUrl = parcel.readString();
            siteListInfo.wiseDeviceUrl = parcel.readString();
            siteListInfo.ttl = parcel.readInt();
            siteListInfo.retryCount = parcel.readInt();
            siteListInfo.timeout = parcel.readInt();
            siteListInfo.maxRetry = parcel.readInt();
            siteListInfo.version = parcel.readInt();
            return siteListInfo;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new SiteListInfo[i];
        }
    };
    /**
     * Element name that parseSiteEntry requires before it reads any attribute.
     */
    public static final String LABEL_SITE = "site";
    private static final String TAG = "SiteListInfo";
    public String addressUrl = "";
    public String asDomain = "";
    public String casDomain = "";
    public ArrayList<String> domains = new ArrayList<>();
    public int maxRetry = 0;
    /**
     * portType, protocolType and version start at -1, while the other numeric fields start at 0.
     */
    public int portType = -1;
    public int priority = 0;
    public int protocolType = -1;
    public int retryCount = 0;
    public int schemeType = 0;
    public String sitePath = "";
    public int siteId = 0;
    public int siteLevel = 0;
    public String siteName = "";
    public int siteState = 0;
    public String siteTag = "";
    public String siteTitle = "";
    public int siteWeight = 0;
    public int sortOrder = 0;
    public int timeout = 0;
    public String tmsDomain = "";
    public int ttl = 0;
    public int version = -1;
    public String wiseDeviceUrl = "";

    /**
     * Does nothing when str is null or is not "site". Otherwise it walks every attribute of the
     * current element and reacts only to "id" and "domain", ignoring all others. When an attribute
     * repeats, the last occurrence wins, because each one overwrites the fields.
     */
    public static void parseSiteEntry(XmlPullParser xmlPullParser, SiteListInfo siteListInfo, String str) {
        if (str != null && LABEL_SITE.equals(str)) {
            int i = 0;
            while (i < xmlPullParser.getAttributeCount()) {
                if (xmlPullParser.getAttributeName(i).equals("id")) {
                    int i2 = 0;
                    try {
                        // If parsing throws, i2 keeps its initial value, so siteId is set to 0
                        // rather than left unchanged.
                        i2 = ParseUtils.paseIntSafely(xmlPullParser.getAttributeValue(i));
                    } catch (Exception e) {
                        AppUtils2.logWhen(TAG, StringBuilderFactory.create("e = ").append(e.getClass().getSimpleName()).toString(), true);
                    }
                    siteListInfo.siteId = i2;
                } else if (xmlPullParser.getAttributeName(i).equals("domain")) {
                    try {
                        String attributeValue = xmlPullParser.getAttributeValue(i);
                        AppUtils2.logWhen(TAG, "TAG_DOMAIN::=" + attributeValue, false);
                        // The domain attribute is read as a JSON object. If the text is not valid
                        // JSON, this constructor throws before any field is assigned, and the
                        // record keeps its earlier values.
                        JSONObject jSONObject = new JSONObject(attributeValue);
                        siteListInfo.asDomain = SystemUtils2.getJsonString(jSONObject, "as").trim();
                        siteListInfo.casDomain = SystemUtils2.getJsonString(jSONObject, "cas").trim();
                        siteListInfo.tmsDomain = SystemUtils2.getJsonString(jSONObject, "tms").trim();
                        siteListInfo.addressUrl = "https://" + SystemUtils2.getJsonString(jSONObject, "address").trim() + "/rest.php";
                        siteListInfo.wiseDeviceUrl = "https://" + SystemUtils2.getJsonString(jSONObject, "wisedevice").trim();
                        // The qrs value is only checked for null and is not stored. A null makes
                        // requireNonNull throw, which is caught below, after the five fields above
                        // have already been assigned.
                        Objects.requireNonNull(SystemUtils2.getJsonString(jSONObject, "qrs"));
                    } catch (JSONException e2) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("parseJSONArrayInfos JSONException: ");
                        sb.append(e2.getClass().getSimpleName());
                        AppUtils2.logWhen(TAG, sb.toString(), true);
                    } catch (Exception e3) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("parseJSONArrayInfos Exception: ");
                        sb2.append(e3.getClass().getSimpleName());
                        AppUtils2.logWhen(TAG, sb2.toString(), true);
                    }
                }
                i++;
            }
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.siteId);
        parcel.writeString(this.siteName);
        parcel.writeString(this.siteTitle);
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.siteState);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.siteLevel);
        parcel.writeInt(this.siteWeight);
        parcel.writeString(this.siteTag);
        parcel.writeInt(this.schemeType);
        parcel.writeInt(this.protocolType);
        parcel.writeString(this.sitePath);
        parcel.writeString(this.asDomain);
        parcel.writeString(this.casDomain);
        parcel.writeString(this.tmsDomain);
        parcel.writeStringList(this.domains);
        parcel.writeInt(this.portType);
        parcel.writeString(this.addressUrl);
        parcel.writeString(this.wiseDeviceUrl);
        parcel.writeInt(this.ttl);
        parcel.writeInt(this.retryCount);
        parcel.writeInt(this.timeout);
        parcel.writeInt(this.maxRetry);
        parcel.writeInt(this.version);
    }
}
