package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Repeats the card shelf's scroll handling on the outer home list with the list's current scroll
 * state (posted 150 ms after a shelf row is attached while the list scrolls).
 */
class ShelfScrollRunnable(
    private val proxy: CardShelfTypeProxy,
    private val recyclerView: RecyclerView,
) : Runnable {
    override fun run() {
        proxy.onShelfScrollStateChanged(recyclerView, recyclerView.scrollState)
    }
}
