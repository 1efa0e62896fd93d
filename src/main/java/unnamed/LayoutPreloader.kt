package unnamed

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates item layouts of the home list ahead of time (count views per layout), keeping them by
 * layout id until clear() drops them.
 */
class LayoutPreloader {
    private val views = SparseArray<MutableList<View>>()

    fun preload(parent: RecyclerView, layoutId: Int, count: Int) {
        val inflater = LayoutInflater.from(parent.context)
        val list = views.get(layoutId) ?: ArrayList<View>().also { views.put(layoutId, it) }
        repeat(count) {
            // A layout that fails to inflate is skipped; the list then inflates it on demand.
            runCatching { inflater.inflate(layoutId, parent, false) }.getOrNull()?.let { list.add(it) }
        }
    }

    fun clear() = views.clear()
}
