package host

import android.content.Intent
import com.hihonor.servicecardcenter.activity.LauncherActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BottomSheetHolder
import unnamed.LauncherCardDialogManager
import unnamed.LauncherFragmentManager
import unnamed.SharedConfigUseCases

/**
 * The launcher's card dialog: a start fetches the dialog config of cos-app/v1/pop/queryValidPop
 * (stand-in server, data in src/test/resources/host/carddialog) and stores it; the next start loads
 * it, keeps the sheet off the home tab and shows it, with the config's slogan, when the card tab
 * its popTime ("2") names comes up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CardDialogConfigTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()

    private val pages = LinkedPages()

    @After
    fun close() {
        pages.close()
        LauncherCardDialogManager.cachedDialogData = null
    }

    @Test
    fun storedConfigIsLoadedAtTheNextStartAndShowsTheSheetOnItsTab() {
        val app = RuntimeEnvironment.getApplication()
        val start = Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)
        val config = "cos-app/v1/pop/queryValidPop.json"
        LinkedPages.serve(temp, config to File("src/test/resources/host/carddialog/$config").readText()).use {
            // The first start finds nothing stored; it fetches the config, which the next start loads.
            LinkedPages().apply {
                online()
                open(start)
                await { runBlocking { SharedConfigUseCases.fallbackCodec.getLocalDialogConfig() } != null }
                close()
            }
            pages.online()
            pages.open(start)
            pages.await { LauncherCardDialogManager.cachedDialogData != null }
            val manager = LauncherFragmentManager.instance
            assertEquals("p1", LauncherCardDialogManager.cachedDialogData!!.popId)
            assertTrue(manager.isDialogConfigEnabled)
            assertFalse("the home tab is not the config's tab", BottomSheetHolder.showing)
            val pager: Any = manager.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            pages.await { BottomSheetHolder.showing }
            val sheet = manager.cardDialog!!
            assertTrue(manager.rootView!!.indexOfChild(sheet.cardDialogConfigContainer) != -1)
            assertEquals("Add Weather to your home screen", sheet.tips.text.toString())
        }
    }
}
