/*
 * A Kodein binding lambda that returns the MIDI system service. The receiver must be a WithContext
 * holding an Android Context, or a cast throws.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.WithContext
import android.content.Context
import android.media.midi.MidiManager
import kotlin.jvm.internal.Lambda

object MidiServiceGetter : Lambda<MidiManager>(1), Function1<NoArgBindingDI<Context>, MidiManager> {
    override operator fun invoke(`$receiver`: NoArgBindingDI<Context>): MidiManager {
        val context: Any = (`$receiver` as WithContext<*>).context;
        return (context as Context).getSystemService("midi") as MidiManager;
    }
}
