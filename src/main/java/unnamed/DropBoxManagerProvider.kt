/*
 * A Kodein binding function that returns the DropBoxManager system service from the resolver's
 * Context. The cast throws if getSystemService returns null.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.os.DropBoxManager

object DropBoxManagerProvider : (NoArgBindingDI<Context>) -> DropBoxManager {

    override operator fun invoke(resolver: NoArgBindingDI<Context>): DropBoxManager {
        return resolver.context.getSystemService(Context.DROPBOX_SERVICE) as DropBoxManager
    }
}
