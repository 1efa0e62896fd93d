package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holding optional quick app, web and native app link details plus an image URL
 * and text. Any field may be null, and the no-argument constructor leaves all five null. equals,
 * hashCode and toString cover the same five fields in the same order. Two models are equal exactly
 * when every field matches by null-safe equality, with null equal to null.
 */
public final class HomePageModel {
    public final QuickAppLinkDetail quickApp;
    public final WebLinkDetail web;
    public final NativeAppLinkModel nativeApp;
    public final String imageUrl;
    public final String text;

    public HomePageModel() {
        this(null, null, null, null, null);
    }

    public HomePageModel(QuickAppLinkDetail quickAppInfo, WebLinkDetail webInfo, NativeAppLinkModel nativeAppInfo, String str, String str2) {
        this.quickApp = quickAppInfo;
        this.web = webInfo;
        this.nativeApp = nativeAppInfo;
        this.imageUrl = str;
        this.text = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here matches only HomePageModel itself.
        if (!(obj instanceof HomePageModel)) {
            return false;
        }
        HomePageModel homePageModel = (HomePageModel) obj;
        if (!Intrinsics.areEqual(this.quickApp, homePageModel.quickApp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.web, homePageModel.web)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeApp, homePageModel.nativeApp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, homePageModel.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, homePageModel.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        QuickAppLinkDetail quickAppInfo = this.quickApp;
        // Folds each field's hash with a factor of 31, counting null as 0. An all-null model
        // hashes to 0. A model with only text "a" gives 97. A model with only imageUrl "a" gives
        // 97*31 = 3007.
        int hashCode = (quickAppInfo == null ? 0 : quickAppInfo.hashCode()) * 31;
        WebLinkDetail webInfo = this.web;
        int hashCode2 = (hashCode + (webInfo == null ? 0 : webInfo.hashCode())) * 31;
        NativeAppLinkModel nativeAppInfo = this.nativeApp;
        int hashCode3 = (hashCode2 + (nativeAppInfo == null ? 0 : nativeAppInfo.hashCode())) * 31;
        String str = this.imageUrl;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.text;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        QuickAppLinkDetail quickAppInfo = this.quickApp;
        WebLinkDetail webInfo = this.web;
        NativeAppLinkModel nativeAppInfo = this.nativeApp;
        String str = this.imageUrl;
        String str2 = this.text;
        // Null fields print as "null".
        return "HomePageModel(quickApp=" + quickAppInfo + ", web=" + webInfo + ", nativeApp=" + nativeAppInfo + ", imageUrl=" + str + ", text=" + str2 + ")";
    }
}
