package unnamed

import android.content.Context
import android.media.midi.MidiManager
import kotlin.jvm.internal.Lambda

object MidiServiceGetter : Lambda<MidiManager>(1), Function1<vw4, MidiManager> {
    override operator fun invoke(`$receiver`: vw4): MidiManager {
        val context: Any = (`$receiver` as x68<*>).context;
        // Without MIDI support, getSystemService returns null and this non-null cast throws.
        return (context as Context).getSystemService("midi") as MidiManager;
    }
}
