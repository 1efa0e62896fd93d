/*
 * Suspends while collecting the flow held in fastServiceFlowLiveData, handing each emitted value
 * to serviceObserver's current observer.
 */
package unnamed

suspend fun HomeRecentServicesManager.collectRecentLocalData() {
    fastServiceFlowLiveData.value.collect { value ->
        serviceObserver.value.onChanged(value)
    }
}
