package unnamed

import android.telephony.TelephonyManager

/**
 * The subclass keeps TelephonyManager as its type argument, which is read back through its
 * supertype.
 */
class TelephonyManagerTypeToken : TypeReference<TelephonyManager>()
