package unnamed

import android.app.job.JobScheduler
import unnamed.TypeReference

/**
 * Generic superclass captures JobScheduler as a type argument for token lookup.
 */
class JobSchedulerTypeToken : TypeReference<JobScheduler>()
