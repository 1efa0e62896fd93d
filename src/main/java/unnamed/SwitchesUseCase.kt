package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.Switches

/**
 * The person SwitchesManager's use case over the local switch store ([SwitchesRepositoryImpl]: Room table
 * "Switches.db" plus the uic/v1/home/uploadSwitches upload), turning its [SwitchStates] into [Switches].
 */
class SwitchesUseCase(val repository: SwitchesRepositoryImpl) {

    sealed class LocalSwitchesState {
        data class Success(val switches: Switches) : LocalSwitchesState()
        object Error : LocalSwitchesState()
    }

    /** Stored switches (defaults seeded for missing keys), or [LocalSwitchesState.Error] when the store fails. */
    suspend fun localSwitches(): LocalSwitchesState =
        repository.localSwitches()?.let { LocalSwitchesState.Success(it.toSwitches()) } ?: LocalSwitchesState.Error

    suspend fun getSwitches(): Switches? = repository.localSwitches()?.toSwitches()

    /** Saves every switch of [switches] locally, then uploads them; true only when the upload succeeds. */
    suspend fun updateOneSwitches(switches: Switches?): Boolean {
        if (switches == null) return false
        updateOneLocalSwitch(switches)
        return repository.updateSwitches(SwitchStates(HashMap(switches.switchCache.orEmpty())))
    }

    /** Saves every switch of [switches] in the local table only. */
    suspend fun updateOneLocalSwitch(switches: Switches?): Boolean {
        val cache = switches?.switchCache ?: return false
        cache.forEach { (key, value) -> repository.updateLocalState(key, value) }
        return true
    }

    private fun SwitchStates.toSwitches() = Switches(HashMap(values.orEmpty()))
}
