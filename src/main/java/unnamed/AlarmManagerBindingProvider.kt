/*
 * Returns a Kodein Provider binding that builds an AlarmManager from a Context through
 * AlarmManagerFactory, reading the target type from AlarmManagerTypeToken's supertype.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class AlarmManagerBindingProvider(private val tag: TypeToken<*>) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val type = typeToken(AlarmManagerTypeToken().superType)
        return Provider(this.tag as TypeToken<in Context>, type as TypeToken<AlarmManager>, AlarmManagerFactory)
    }
}
