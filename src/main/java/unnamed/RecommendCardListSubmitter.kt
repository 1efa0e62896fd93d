/*
 * Submits a list to the card RecyclerView's adapter only when that adapter is a
 * RecommendCardAdapter; otherwise it does nothing.
 */
package unnamed

class RecommendCardListSubmitter(private val binding: RecommendCardManager) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        if (binding.binding.rvCardRoot.adapter is RecommendCardAdapter) {
            (binding.binding.rvCardRoot.adapter as RecommendCardAdapter).submitList(list as List<BaseShelfItem>)
        }
    }
}
