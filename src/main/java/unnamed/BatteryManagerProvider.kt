package unnamed

import android.os.BatteryManager

object BatteryManagerProvider : (ContextReceiver) -> BatteryManager {
    override fun invoke(receiver: ContextReceiver): BatteryManager {
        // "batterymanager" is the value of Context.BATTERY_SERVICE. The cast throws if the service
        // is null.
        return receiver.context.getSystemService("batterymanager") as BatteryManager
    }
}
