package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Account numbers of the signed-in user by field type (4 = the bound phone number shown on the
 * express widgets), as ExpressDataObserver and ExpressWidgetManager read them; "" when unknown.
 */
object AccountInfoProvider {
    private val numbers = ConcurrentHashMap<Int, String>()

    fun putAccountNumber(type: Int, number: String?) {
        if (number.isNullOrEmpty()) numbers.remove(type) else numbers[type] = number
    }

    fun getAccountNumber(type: Int): String = numbers[type] ?: ""
}
