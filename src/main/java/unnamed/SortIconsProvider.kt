/*
 * Maps rankings 1, 2 and 3 to their drawable resources when invoked.
 */
package unnamed

import com.hihonor.servicecenter.feature_small_game.R

object SortIconsProvider : () -> Map<Int, Int> by {
    mapOf(
        1 to R.drawable.ic_game_sort_first,
        2 to R.drawable.ic_game_sort_second,
        3 to R.drawable.ic_game_sort_third
    )
}
