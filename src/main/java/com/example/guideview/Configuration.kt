/*
 * Carries the settings for a guide overlay and its mask (size, offset, shape, corner radius,
 * color, padding, cancel behaviour, anchor) and flattens them into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must write and read the same fields in the same order, because the
 * Parcel holds no field names. The view lists and guideClickable are not written, so an instance
 * rebuilt from a Parcel keeps their defaults.
 */
package com.example.guideview

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.hihonor.uikit.hwresources.R

class Configuration : Parcelable {

    var guideStyle = 0
    var guideWidth = 0
    var guideHeight = 0
    var guideOffsetX = 0
    var guideOffsetY = 0
    var guideClickable = false
    var shapeType //蒙版形状
            = 0
    var cornerRadius //矩形圆角
            = 0f
    /**
     * Defaults to a color resource id, not a resolved color value.
     */
    var maskColor //蒙版颜色
            = R.color.magic_mask_thick
    var padding //蒙版padding
            = 0
    var cancelable : Boolean = true
    lateinit var mGuideParents: List<View>
    var guideChildren: List<View> = emptyList()
    var anchorId = -1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(anchorId)
        dest.writeInt(maskColor)
        dest.writeInt(shapeType)
        dest.writeFloat(cornerRadius)
        dest.writeInt(guideStyle)
        dest.writeInt(guideWidth)
        dest.writeInt(guideHeight)
        dest.writeInt(guideOffsetX)
        dest.writeInt(guideOffsetY)
        dest.writeInt(padding)
        // cancelable is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte((if (cancelable) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Configuration> = object : Parcelable.Creator<Configuration> {
            override fun createFromParcel(source: Parcel): Configuration {
                val configuration = Configuration()
                configuration.anchorId = source.readInt()
                configuration.maskColor = source.readInt()
                configuration.shapeType = source.readInt()
                configuration.cornerRadius = source.readFloat()
                configuration.guideStyle = source.readInt()
                configuration.guideWidth = source.readInt()
                configuration.guideHeight = source.readInt()
                configuration.guideOffsetX = source.readInt()
                configuration.guideOffsetY = source.readInt()
                configuration.padding = source.readInt()
                // Only a byte of exactly 1 reads back as true; any other value gives false.
                configuration.cancelable = source.readByte() == 1.toByte()
                return configuration
            }

            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
