/*
 * Provides a Kodein binding by looking up the keyguard system service from the receiver's context
 * and casting it to KeyguardManager.
 */
package unnamed

import org.kodein.di.bindings.WithContext
import android.app.KeyguardManager
import android.content.Context

/**
 * 从接收者的context中获取KeyguardManager
 */
object KeyguardManagerProvider : (WithContext<Context>) -> KeyguardManager {
    override fun invoke(receiver: WithContext<Context>): KeyguardManager {
        return receiver.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }
}
