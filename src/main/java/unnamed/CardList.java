/*
 * Holds one card's descriptive record as nullable fields, with value-based equality, hashing and a
 * readable string built from all sixteen fields. Both constructors lead to the mask constructor:
 * the no-argument one passes all nulls with every mask bit set, so every field starts null.
 * appName and minPlatformVersion are the only writable fields; the rest are fixed once
 * construction ends.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardList {
    @Nullable
    public final List<String> adaptDevices;
    @Nullable
    public final Integer cardId;
    @Nullable
    public final Integer defaultType;
    @Nullable
    public String appName;
    @Nullable
    public final String showClassName;
    @Nullable
    public final String showPackageName;
    @Nullable
    public final String showImgUrl;
    @Nullable
    public final String showUrl;
    @Nullable
    public final String name;
    @Nullable
    public final String introduction;
    @Nullable
    public final String versionCode;
    @Nullable
    public final String minVersion;
    @Nullable
    public final String minAndroidApiLevel;
    @Nullable
    public final String size;
    @Nullable
    public final Integer type;
    @Nullable
    public String minPlatformVersion;

    public CardList() {
        // 65535 sets the low sixteen mask bits, so every argument is replaced by null; the nulls
        // passed here would give the same result anyway.
        this((List)null, (Integer)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null, 65535);
    }

    @NotNull
    public final String toString() {
        // defaultType is printed under the label default rather than its field name, and any null
        // field prints as the text null.
        return "CardList(adaptDevices=" + this.adaptDevices + ", cardId=" + this.cardId + ", default=" + this.defaultType + ", appName=" + this.appName + ", showClassName=" + this.showClassName + ", showPackageName=" + this.showPackageName + ", showImgUrl=" + this.showImgUrl + ", showUrl=" + this.showUrl + ", name=" + this.name + ", introduction=" + this.introduction + ", versionCode=" + this.versionCode + ", minVersion=" + this.minVersion + ", minAndroidApiLevel=" + this.minAndroidApiLevel + ", size=" + this.size + ", type=" + this.type + ", minPlatformVersion=" + this.minPlatformVersion + ")";
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null field counting as 0.
        // Example: with only type set to Integer 1, every earlier step stays 0, the type step
        // gives (0 + 1) * 31 = 31, and adding a null minPlatformVersion returns 31. Large values
        // wrap around under int overflow without error.
        int result = (this.adaptDevices != null ? this.adaptDevices.hashCode() : 0) * 31;
        result = (result + (this.cardId != null ? this.cardId.hashCode() : 0)) * 31;
        result = (result + (this.defaultType != null ? this.defaultType.hashCode() : 0)) * 31;
        result = (result + (this.appName != null ? this.appName.hashCode() : 0)) * 31;
        result = (result + (this.showClassName != null ? this.showClassName.hashCode() : 0)) * 31;
        result = (result + (this.showPackageName != null ? this.showPackageName.hashCode() : 0)) * 31;
        result = (result + (this.showImgUrl != null ? this.showImgUrl.hashCode() : 0)) * 31;
        result = (result + (this.showUrl != null ? this.showUrl.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.introduction != null ? this.introduction.hashCode() : 0)) * 31;
        result = (result + (this.versionCode != null ? this.versionCode.hashCode() : 0)) * 31;
        result = (result + (this.minVersion != null ? this.minVersion.hashCode() : 0)) * 31;
        result = (result + (this.minAndroidApiLevel != null ? this.minAndroidApiLevel.hashCode() : 0)) * 31;
        result = (result + (this.size != null ? this.size.hashCode() : 0)) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        return result + (this.minPlatformVersion != null ? this.minPlatformVersion.hashCode() : 0);
    }

    public final boolean equals(@Nullable Object other) {
        // The same reference returns true at once; otherwise only another CardList whose sixteen
        // fields are pairwise equal returns true, with two nulls counting as equal.
        if (this != other) {
            if (other instanceof CardList) {
                CardList that = (CardList)other;
                // Stops at the first differing field, checked in the same order as hashCode folds
                // them.
                if (!Intrinsics.areEqual(this.adaptDevices, that.adaptDevices) || !Intrinsics.areEqual(this.cardId, that.cardId) || !Intrinsics.areEqual(this.defaultType, that.defaultType) || !Intrinsics.areEqual(this.appName, that.appName) || !Intrinsics.areEqual(this.showClassName, that.showClassName) || !Intrinsics.areEqual(this.showPackageName, that.showPackageName) || !Intrinsics.areEqual(this.showImgUrl, that.showImgUrl) || !Intrinsics.areEqual(this.showUrl, that.showUrl) || !Intrinsics.areEqual(this.name, that.name) || !Intrinsics.areEqual(this.introduction, that.introduction) || !Intrinsics.areEqual(this.versionCode, that.versionCode) || !Intrinsics.areEqual(this.minVersion, that.minVersion) || !Intrinsics.areEqual(this.minAndroidApiLevel, that.minAndroidApiLevel) || !Intrinsics.areEqual(this.size, that.size) || !Intrinsics.areEqual(this.type, that.type) || !Intrinsics.areEqual(this.minPlatformVersion, that.minPlatformVersion)) {
                    return false;
                }
            } else {
                // A null argument or any object that is not a CardList ends here.
                return false;
            }
        }

        return true;
    }

    // Each set bit of defaultsMask replaces the matching argument with null; appName always starts as null.
    public CardList(
            @Nullable List adaptDevices,
            @Nullable Integer cardId,
            @Nullable Integer defaultType,
            @Nullable String showClassName,
            @Nullable String showPackageName,
            @Nullable String showImgUrl,
            @Nullable String showUrl,
            @Nullable String name,
            @Nullable String introduction,
            @Nullable String versionCode,
            @Nullable String minVersion,
            @Nullable String minAndroidApiLevel,
            @Nullable String size,
            @Nullable Integer type,
            @Nullable String minPlatformVersion,
            int defaultsMask) {
        // Mask bits double in field order from 1 up to 32768 for minPlatformVersion, except that 8
        // is never tested because appName ignores the mask. Example: a mask of 2 nulls cardId only
        // and keeps every other argument as passed.
        this.adaptDevices = (defaultsMask & 1) != 0 ? null : adaptDevices;
        this.cardId = (defaultsMask & 2) != 0 ? null : cardId;
        this.defaultType = (defaultsMask & 4) != 0 ? null : defaultType;
        this.appName = null;
        this.showClassName = (defaultsMask & 16) != 0 ? null : showClassName;
        this.showPackageName = (defaultsMask & 32) != 0 ? null : showPackageName;
        this.showImgUrl = (defaultsMask & 64) != 0 ? null : showImgUrl;
        this.showUrl = (defaultsMask & 128) != 0 ? null : showUrl;
        this.name = (defaultsMask & 256) != 0 ? null : name;
        this.introduction = (defaultsMask & 512) != 0 ? null : introduction;
        this.versionCode = (defaultsMask & 1024) != 0 ? null : versionCode;
        this.minVersion = (defaultsMask & 2048) != 0 ? null : minVersion;
        this.minAndroidApiLevel = (defaultsMask & 4096) != 0 ? null : minAndroidApiLevel;
        this.size = (defaultsMask & 8192) != 0 ? null : size;
        this.type = (defaultsMask & 16384) != 0 ? null : type;
        this.minPlatformVersion = (defaultsMask & 32768) != 0 ? null : minPlatformVersion;
    }
}
