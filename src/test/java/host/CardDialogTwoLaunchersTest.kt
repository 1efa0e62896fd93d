package host

import android.content.Intent
import com.hihonor.servicecardcenter.activity.LauncherActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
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
 * The launcher's card dialog with two launchers open (as CardDialogConfigTest, but the config's
 * dialog is shown once per JVM, so this runs apart): the older one closing after the newer one
 * started leaves the newer one's sheet showing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CardDialogTwoLaunchersTest {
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
    fun anOlderLauncherClosedAfterANewerOneStartedLeavesItsSheetShowing() {
        val app = RuntimeEnvironment.getApplication()
        val start = Intent(Intent.ACTION_MAIN).setClassName(app, LauncherActivity::class.java.name)
        val config = "cos-app/v1/pop/queryValidPop.json"
        LinkedPages.serve(temp, config to File("src/test/resources/host/carddialog/$config").readText()).use {
            // The older launcher stores the config and stays open while a newer one starts and shows the sheet.
            val older = LinkedPages().apply {
                online()
                open(start)
                await { runBlocking { SharedConfigUseCases.fallbackCodec.getLocalDialogConfig() } != null }
            }
            pages.online()
            pages.open(start)
            pages.await { LauncherCardDialogManager.cachedDialogData != null }
            val manager = LauncherFragmentManager.instance
            val pager: Any = manager.viewPager!!
            pager.javaClass.getMethod("setCurrentItem", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).invoke(pager, 1, false)
            pages.await { BottomSheetHolder.showing }
            assertTrue(BottomSheetHolder.showing)
            older.close()
            assertTrue("the newer launcher's sheet stays", BottomSheetHolder.showing)
            assertNotNull(manager.cardDialog)
        }
    }
}
