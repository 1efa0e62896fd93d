package com.hihonor.servicecardcenter.feature.search.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import unnamed.SearchHint

/**
 * Holds the search floor's rotating hint words. SearchFloorAdapter observes floorData and swaps in a
 * fresh MutableLiveData on destroy.
 */
class SearchFloorViewModel {
    var floorData: MutableLiveData<List<SearchHint>> = MutableLiveData()
}
