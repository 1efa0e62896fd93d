/*
 * Base observable list item that remembers its position and the list's size, as set by whoever
 * binds it, so its bindings can ask whether it is the first or last row.
 */
package unnamed

import androidx.databinding.BaseObservable

abstract class AdapterItem<DATA>(
    @get:JvmName("getItemData") val data: DATA? = null
) : BaseObservable(), IBindingItem {

    //在列表中的位置
    private var position = 0

    //列表的长度
    private var dataSize = 0

    override fun getAdapterPosition() = position

    override fun setAdapterPosition(adapterPosition: Int) {
        this.position = adapterPosition
    }

    override fun getAdapterSize() = dataSize

    override fun setAdapterSize(adapterSize: Int) {
        this.dataSize = adapterSize
    }

    fun getData(): DATA? = data

    fun isFirstLine() = getAdapterPosition() == 0

    /**
     * With a size of 0, this returns false even at position 0.
     */
    fun isLastLine(): Boolean {
        val adapterSize = getAdapterSize()
        return adapterSize > 0 && (adapterSize - 1) == position
    }
}
