/*
 * Holds one service card's data and carries it across Android process boundaries as a Parcelable,
 * and it also takes part in Moshi JSON mapping. The Parcel constructor reads the nine properties
 * in exactly the order writeToParcel writes them. CREATOR rebuilds instances through that
 * constructor.
 */
package com.hihonor.servicecardcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Marks the class for Moshi, which finds LauncherCardInfoJsonAdapter in this package at runtime by
 * the class name plus "JsonAdapter".
 */
@JsonClass(generateAdapter = true)
data class LauncherCardInfo(
        /* 服务唯一标识 */
        val serviceId: String? = null,

        /* 服务名称 */
        val serviceName: String? = null,

        /* 服务描述信息 */
        val serviceBrief: String? = null,

        /*服务大图标对应的二进制数据*/
        var serviceIcon: ByteArray? = null,

        /*保存卡片信息*/
        val card: CardInfo? = null,

        var extras: String? = null,

        // 卡片指纹
        val fingerPrint: String? = null,

        val json: String? = null,

        /*服务图标的链接地址*/
        val serviceSmallIcon: String? = null
) : Parcelable {
    /**
     * Field order must stay in step with writeToParcel; reading one slot out of order shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createByteArray(),
            parcel.readParcelable(CardInfo::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(serviceBrief)
        // A null array is written with a length marker that createByteArray turns back into null.
        parcel.writeByteArray(serviceIcon)
        // The CardInfo class loader lets readParcelable find that class when unparcelling in
        // another process.
        parcel.writeParcelable(card, flags)
        parcel.writeString(extras)
        parcel.writeString(fingerPrint)
        parcel.writeString(json)
        parcel.writeString(serviceSmallIcon)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that the JVM exposes a static CREATOR field, which is where Android's
     * Parcelable machinery looks.
     */
    companion object CREATOR : Parcelable.Creator<LauncherCardInfo> {
        override fun createFromParcel(parcel: Parcel) = LauncherCardInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<LauncherCardInfo>(size)
    }
}
