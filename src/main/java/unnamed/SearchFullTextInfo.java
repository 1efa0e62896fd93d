/*
 * Value holder for one full-text search hit, with service identity, icon, sort keys, types,
 * package, keyword, card list, recalled app and brand. All twelve fields are final and nullable,
 * and lists are kept as passed in. equals, hashCode and toString each cover all twelve fields in
 * declaration order, like a Kotlin data class. Any added field must go into all three to keep
 * equal objects hashing alike.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.allservice.search.domain.model.AllServiceRecallAppInfoBean;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFullTextInfo {

    public final String serviceId;

    public final String serviceName;

    public final String serviceKey;

    public final String picIconSmallUrl;

    public final List<String> sort;

    public final Integer cardType;

    public final Integer recallType;

    public final String pkgName;

    public final String keyWord;

    public final List<SearchCardListInfo> cardList;

    public final AllServiceRecallAppInfoBean recallAppInfo;

    public final String brandName;

    /**
     * Arguments are positional in field order. Several adjacent ones share a type (String, or
     * Integer for cardType and recallType), so swapping two of them compiles without error.
     */
    public SearchFullTextInfo(String str, String str2, String str3, String str4, List<String> list, Integer num, Integer num2, String str5, String str6, List<SearchCardListInfo> list2, AllServiceRecallAppInfoBean allServiceRecallAppInfoBean, String str7) {
        this.serviceId = str;
        this.serviceName = str2;
        this.serviceKey = str3;
        this.picIconSmallUrl = str4;
        this.sort = list;
        this.cardType = num;
        this.recallType = num2;
        this.pkgName = str5;
        this.keyWord = str6;
        this.cardList = list2;
        this.recallAppInfo = allServiceRecallAppInfoBean;
        this.brandName = str7;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: the same instance is equal without checking fields.
        if (this != obj) {
            if (!(obj instanceof SearchFullTextInfo)) {
                return false;
            }
            SearchFullTextInfo other = (SearchFullTextInfo) obj;
            // Every comparison is null-safe. Lists compare element by element, and recallAppInfo
            // and the card entries depend on their own equals.
            return Intrinsics.areEqual(this.serviceId, other.serviceId) && Intrinsics.areEqual(this.serviceName, other.serviceName) && Intrinsics.areEqual(this.serviceKey, other.serviceKey) && Intrinsics.areEqual(this.picIconSmallUrl, other.picIconSmallUrl) && Intrinsics.areEqual(this.sort, other.sort) && Intrinsics.areEqual(this.cardType, other.cardType) && Intrinsics.areEqual(this.recallType, other.recallType) && Intrinsics.areEqual(this.pkgName, other.pkgName) && Intrinsics.areEqual(this.keyWord, other.keyWord) && Intrinsics.areEqual(this.cardList, other.cardList) && Intrinsics.areEqual(this.recallAppInfo, other.recallAppInfo) && Intrinsics.areEqual(this.brandName, other.brandName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.serviceId;
        // Builds ((h1 * 31 + h2) * 31 + ...) * 31 + h12, with null fields counting 0 and int
        // overflow wrapping. For example, with only keyWord "a" set (hash 97), the value is 97 *
        // 31 * 31 * 31 = 2889727.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.serviceName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.serviceKey;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.picIconSmallUrl;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List<String> list = this.sort;
        int iHashCode5 = (iHashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = this.cardType;
        int iHashCode6 = (iHashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.recallType;
        int iHashCode7 = (iHashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str5 = this.pkgName;
        int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.keyWord;
        int iHashCode9 = (iHashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        List<SearchCardListInfo> list2 = this.cardList;
        int iHashCode10 = (iHashCode9 + (list2 == null ? 0 : list2.hashCode())) * 31;
        AllServiceRecallAppInfoBean allServiceRecallAppInfoBean = this.recallAppInfo;
        int iHashCode11 = (iHashCode10 + (allServiceRecallAppInfoBean == null ? 0 : allServiceRecallAppInfoBean.hashCode())) * 31;
        String str7 = this.brandName;
        return iHashCode11 + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.serviceId;
        String str2 = this.serviceName;
        String str3 = this.serviceKey;
        String str4 = this.picIconSmallUrl;
        List<String> list = this.sort;
        Integer num = this.cardType;
        Integer num2 = this.recallType;
        String str5 = this.pkgName;
        String str6 = this.keyWord;
        List<SearchCardListInfo> list2 = this.cardList;
        AllServiceRecallAppInfoBean allServiceRecallAppInfoBean = this.recallAppInfo;
        String str7 = this.brandName;
        // StringBuilder prints null fields as "null", and lists and beans use their own toString.
        StringBuilder sb2 = new StringBuilder("SearchFullTextInfo(serviceId=");
        sb2.append(str);
        sb2.append(", serviceName=");
        sb2.append(str2);
        sb2.append(", serviceKey=");
        sb2.append(str3);
        sb2.append(", picIconSmallUrl=");
        sb2.append(str4);
        sb2.append(", sort=");
        sb2.append(list);
        sb2.append(", cardType=");
        sb2.append(num);
        sb2.append(", recallType=");
        sb2.append(num2);
        sb2.append(", pkgName=");
        sb2.append(str5);
        sb2.append(", keyWord=");
        sb2.append(str6);
        sb2.append(", cardList=");
        sb2.append(list2);
        sb2.append(", recallAppInfo=");
        sb2.append(allServiceRecallAppInfoBean);
        sb2.append(", brandName=");
        sb2.append(str7);
        sb2.append(")");
        return sb2.toString();
    }
}
