package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Emits a changed copy of the current UI state: block gets the current value as receiver and
 * returns the new one. Nothing is emitted while the LiveData holds no value yet, so the state
 * holder must start with an initial state. Call on the main thread (uses setValue).
 */
fun <T> MutableLiveData<T>.copyAndEmit(block: T.() -> T) {
    val current = value ?: return
    value = current.block()
}
