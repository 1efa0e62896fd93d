/*
 * Logs any uncaught failure from the coroutines that AddCardPushHelper launches, as an error line
 * built from the throwable's message; the stack trace is not written.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * 内部组件: AddCardExceptionHandler
 * 功能: AddCardPushHelper 协程异常处理，记录错误日志
 */
public final class AddCardExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AddCardExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
        // find this element in a context.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        LogUtils.Companion.e("AddCardPushHelper error: " + throwable.getMessage());
    }
}
