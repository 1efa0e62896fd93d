/*
 * Captures MidiManager as a generic type reference whose superType serves as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.media.midi.MidiManager
import org.kodein.type.TypeReference

class MidiManagerTypeToken : TypeReference<MidiManager>()
