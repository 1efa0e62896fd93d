package com.hihonor.servicecardcenter.feature.background

import host.PlainApplication
import android.app.Application
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigItemBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppConfigSource
import unnamed.AppContext
import unnamed.ConfigUseCase

/**
 * The client-config rules: fetched at most once a day (a stored time in the future counts as
 * none), a missing answer keeps what is stored and is asked again next time, a new answer
 * replaces the stored keys, and a pop-up count that is not positive falls back to 2.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class ClientConfigRulesTest {
    private var answer: List<AppConfigItemBean>? = null
    private var asked = 0
    private val source = object : AppConfigSource {
        override suspend fun fetchAppConfigItems(): List<AppConfigItemBean>? = answer.also { asked++ }
    }
    private val config get() = MMKV.mmkvWithID("APP_CONFIG_FILE")

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun fetchedOnceADayAndAMissingAnswerKeepsTheStoredConfig() = runBlocking {
        answer = listOf(AppConfigItemBean("homePageCardNumber", "6", 1), AppConfigItemBean("recommendPopMaxCnt", "0", 1))
        val useCase = ConfigUseCase(source)
        useCase.requestAllConfig()
        useCase.requestAllConfig()
        ConfigUseCase(source).requestAllConfig()
        assertEquals(1, asked)
        assertEquals("6", config.decodeString("homePageCardNumber", "8"))
        assertEquals(2, config.decodeInt("recommendPopMaxCnt", 0))

        // The last refresh is more than a day old: asked again; no answer keeps the stored values.
        MMKV.mmkvWithID("REFRESH_CONFIG_FILE").encode("REFRESH_CONFIG_RECORD_KEY", System.currentTimeMillis() - 25 * 3600 * 1000L)
        answer = null
        val later = ConfigUseCase(source)
        later.requestAllConfig()
        assertEquals(2, asked)
        assertEquals("6", config.decodeString("homePageCardNumber", "8"))
        // ... and the next call asks again; its answer replaces the stored keys.
        answer = listOf(AppConfigItemBean("homePageCardNumber", "9", 2))
        later.requestAllConfig()
        assertEquals(3, asked)
        assertEquals("9", config.decodeString("homePageCardNumber", "8"))
        assertEquals(false, config.containsKey("recommendPopMaxCnt"))
    }

    @Test
    fun aRefreshTimeInTheFutureIsDroppedAndTheConfigFetched() = runBlocking {
        MMKV.mmkvWithID("REFRESH_CONFIG_FILE").encode("REFRESH_CONFIG_RECORD_KEY", System.currentTimeMillis() + 3600 * 1000L)
        answer = listOf(AppConfigItemBean("enable_card_blur", "0", 1))
        ConfigUseCase(source).requestAllConfig()
        assertEquals(1, asked)
        assertEquals("0", config.decodeString("enable_card_blur", "1"))
    }
}
