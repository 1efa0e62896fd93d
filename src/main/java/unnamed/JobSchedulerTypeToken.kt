/*
 * Subclasses Kodein's TypeReference to capture JobScheduler as a runtime type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.job.JobScheduler
import org.kodein.type.TypeReference

class JobSchedulerTypeToken : TypeReference<JobScheduler>()
