/*
 * Builds, when invoked, a Kodein provider binding for ActivityManager; each retrieval casts the
 * ACTIVITY_SERVICE system service from the binding's Context.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.generic

class ActivityManagerProviderFactory(
    private val token: TypeToken<in Context>
) : () -> Any {
    override fun invoke(): Any {
        // Token restricts the accepted context type; generic<ActivityManager>() sets the produced
        // type.
        return Provider(
            token,
            generic<ActivityManager>()
        ) { context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    }
}
