package unnamed

import android.content.Context
import android.media.tv.TvInputManager
import kotlin.jvm.internal.Lambda

object TvInputManagerProvider : Lambda<TvInputManager>(1), (ContextReceiver) -> TvInputManager {
    /**
     * getSystemService returns null when the service is unavailable, and the cast then throws.
     */
    override operator fun invoke(receiver: ContextReceiver): TvInputManager =
        (receiver.context as Context).getSystemService("tv_input") as TvInputManager
}
