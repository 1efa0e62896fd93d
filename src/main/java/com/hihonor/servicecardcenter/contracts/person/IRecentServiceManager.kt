package com.hihonor.servicecardcenter.contracts.person

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.FastServiceEntity
import unnamed.RecentServiceRecord

/**
 * Recent services (fast apps, cards, e-book records) as callers use them; RecentServiceManager
 * implements it (through PermanentRecentCardRepository).
 */
interface IRecentServiceManager {
    fun getEBookRecordObservable(): LiveData<List<RecentServiceRecord>>

    fun getRecentData(isInstallApp: Boolean, cardServiceAsyncBlock: suspend () -> Unit)

    fun deleteRecentFastApp(recentFastApp: FastServiceEntity)

    fun saveRecentFastApp(fastAppEntity: FastServiceEntity)

    fun saveRecentCardService(cardService: RecentServiceRecord)

    suspend fun getRecentFastAppData(whenFinish: suspend (List<FastServiceEntity>) -> Unit)

    fun applyViewStyle(view: View, isEnabled: Boolean?, isSelected: Boolean?, callback: ((Any?) -> Unit)?)

    fun getRecentFastAppLiveData(): MutableLiveData<List<FastServiceEntity>?>

    fun refreshEBookRecord(isLoadLocalBook: Boolean)

    fun refreshLocalCardList()
}
