package unnamed

import android.telephony.CarrierConfigManager

/**
 * Holder typed to CarrierConfigManager; all behaviour comes from ObjectHolderBase.
 */
class CarrierConfigManagerLazy : ObjectHolderBase<CarrierConfigManager>()
