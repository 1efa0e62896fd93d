/*
 * Holds one mutable record of 39 public fields, most of them strings, with value-style equality.
 * The constructor sets 36 of them, most to null. equals, hashCode and toString then walk those
 * same 36 fields in the same order, so two records are equal when each of those fields is equal.
 * The no-argument constructor passes a mask with every bit set.
 */
package unnamed;

import com.hihonor.hosmananger.recall.data.bean.AppInfoForAGSdk;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForPreloadInfo;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForUpdaterInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogRecallInfo {

    // defaultMask: each set bit selects the default value of the matching argument
    public DialogRecallInfo(int directInstall,String traceId,String mediaAppId,String hwAppId,int defaultMask){
        // Bit 2 forces directInstall to 0, and bits 4, 8 and 0x200000 force traceId, mediaAppId
        // and hwAppId to null. Bit 1 is never tested, so mask 1 keeps all four arguments. Example:
        // mask 6 (bits 2 and 4) gives directInstall 0 and traceId null, while mediaAppId and
        // hwAppId pass through unchanged.
        int directInstallValue = (defaultMask & 2) != 0 ? 0 : directInstall;
        String traceIdValue = (defaultMask & 4) != 0 ? null : traceId;
        String mediaAppIdValue = (defaultMask & 8) != 0 ? null : mediaAppId;
        // hwAppId is not stored under its own name. Its value ends up in the ifId field.
        String ifIdValue = (defaultMask & 0x200000) != 0 ? null : hwAppId;
        this.listIndex= null;
        this.directInstall=directInstallValue;
        this.traceId=traceIdValue;
        this.mediaAppId=mediaAppIdValue;
        this.resource= null;
        this.recallApp= null;
        this.downApp= null;
        this.appMarketDownApp= null;
        this.appStatus= null;
        this.h5Url= null;
        this.isH5= null;
        this.pkgName= null;
        this.appName= null;
        this.apkVersion= null;
        this.iconUrl= null;
        this.apkSize= null;
        this.permissionsUrl= null;
        this.permissions= null;
        this.privacyPageUrl= null;
        this.officialWebsiteUrl= null;
        this.dialogType= null;
        this.ifId =ifIdValue;
        // isNeedDp is a primitive, so it can never be null and starts false.
        this.isNeedDp =false;
        this.deepLink= null;
        this.minVersion= null;
        this.isCouldDp= null;
        this.dpResult= null;
        this.netStatus = null;
        this.dataStatus = null;
        this.activityStatus = null;
        this.proPurpose = null;
        this.extra= null;
        // dialogResult is the only string set to a non-null start value, "-1". A fresh record
        // therefore compares and hashes with that string included.
        this.dialogResult="-1";
        this.developerName= null;
        this.developerId= null;
        this.introUrl = null;
    }

    public DialogRecallInfo() {
        // -1 has every bit set, so all four masked arguments fall back to their defaults. The 0
        // and nulls passed here would be ignored even if they held other values.
        this(0, null, null, null, -1);
    }

    /**
     * Boxed Integer, so null is allowed and counts as distinct from 0 for equality. It hashes to 0
     * when null.
     */
    public Integer listIndex;

    @Override
    public String toString(){
        // Prints the 36 compared fields in the same order that equals checks them, under the label
        // HmInnerModel. Nested objects and the permissions list print through their own toString.
        return "HmInnerModel(listIndex="+listIndex+", directInstall="+directInstall+", traceId="+traceId+", mediaAppId="+mediaAppId+", resource="+resource+", recallApp="+recallApp+", downApp="+downApp+", appMarketDownApp="+appMarketDownApp+", appStatus="+appStatus+", h5Url="+h5Url+", isH5="+isH5+", pkgName="+pkgName+", appName="+appName+", apkVersion="+apkVersion+", iconUrl="+iconUrl+", apkSize="+apkSize+", permissionsUrl="+permissionsUrl+", permissions="+permissions+", privacyPageUrl="+privacyPageUrl+", officialWebsiteUrl="+officialWebsiteUrl+", dialogType="+dialogType+", ifId="+ifId+", isNeedDp="+isNeedDp+", deepLink="+deepLink+", minVersion="+minVersion+", isCouldDp="+isCouldDp+", dpResult="+dpResult+", netStatus="+netStatus+", dataStatus="+dataStatus+", activityStatus="+activityStatus+", proPurpose="+proPurpose+", extra="+extra+", dialogResult="+dialogResult+", developerName="+developerName+", developerId="+developerId+", introUrl="+introUrl+")";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, so a record always equals itself without checking any fields.
        if (this == o) {
            return true;
        } else if (!(o instanceof DialogRecallInfo)) {
            return false;
        } else if (!Intrinsics.areEqual(this.listIndex, ((DialogRecallInfo)o).listIndex)) {
            return false;
        } else if (this.directInstall != ((DialogRecallInfo)o).directInstall) {
            return false;
        } else if (!Intrinsics.areEqual(this.traceId, ((DialogRecallInfo)o).traceId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.mediaAppId, ((DialogRecallInfo)o).mediaAppId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.resource, ((DialogRecallInfo)o).resource)) {
            return false;
        } else if (!Intrinsics.areEqual(this.recallApp, ((DialogRecallInfo)o).recallApp)) {
            return false;
        } else if (!Intrinsics.areEqual(this.downApp, ((DialogRecallInfo)o).downApp)) {
            return false;
        } else if (!Intrinsics.areEqual(this.appMarketDownApp, ((DialogRecallInfo)o).appMarketDownApp)) {
            return false;
        } else if (!Intrinsics.areEqual(this.appStatus, ((DialogRecallInfo)o).appStatus)) {
            return false;
        } else if (!Intrinsics.areEqual(this.h5Url, ((DialogRecallInfo)o).h5Url)) {
            return false;
        } else if (!Intrinsics.areEqual(this.isH5, ((DialogRecallInfo)o).isH5)) {
            return false;
        } else if (!Intrinsics.areEqual(this.pkgName, ((DialogRecallInfo)o).pkgName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.appName, ((DialogRecallInfo)o).appName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.apkVersion, ((DialogRecallInfo)o).apkVersion)) {
            return false;
        } else if (!Intrinsics.areEqual(this.iconUrl, ((DialogRecallInfo)o).iconUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.apkSize, ((DialogRecallInfo)o).apkSize)) {
            return false;
        } else if (!Intrinsics.areEqual(this.permissionsUrl, ((DialogRecallInfo)o).permissionsUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.permissions, ((DialogRecallInfo)o).permissions)) {
            return false;
        } else if (!Intrinsics.areEqual(this.privacyPageUrl, ((DialogRecallInfo)o).privacyPageUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.officialWebsiteUrl, ((DialogRecallInfo)o).officialWebsiteUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dialogType, ((DialogRecallInfo)o).dialogType)) {
            return false;
        } else if (!Intrinsics.areEqual(this.ifId, ((DialogRecallInfo)o).ifId)) {
            return false;
        } else if (this.isNeedDp != ((DialogRecallInfo)o).isNeedDp) {
            return false;
        } else if (!Intrinsics.areEqual(this.deepLink, ((DialogRecallInfo)o).deepLink)) {
            return false;
        } else if (!Intrinsics.areEqual(this.minVersion, ((DialogRecallInfo)o).minVersion)) {
            return false;
        } else if (!Intrinsics.areEqual(this.isCouldDp, ((DialogRecallInfo)o).isCouldDp)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dpResult, ((DialogRecallInfo)o).dpResult)) {
            return false;
        } else if (!Intrinsics.areEqual(this.netStatus, ((DialogRecallInfo)o).netStatus)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dataStatus, ((DialogRecallInfo)o).dataStatus)) {
            return false;
        } else if (!Intrinsics.areEqual(this.activityStatus, ((DialogRecallInfo)o).activityStatus)) {
            return false;
        } else if (!Intrinsics.areEqual(this.proPurpose, ((DialogRecallInfo)o).proPurpose)) {
            return false;
        } else if (!Intrinsics.areEqual(this.extra, ((DialogRecallInfo)o).extra)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dialogResult, ((DialogRecallInfo)o).dialogResult)) {
            return false;
        } else if (!Intrinsics.areEqual(this.developerName, ((DialogRecallInfo)o).developerName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.developerId, ((DialogRecallInfo)o).developerId)) {
            return false;
        } else {
            // The first mismatch returns false. Reaching the last field means all earlier ones
            // matched, so its result decides the answer.
            return Intrinsics.areEqual(this.introUrl, ((DialogRecallInfo)o).introUrl);
        }
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the same 36 fields as equals, with null hashing to 0, so
        // equal records hash alike. Example: listIndex null and directInstall 3 give result 3
        // after the next line.
        int listIndexHash = this.listIndex == null ? 0 : this.listIndex.hashCode();
        int result = listIndexHash * 31 + this.directInstall;
        int fieldHash;
        if (this.traceId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.traceId.hashCode();
        }

        // Each step multiplies by 31 after adding, so the next field's hash can simply be added.
        // Continuing the example, a null traceId turns 3 into (3*31+0)*31 = 2883.
        result = (result * 31 + fieldHash) * 31;
        if (this.mediaAppId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.mediaAppId.hashCode();

        }
        result = (result + fieldHash) * 31;
        if (this.resource == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.resource.hashCode();

        }
        result = (result + fieldHash) * 31;
        if (this.recallApp == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.recallApp.hashCode();

        }
        result = (result + fieldHash) * 31;
        if (this.downApp == null) {
            fieldHash = 0;

        } else {
            fieldHash = this.downApp.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.appMarketDownApp== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.appMarketDownApp.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.appStatus == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.appStatus.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.h5Url == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.h5Url.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.isH5== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.isH5.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.pkgName== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.pkgName.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.appName== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.appName.hashCode();
        }

        result = (result +fieldHash) * 31;
        if (this.apkVersion== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.apkVersion.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.iconUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.iconUrl.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.apkSize == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.apkSize.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.permissionsUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.permissionsUrl.hashCode();
        }

        result = (result +fieldHash ) * 31;
        if (this.permissions== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.permissions.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.privacyPageUrl== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.privacyPageUrl.hashCode();
        }

        result = (result  + fieldHash) * 31;
        if (this.officialWebsiteUrl== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.officialWebsiteUrl.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.dialogType== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.dialogType.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.ifId== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.ifId.hashCode();
        }

        result = (result+fieldHash) * 31;
        // The boolean contributes 1 or 0, which keeps it consistent with the != check in equals.
        int needDpHash = this.isNeedDp ? 1 : 0;

        result = (result + needDpHash) * 31;
        if (this.deepLink== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.deepLink.hashCode();
        }
        result = (result+fieldHash) * 31;
        if (this.minVersion== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.minVersion.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.isCouldDp== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.isCouldDp.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.dpResult== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.dpResult.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.netStatus== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.netStatus.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.dataStatus== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.dataStatus.hashCode();
        }

        result = (result +fieldHash) * 31;
        if (this.activityStatus== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.activityStatus.hashCode();
        }
        result = (result+fieldHash) * 31;
        if (this.proPurpose== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.proPurpose.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.extra== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.extra.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.dialogResult== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.dialogResult.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.developerName== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.developerName.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.developerId== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.developerId.hashCode();
        }

        result = (result+fieldHash) * 31;
        if (this.introUrl== null) {
            fieldHash = 0;
        } else {
            fieldHash = this.introUrl.hashCode();
        }

        // The last field is added without a trailing multiply. Any int overflow along the chain
        // wraps silently, which is harmless for a hash.
        return result + fieldHash;
    }


    /**
     * Every field is public and mutable. Changing any of the 36 compared ones changes equals and
     * hashCode, so a record must not be altered while it is held in a hash-based set or used as a
     * map key.
     */
    public  int directInstall;
    public  String traceId;
    public  String mediaAppId;
    public  Resource resource;
    public  AppInfoForPreloadInfo recallApp;
    public  AppInfoForUpdaterInfo downApp;
    public  AppInfoForAGSdk appMarketDownApp;
    public  String appStatus;
    public  String h5Url;
    public  String isH5;
    public  String pkgName;
    public  String appName;
    public  String apkVersion;
    public  String iconUrl;
    /**
     * Boxed Long, so null and 0L are different values for equals.
     */
    public  Long apkSize;
    public  String permissionsUrl;
    /**
     * Compared and hashed through the List's own equals and hashCode, so the order of elements
     * matters as well as their content.
     */
    public  List<String> permissions;
    public  String privacyPageUrl;
    public  String officialWebsiteUrl;
    public  String dialogType;
    /**
     * Receives the constructor's hwAppId argument, or null when mask bit 0x200000 is set.
     */
    public  String ifId;
    public  boolean isNeedDp;
    public  String deepLink;
    public  String minVersion;
    public  String isCouldDp;
    public  String dpResult;
    /**
     * Boxed Boolean: null, FALSE and TRUE are three distinct states for equals and hashCode.
     */
    public  Boolean netStatus;
    public  String dataStatus;
    public  String activityStatus;
    public  String proPurpose;
    public  String extra;
    public  String dialogResult;
    public  String developerName;
    public  String developerId;
    public  String introUrl;
    public  String fileSize;
    public  String retryCount;
    public  String downloadCount;



}
