/*
 * Each call to invoke builds a new Kodein Provider binding with superType as its context type,
 * producing JobScheduler instances through JobSchedulerProvider.
 */
package unnamed

import org.kodein.di.bindings.Provider
import android.app.job.JobScheduler
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

// 为给定的上下文类型创建 JobScheduler 的 provider 绑定
class SuperTypeBindingProvider2(
    val superType: TypeToken<in JobScheduler>
) : () -> Any {
    override fun invoke(): Any {
        // The created type comes from JobSchedulerTypeToken2's superType, cast unchecked to
        // TypeToken<JobScheduler>.
        return Provider(
            superType,
            typeToken(JobSchedulerTypeToken2().superType) as TypeToken<JobScheduler>,
            JobSchedulerProvider
        )
    }
}
