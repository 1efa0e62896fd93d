/*
 * Applies a new grid layout manager to the recommend-card list and republishes its cards without
 * duplicates. When invoked, it hides the progress view and compares the old and new span counts to
 * choose between a full refresh and a reset. It then dedupes a snapshot of cardList by a composite
 * key and posts the result to cardsLiveData. Only after that does it swap in the new layout
 * manager.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.recommendcard.presentation.util.DefaultItemCallback
import java.util.concurrent.CopyOnWriteArrayList

class RecommendCardRefresher(
    private val binding: RecommendCardManager,
    private  val layoutManager: RecyclerView.LayoutManager,
    private val cardList: CopyOnWriteArrayList<BaseShelfItem>
) : Function0<Unit> {

    override fun invoke() {
        binding.binding.requestProcess.visibility = View.GONE
        // Both casts throw ClassCastException if either manager is not a GridLayoutManager.
        val curManager = binding.binding.rvCardRoot.layoutManager as GridLayoutManager
        val gridLayoutManager = layoutManager as GridLayoutManager
        //当前(旧)布局的列数
        val curCols: Int = curManager.spanCount
        //更新(新)布局的列数
        val nowCols: Int = gridLayoutManager.spanCount
        if (nowCols != curCols) {
            DefaultItemCallback.setFullRefresh()//全局刷新
        } else {
            if (nowCols == curCols) {
                DefaultItemCallback.resetRefresh()
            }
        }
        // Copying the CopyOnWriteArrayList takes a fixed snapshot, so concurrent edits don't
        // affect this pass.
        val cards: List<BaseShelfItem> = cardList.toMutableList()

        val hashSet = HashSet<String>()
        val filterCards = ArrayList<BaseShelfItem>()
        cards.forEach {
            // A null dataSource or listener adds the text "null" to the key. Two cards lacking
            // both therefore share the key "nullnull", and only the first is kept.
            val hKey = it.dataSource?.buildKey() + it.listener?.let { info -> "${info.widgetType}-${info.contentTitle}-${info.contentText}-${info.promoteServiceId}" }
            if (hashSet.add(hKey)) {
                filterCards.add(it)
            }
        }
        binding.cardsLiveData.value = filterCards.toMutableList()
        binding.binding.rvCardRoot.layoutManager = layoutManager
        if (DimenValues.maxCount == 100) {
            binding.uiHandler.sendEmptyMessageDelayed(4096, 50)
        }
        val sb = StringBuilder()
        sb.append("curCols:").append(curCols).append(",nowCols:").append(nowCols)
            .append(", appCounts:").append(filterCards.size)
            .append(",appCols:").append(binding.columnCount)
        Log.i("log_recommend_card", sb.toString())
    }
}
