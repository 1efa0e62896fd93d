package com.hihonor.servicecardcenter.feature.smallgame

import host.PlainApplication
import android.app.Application
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContext
import unnamed.CategoryModels
import unnamed.ChangeBatchHorizontalCategoryAdapter

/**
 * The games tab's change-batch row (on a phone): a category with fewer than four games is left
 * out; the games are shown four at a time, an uneven list repeating so that every batch is full;
 * the next batch after the last is the first again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class ChangeBatchRowTest {
    private fun row(games: Int) = ShelfCategoryServicesFitModel(
        Category(categoryName = "games"),
        services = List(games) { UniformModel(null, null, null, null, null, null, null, null, null, "g$it") }
    )

    @Test
    fun gamesArePagedInFullBatchesOfFour() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val adapter = ChangeBatchHorizontalCategoryAdapter()
        assertNull(adapter.filterCategory(row(3)))
        val five = row(5)
        assertSame(five, adapter.filterCategory(five))

        val item = adapter.createUIModel(five, 0) as CategoryModels.BatchHorizontalItem
        val names = { batch: List<GameUniformModel> ->
            batch.joinToString(",") { it.uniformModel.spaceCode.orEmpty() }
        }
        assertEquals(
            listOf("g0,g1,g2,g3", "g4,g0,g1,g2", "g3,g4,g0,g1", "g2,g3,g4,g0", "g1,g2,g3,g4"),
            item.data.map(names)
        )
        item.carouselIndex = 5
        assertEquals("g0,g1,g2,g3", names(item.currentBatch()))
        assertEquals("g1,g2,g3,g4", names(item.previousBatch()))
    }
}
