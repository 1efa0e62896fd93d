/*
 * Holds six nullable strings, each defaulting to null, that Moshi turns into and out of JSON
 * through its generated adapter and that Android can pass between components as a Parcelable. A
 * parcel carries no names, only a sequence of strings, so writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.hihonor.servicecardcenter.push.direct.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectServiceParam(
    var serviceId:  String? = null,
    var jumpSource: String? = null,
    var secondDp:   String? = null,
    var cid:        String? = null,
    var wi:         String? = null,
    var batchId:    String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.serviceId)
        dest.writeString(this.jumpSource)
        dest.writeString(this.secondDp)
        dest.writeString(this.cid)
        dest.writeString(this.wi)
        dest.writeString(this.batchId)
    }

    /**
     * Reading builds an all-null instance and then fills it field by field in writing order, so a
     * new field has to be added at the same position in both methods.
     */
    class ParamCreator : Parcelable.Creator<DirectServiceParam> {
        override fun createFromParcel(source: Parcel): DirectServiceParam {
            val param = DirectServiceParam()
            param.serviceId = source.readString()
            param.jumpSource = source.readString()
            param.secondDp = source.readString()
            param.cid = source.readString()
            param.wi = source.readString()
            param.batchId = source.readString()
            return param
        }

        override fun newArray(size: Int): Array<DirectServiceParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectServiceParam> = ParamCreator()
    }
}
