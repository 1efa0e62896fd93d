/*
 * Card description object that implements PermanentCardInfo. The constructor takes every value
 * plus a bit mask that swaps chosen arguments for defaults, then checks that cardId, pageId and
 * subPageId are non-null. equals, hashCode and toString all cover the same 27 fields, the mutable
 * ones included. The accessors turn a null size, type or serviceKey into a fallback value.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class PermanentCardModel implements PermanentCardInfo {

    /**
     * Required: the constructor rejects null, and no mask bit gives it a default.
     */
    public final String cardId;

    public final String className;

    /**
     * brief, serviceId, needLogin, skipUrls and menus are final and set to null in the only
     * constructor, so they are null on every instance yet still count in equals and hashCode.
     */
    public final String brief;

    /**
     * operateDesc, operateTime, rpkDownloadUrl, name, recallType and offset are not constructor
     * arguments; they start as null or 0 and change only by direct assignment.
     */
    public String operateDesc;

    public Long operateTime;
    public final String packageName;

    public String pstate;

    public final String recallOrDownloadPackageName;
    public Integer recallType;

    public final String serviceId;

    public final String serviceName;
    public final String showImgUrl;
    public final String showUrl;

    public final String size;

    /**
     * Boxed so it can be absent; type() reports null as 0.
     */
    public final Integer type;

    public String versionCode;

    /**
     * Never null after construction, and defaults to an empty string.
     */
    public final String pageId;
    public final String serviceKey;
    public String name;

    public final String needLogin;

    public final String skipUrls;

    public final String menus;

    public String rpkDownloadUrl;

    public String minPlatformVersion;
    public int offset;

    /**
     * Defaults to "" like pageId and is checked non-null, but unlike pageId it is mutable.
     */
    public String subPageId;

    /**
     * Defaults to "0" when its mask bit is set; otherwise the caller's value is kept, null
     * included.
     */
    public String preload;

    /**
     * Each set bit of i replaces one argument with its default before the null checks. Value 2
     * sets pageId to "", 33554432 sets subPageId to "" and 67108864 sets preload to "0". Values 8,
     * 16, 32, 64, 2048, 4096, 8192, 16384, 131072, 524288, 2097152 and 16777216 set type,
     * serviceKey, size, serviceName, showImgUrl, packageName, className, showUrl, versionCode,
     * minPlatformVersion, pstate and recallOrDownloadPackageName to null.
     */
    public PermanentCardModel(String cardId, String pageId, Integer num, String serviceKey, String size, String serviceName, String showImgUrl, String packageName, String className, String showUrl, String versionCode, String minPlatformVersion, String pstate, String recallOrDownloadPackageName, String subPageId, String preload, int i) {
        // Example: i = 10 (2 + 8) makes pageId "" and type null whatever was passed, while i = 0
        // keeps every argument as given.
        pageId = (i & 2) != 0 ? "" : pageId;
        num = (i & 8) != 0 ? null : num;
        serviceKey = (i & 16) != 0 ? null : serviceKey;
        size = (i & 32) != 0 ? null : size;
        serviceName = (i & 64) != 0 ? null : serviceName;
        showImgUrl = (i & 2048) != 0 ? null : showImgUrl;
        packageName = (i & 4096) != 0 ? null : packageName;
        className = (i & 8192) != 0 ? null : className;
        showUrl = (i & 16384) != 0 ? null : showUrl;
        versionCode = (131072 & i) != 0 ? null : versionCode;
        minPlatformVersion = (524288 & i) != 0 ? null : minPlatformVersion;
        pstate = (i & 2097152) != 0 ? null : pstate;
        recallOrDownloadPackageName = (i & 16777216) != 0 ? null : recallOrDownloadPackageName;
        subPageId = (i & 33554432) != 0 ? "" : subPageId;
        // The checks run after the defaults, so a null pageId or subPageId passes when its bit is
        // set and throws otherwise.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(subPageId, "subPageId");
        preload = (67108864 & i) != 0 ? "0" : preload;
        this.cardId = cardId;
        this.pageId = pageId;
        this.serviceId = null;
        this.type = num;
        this.serviceKey = serviceKey;
        this.size = size;
        this.serviceName = serviceName;
        this.brief = null;
        this.needLogin = null;
        this.skipUrls = null;
        this.menus = null;
        this.showImgUrl = showImgUrl;
        this.packageName = packageName;
        this.className = className;
        this.showUrl = showUrl;
        this.versionCode = versionCode;
        this.minPlatformVersion = minPlatformVersion;
        this.pstate = pstate;
        this.recallOrDownloadPackageName = recallOrDownloadPackageName;
        this.subPageId = subPageId;
        this.preload = preload;
    }

    /**
     * Because mutable fields take part, the hash and equality change after assignment, so an
     * instance mutated while used as a hash set element or map key can no longer be found.
     */
    @Override
    public int hashCode() {
        // Folds each field into result as result * 31 + field hash in declaration order, with null
        // counted as 0 and offset added as is; int overflow wraps around.
        int result = this.cardId.hashCode();
        result = (result * 31) + this.pageId.hashCode();
        result = (result * 31) + (this.serviceId == null ? 0 : this.serviceId.hashCode());
        result = (result * 31) + (this.type == null ? 0 : this.type.hashCode());
        result = (result * 31) + (this.serviceKey == null ? 0 : this.serviceKey.hashCode());
        result = (result * 31) + (this.size == null ? 0 : this.size.hashCode());
        result = (result * 31) + (this.serviceName == null ? 0 : this.serviceName.hashCode());
        result = (result * 31) + (this.brief == null ? 0 : this.brief.hashCode());
        result = (result * 31) + (this.needLogin == null ? 0 : this.needLogin.hashCode());
        result = (result * 31) + (this.skipUrls == null ? 0 : this.skipUrls.hashCode());
        result = (result * 31) + (this.menus == null ? 0 : this.menus.hashCode());
        result = (result * 31) + (this.showImgUrl == null ? 0 : this.showImgUrl.hashCode());
        result = (result * 31) + (this.packageName == null ? 0 : this.packageName.hashCode());
        result = (result * 31) + (this.className == null ? 0 : this.className.hashCode());
        result = (result * 31) + (this.showUrl == null ? 0 : this.showUrl.hashCode());
        result = (result * 31) + (this.operateDesc == null ? 0 : this.operateDesc.hashCode());
        result = (result * 31) + (this.operateTime == null ? 0 : this.operateTime.hashCode());
        result = (result * 31) + (this.versionCode == null ? 0 : this.versionCode.hashCode());
        result = (result * 31) + (this.rpkDownloadUrl == null ? 0 : this.rpkDownloadUrl.hashCode());
        result = (result * 31) + (this.minPlatformVersion == null ? 0 : this.minPlatformVersion.hashCode());
        result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        result = (result * 31) + (this.pstate == null ? 0 : this.pstate.hashCode());
        result = (result * 31) + (this.recallType == null ? 0 : this.recallType.hashCode());
        result = (result * 31) + this.offset;
        result = (result * 31) + (this.recallOrDownloadPackageName == null ? 0 : this.recallOrDownloadPackageName.hashCode());
        // cardId, pageId and subPageId are hashed without a null test, relying on the
        // constructor's checks.
        result = (result * 31) + this.subPageId.hashCode();
        return (result * 31) + (this.preload == null ? 0 : this.preload.hashCode());
    }

    @Override
    public String toString() {
        // The label reads PermanentModel, and packageName and className appear as showPackageName
        // and showClassName, so log searches must use those names.
        return "PermanentModel(cardId=" + this.cardId + ", pageId=" + this.pageId + ", serviceId=" + this.serviceId + ", type=" + this.type + ", serviceKey=" + this.serviceKey + ", size=" + this.size + ", serviceName=" + this.serviceName + ", brief=" + this.brief + ", needLogin=" + this.needLogin + ", skipUrls=" + this.skipUrls + ", menus=" + this.menus + ", showImgUrl=" + this.showImgUrl + ", showPackageName=" + this.packageName + ", showClassName=" + this.className + ", showUrl=" + this.showUrl + ", operateDesc=" + this.operateDesc + ", operateTime=" + this.operateTime + ", versionCode=" + this.versionCode + ", rpkDownloadUrl=" + this.rpkDownloadUrl + ", minPlatformVersion=" + this.minPlatformVersion + ", name=" + this.name + ", pstate=" + this.pstate + ", recallType=" + this.recallType + ", offset=" + this.offset + ", recallOrDownloadPackageName=" + this.recallOrDownloadPackageName + ", subPageId=" + this.subPageId + ", preload=" + this.preload + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only PermanentCardModel instances can be equal; fields are compared null-safely through
        // Intrinsics.areEqual, so null matches null, and offset is compared by value.
        if (!(o instanceof PermanentCardModel)) return false;
        PermanentCardModel other = (PermanentCardModel) o;

        if (!Intrinsics.areEqual(this.cardId, other.cardId)) return false;
        if (!Intrinsics.areEqual(this.pageId, other.pageId)) return false;
        if (!Intrinsics.areEqual(this.serviceId, other.serviceId)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.serviceKey, other.serviceKey)) return false;
        if (!Intrinsics.areEqual(this.size, other.size)) return false;
        if (!Intrinsics.areEqual(this.serviceName, other.serviceName)) return false;
        if (!Intrinsics.areEqual(this.brief, other.brief)) return false;
        if (!Intrinsics.areEqual(this.needLogin, other.needLogin)) return false;
        if (!Intrinsics.areEqual(this.skipUrls, other.skipUrls)) return false;
        if (!Intrinsics.areEqual(this.menus, other.menus)) return false;
        if (!Intrinsics.areEqual(this.showImgUrl, other.showImgUrl)) return false;
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) return false;
        if (!Intrinsics.areEqual(this.className, other.className)) return false;
        if (!Intrinsics.areEqual(this.showUrl, other.showUrl)) return false;
        if (!Intrinsics.areEqual(this.operateDesc, other.operateDesc)) return false;
        if (!Intrinsics.areEqual(this.operateTime, other.operateTime)) return false;
        if (!Intrinsics.areEqual(this.versionCode, other.versionCode)) return false;
        if (!Intrinsics.areEqual(this.rpkDownloadUrl, other.rpkDownloadUrl)) return false;
        if (!Intrinsics.areEqual(this.minPlatformVersion, other.minPlatformVersion)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.pstate, other.pstate)) return false;
        if (!Intrinsics.areEqual(this.recallType, other.recallType)) return false;
        if (this.offset != other.offset) return false;
        if (!Intrinsics.areEqual(this.recallOrDownloadPackageName, other.recallOrDownloadPackageName)) return false;
        if (!Intrinsics.areEqual(this.subPageId, other.subPageId)) return false;

        return Intrinsics.areEqual(this.preload, other.preload);
    }

    @Override
    public String pageId() {
        return this.pageId;
    }

    @Override
    public String serviceId() {
        // Always null, since serviceId is only ever set to null.
        return this.serviceId;
    }

    @Override
    public String nativeServiceType() {
        // Returns "" instead of null, so callers get a usable string when serviceKey was omitted.
        return this.serviceKey != null ? this.serviceKey : "";
    }

    @Override
    public String size() {
        String it = this.size;
        if (it != null) {
            // Uppercases with Locale.ENGLISH, so the result does not depend on the device locale;
            // for example "m" becomes "M".
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            String upperCase = it.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            return upperCase;
        }
        // A missing size is reported as "S".
        return "S";
    }

    @Override
    public String serviceName() {
        return this.serviceName;
    }

    @Override
    public String showImgUrl() {
        return this.showImgUrl;
    }

    @Override
    public String packageName() {
        return this.packageName;
    }

    @Override
    public String className() {
        return this.className;
    }

    @Override
    public String showUrl() {
        return this.showUrl;
    }

    @Override
    public String versionCode() {
        return this.versionCode;
    }

    @Override
    public String rpkDownloadUrl() {
        return this.rpkDownloadUrl;
    }

    @Override
    public String recallOrDownloadPackageName() {
        return this.recallOrDownloadPackageName;
    }

    @Override
    public String cardId() {
        return this.cardId;
    }

    @Override
    public int type() {
        Integer it = this.type;
        // A null type is reported as 0.
        return it != null ? it.intValue() : 0;
    }

    @Override
    public String pState() {
        return this.pstate;
    }

    @Override
    public String subPageId() {
        return this.subPageId;
    }

    @Override
    public String preload() {
        // May return null if the caller passed null without the preload bit set.
        return this.preload;
    }
}
