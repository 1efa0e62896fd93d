package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration of the fast-service category list. Its callers only create and add it; rows
 * keep the offsets and drawing of their own layout.
 */
class FastAppItemDecoration : RecyclerView.ItemDecoration()
