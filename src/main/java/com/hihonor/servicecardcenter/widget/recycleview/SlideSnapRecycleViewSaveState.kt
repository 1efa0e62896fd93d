/*
 * Holds one anchor item position, written to a parcel as a single int; toString gives only that
 * number.
 */
package com.hihonor.servicecardcenter.widget.recycleview

import android.os.Parcel
import android.os.Parcelable

class SlideSnapRecycleViewSaveState : Parcelable {

    /**
     * Defaults to 0 until onSaveInstanceState sets it.
     */
    var position = 0

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
    }

    override fun toString(): String {
        return position.toString()
    }
}
