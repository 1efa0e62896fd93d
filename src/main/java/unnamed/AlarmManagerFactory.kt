package unnamed

import android.app.AlarmManager
import android.content.Context

object AlarmManagerFactory : (HasContext) -> AlarmManager {
    /**
     * The cast throws if getSystemService returns null for this context.
     */
    override fun invoke(receiver: HasContext): AlarmManager =
        receiver.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
