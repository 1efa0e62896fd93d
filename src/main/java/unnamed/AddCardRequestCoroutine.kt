/*
 * Serializes a service card's permanent-data form to JSON with Moshi, then hands that string to
 * ServiceInfoManager.convertToHiBoard and returns the resulting Bundle, which may be null.
 */
package unnamed

import android.os.Bundle
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.data.bean.toPermanentData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal suspend fun addCardRequest(serviceCard: ServiceCard, adapter: RecommendSubjectCardAdapter): Bundle? {
    // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection; a new Moshi instance
    // is built on every call.
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val addCard = moshi.adapter(HiBoardCardInfo::class.java).toJson(serviceCard.toPermanentData())
    return ServiceInfoManager.convertToHiBoard(addCard)
}
