/*
 * Resolves the AlarmManager system service from the Android context carried by a Kodein
 * WithContext receiver.
 */
package unnamed

import org.kodein.di.bindings.WithContext
import android.app.AlarmManager
import android.content.Context

object AlarmManagerFactory : (WithContext<Context>) -> AlarmManager {
    override fun invoke(receiver: WithContext<Context>): AlarmManager =
        receiver.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
