package unnamed

import android.app.KeyguardManager
import android.content.Context

/**
 * 从接收者的context中获取KeyguardManager
 */
object KeyguardManagerProvider : (HasContext) -> KeyguardManager {
    override fun invoke(receiver: HasContext): KeyguardManager {
        // The cast throws if getSystemService returns null.
        return receiver.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }
}
