/*
 * Presents a single RecyclerView row and forwards its creation, binding, attach, detach and
 * recycling to a proxy delegate. The proxy is fetched from Kodein under the tag KingKongItemTag,
 * using the application's DI container. submitModels hands models to that proxy along with a
 * notifier tied to this adapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class KingKongAdapter constructor(
    private val attachCallback:()->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),DIAware {

    /**
     * Lazy, so the cast runs on first use; an application that is not DIAware throws
     * ClassCastException at that point.
     */
    override val di: DI by lazy { (AppContext.application as DIAware).di }

    private val kingKongProxy: UniformAdapterDelegate<RecyclerView.ViewHolder>  by instance(tag = "KingKongItemTag")

    /**
     * Hands the kingkong entries to the proxy; its payload answers refresh row 0
     * (KingKongPayloadNotifier).
     */
    @Suppress("UNCHECKED_CAST")
    fun submitModels(models: List<UniformModel>) {
        kingKongProxy.submitModels(models, KingKongPayloadNotifier(this) as (String) -> Unit)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Every row has the same fixed view type, so onCreateViewHolder ignores viewType.
        return 268435729
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        kingKongProxy.attach(recyclerView,attachCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        kingKongProxy.detach(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        kingKongProxy.bindViewHolder(holder,position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        kingKongProxy.bindViewHolderWithPayloads(holder,position,payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return kingKongProxy.createViewHolder(parent)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The proxy's recycle step runs when the holder leaves the window, not in onViewRecycled.
        kingKongProxy.recycleViewHolder(holder)
    }
}
