package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Shared state of the tabs' guide bubbles: the result of each bubble show, delivered to observers
 * every time (no value until a bubble reports one).
 */
class BubbleManager {
    private val bubbleResult = MutableLiveData<Any?>()

    fun getBubbleResultEveryTime(): LiveData<Any?> = bubbleResult

    companion object {
        val instance: BubbleManager by lazy { BubbleManager() }
    }
}
