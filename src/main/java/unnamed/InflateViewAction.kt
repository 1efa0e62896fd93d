/*
 * Creates the AsyncViewInflater from the parent's application context and stores it on the owner.
 */
package unnamed

import android.view.ViewGroup

class InflateViewAction(private val parent: ViewGroup, private val owner: DefaultLayoutInflater3) {

    suspend fun execute() {
        owner.inflater = AsyncViewInflater(parent.context.applicationContext)
    }
}
