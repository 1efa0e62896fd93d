package unnamed

import android.content.Context
import android.os.DropBoxManager

object DropBoxManagerProvider : (ContextReceiver) -> DropBoxManager {

    override operator fun invoke(resolver: ContextReceiver): DropBoxManager {
        // The cast is non-null, so a null from getSystemService throws here.
        return resolver.context.getSystemService(Context.DROPBOX_SERVICE) as DropBoxManager
    }
}
