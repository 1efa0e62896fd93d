package unnamed

import android.content.Context

/**
 * The engine that hosts the in-app native cards. [init] runs before the first card client is made;
 * it keeps the application context for the cards.
 */
class CardEngine private constructor() {
    @Volatile
    var context: Context? = null
        private set

    fun init(context: Context) {
        if (this.context == null) {
            this.context = context.applicationContext ?: context
        }
    }

    object Holder {
        @JvmField
        val instance = CardEngine()
    }
}
