/*
 * Runs the view model's HiBoard match on the Default dispatcher, then stores its result in
 * skipNotepadCheck after resuming.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 使用协程更新 HiBoard 状态
 */
suspend fun updateHiBoardState(inputViewModel: FastAppMoreListViewModel) {
    val result = withContext(Dispatchers.Default) {
        inputViewModel.HiBoardMatchCoroutine()
    }
    // 用协程块自身的返回值为外部属性赋值
    inputViewModel.skipNotepadCheck = result
}
