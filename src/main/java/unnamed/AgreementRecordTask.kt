package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores the confirmed signing of [AgreementReporter] in the privacy record database (type and
 * time; no account before sign-in). Runs as a coroutine block.
 */
class AgreementRecordTask(completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val record = AgreementReporter.getRecord()
        AmsUseCase(AmsRepositoryImpl()).saveRecord("", true, "", record.signType)
        return Unit
    }
}
