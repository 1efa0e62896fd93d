/*
 * Wraps a plain View as a RecyclerView holder that shows no content.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
