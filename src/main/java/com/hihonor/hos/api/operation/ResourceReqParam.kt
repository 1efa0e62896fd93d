/*
 * Holds the options of one resource request, which are set through a chained Builder and read by
 * ResourceLoader.loadResource. The param keeps a reference to its builder and each getter reads
 * the builder's field at call time, so later changes to that builder show through a param that is
 * already built.
 */
package com.hihonor.hos.api.operation

import com.hihonor.servicecore.utils.LogUtils
import android.os.Bundle
import androidx.annotation.Keep
import com.hihonor.hos.api.operation.model.SwitchData
import unnamed.HosSdkUtil
import java.util.ArrayList

@Keep
class ResourceReqParam private constructor(private val builder: Builder) {

    fun getCityCode() : String {
        return builder.cityCode;
    }

    fun getExtraData() : Bundle? {
        return builder.extra;
    }

    /**
     * Builds a new list on each call with exactly two entries, the personalized-ad and recommend
     * flags converted by HosSdkUtil.toFlag. It never returns null, despite the nullable type.
     */
    fun getSwitches() : List<SwitchData>? {
        val switches = ArrayList<SwitchData>().apply {
            add(SwitchData("personalized", HosSdkUtil.toFlag(builder.isReqPersonalizedAd)))
            add(SwitchData("recommend_service_v2", HosSdkUtil.toFlag(builder.isReqPersonalizedRecommend)))
        }
        LogUtils.i("log_hos_sdk->" + "ResourceReqParam->getSwitches:%s", switches.size)
        return switches;
    }

    fun isRequestLocation() : Boolean {
        return builder.isRequestLocation;
    }

    @Keep
    class Builder {
        /**
         * Options default to false, null or an empty city code, so an option that is never set is
         * sent with that default.
         */
        internal var isReqPersonalizedAd: Boolean = false
        internal var isReqPersonalizedRecommend: Boolean = false
        internal var isRequestLocation: Boolean = false
        internal var extra: Bundle? = null
        internal var cityCode: String = ""

        fun build(): ResourceReqParam {
            return ResourceReqParam(this)
        }

        fun setPersonalizedAd(isReqPersonalizedAd: Boolean): Builder {
            this.isReqPersonalizedAd = isReqPersonalizedAd
            return this
        }

        fun setPersonalizedRecommend(isReqPersonalizedRecommend: Boolean): Builder {
            this.isReqPersonalizedRecommend = isReqPersonalizedRecommend
            return this
        }

        fun setRequestLocation(isRequestLocation: Boolean): Builder {
            this.isRequestLocation = isRequestLocation
            return this
        }

        fun setExtraData(extra: Bundle?): Builder {
            this.extra = extra
            return this
        }

        fun setCityCode(cityCode: String): Builder {
            this.cityCode = cityCode
            return this
        }
    }

    companion object {
        const val TAG = "ResourceReqParam"
    }
}
