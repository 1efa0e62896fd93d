package com.hihonor.servicecardcenter.feature.banner.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Domain form of BannerRecallAppInfo: the app a banner recalls. Field order in writeToParcel and
 * createFromParcel must match.
 */
data class BannerRecallAppInfoBean(
    val appId: String? = null,
    val appName: String? = null,
    val appIconUrl: String? = null,
    val appDisplayName: String? = null,
    val packageName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(appName)
        parcel.writeString(appIconUrl)
        parcel.writeString(appDisplayName)
        parcel.writeString(packageName)
    }

    companion object {
        @JvmField
        val CREATOR = BannerRecallAppInfoBeanCreator()
    }

    class BannerRecallAppInfoBeanCreator : Parcelable.Creator<BannerRecallAppInfoBean> {
        override fun createFromParcel(parcel: Parcel) =
            BannerRecallAppInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<BannerRecallAppInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
