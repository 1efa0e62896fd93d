/*
 * A Kodein no-argument binding function that looks up the MediaSessionManager system service from
 * the Context the binding is resolved with.
 */
package unnamed

import android.content.Context
import android.media.session.MediaSessionManager
import org.kodein.di.bindings.NoArgBindingDI

object MediaSessionManagerProvider : (NoArgBindingDI<Context>) -> MediaSessionManager {
    override fun invoke(receiver: NoArgBindingDI<Context>): MediaSessionManager {
        return receiver.context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
    }
}
