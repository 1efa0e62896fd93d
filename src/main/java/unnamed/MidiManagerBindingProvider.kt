/*
 * Builds a Kodein Provider binding that yields a MidiManager for a Context, cast to those types
 * and created by MidiServiceGetter.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

internal class MidiManagerBindingProvider(private val contextType: TypeToken<*>) : () -> Any {
    override fun invoke(): Any {
        return Provider(contextType as TypeToken<in android.content.Context>, typeToken(MidiManagerTypeToken().superType) as TypeToken<out android.media.midi.MidiManager>, MidiServiceGetter)
    }
}
