package com.hihonor.servicecore.utils

import com.hihonor.hosmananger.recall.data.bean.SpaceInfo
import com.hihonor.servicecardcenter.base.web.DeviceInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.ParamInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.BannerBaseInfo
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own generated adapters, found by Moshi through MoshiUtils as the app asks for them. */
class AppJsonAdaptersTest {

    @Test
    fun missingRequiredListFailsWithTheAdaptersMessage() {
        val e = runCatching { MoshiUtils.fromJson<ParamInfo>("{\"other\":1}") }.exceptionOrNull()
        assertTrue(e is JsonDataException)
        assertEquals("Required value 'eventList' missing at $", e!!.message)
        assertEquals(0, MoshiUtils.fromJson<ParamInfo>("{\"eventList\":[]}")!!.eventList.size)
    }

    @Test
    fun renamedKeysRoundTrip() {
        val space = MoshiUtils.fromJson<SpaceInfo>("{\"boothId\":\"b-1\",\"boothWidth\":\"720\"}")!!
        assertEquals(SpaceInfo(spaceCode = "b-1", bannerWidth = "720"), space)
        assertEquals(space, MoshiUtils.fromJson<SpaceInfo>(MoshiUtils.toJson(space)))

        val device = MoshiUtils.fromJson<DeviceInfo>("{\"udid\":\"u\",\"appVerifyResut\":\"ok\"}")!!
        assertEquals("ok", device.appVerifyResut)
        val json = MoshiUtils.toJson(device)
        assertTrue(json, json.contains("\"appVerifyResut\":\"ok\""))
        assertEquals(device, MoshiUtils.fromJson<DeviceInfo>(json))

        val banner = MoshiUtils.fromJson<BannerBaseInfo>("{\"coverPicUrl\":\"a\",\"coverPicUnfoldUrl\":\"b\"}")!!
        assertEquals("a", banner.coverPicUrl)
        assertEquals("b", banner.coverPicUnfoldUrl)
        assertEquals(banner, MoshiUtils.fromJson<BannerBaseInfo>(MoshiUtils.toJson(banner)))
    }

    @Test
    fun adInfoKeepsItsChannelKeys() {
        val ad = MoshiUtils.fromJson<AdInfo>("{\"adId\":\"a\",\"channel\":\"12\",\"subChannel\":\"s\",\"mediaId\":\"m\"}")!!
        assertEquals("12", ad.channel)
        assertEquals("s", ad.subChannel)
        assertEquals("m", ad.mediaId)
        assertEquals(ad, MoshiUtils.fromJson<AdInfo>(MoshiUtils.toJson(ad)))
    }
}
