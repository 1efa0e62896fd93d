package com.hihonor.hosmananger.cardevent.domain.rule

import android.content.Intent
import com.hihonor.hosmananger.aidl.service.HosManagerService
import com.hihonor.hosmananger.cardevent.data.database.RuleInfoDatabase
import com.hihonor.hosmananger.cardevent.data.model.MediaRuleInfo
import com.hihonor.hosmananger.cardevent.data.model.RuleInfo
import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo
import com.hihonor.hosmananger.cardevent.domain.bean.WidgetInfo
import host.LinkedPages
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RuleGetter

/**
 * The widget card rules (sms/v1/cardRule/widget/list): the HOS service's start (its RuleInitializer, and the
 * interceptor of its config request) fetches the rule list; both served rules land in widget_card_rule.db, and the rule for
 * a widget of the host app (Robolectric gives it no signature, so its served fingerprint is empty) is found.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRuleListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    @Test
    fun servedRulesAreStoredAtTheHosStartAndFoundForTheirWidget() {
        pages.online()
        val rules = File("src/test/resources/com/hihonor/hosmananger/cardevent/rules/sms/v1/cardRule/widget/list.json")
        LinkedPages.serve(temp, "sms/v1/cardRule/widget/list.json" to rules.readText(), all = true).use {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent("com.hihonor.servicecenter.HosManagerService").setPackage(app.packageName)
            Robolectric.buildService(HosManagerService::class.java, intent).create()
            val input = InputInfo("com.example.media", widgetInfo = WidgetInfo(app.packageName, "com.example.widget.RuleWidgetOne"))
            var rule: MediaRuleInfo? = null
            pages.await { runBlocking { RuleGetter().getRuleInfo(input) }.also { rule = it } != null }
            assertEquals(RuleInfo(3, 60, 1, 0), rule?.ruleInfo)
            val ids = RuleInfoDatabase.instance!!.openHelper.readableDatabase.query("SELECT ruleId FROM widget_card_rule_info ORDER BY ruleId")
                .use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }
            assertEquals(listOf(1, 2), ids)
        }
    }
}
