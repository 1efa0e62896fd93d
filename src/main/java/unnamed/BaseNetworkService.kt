/*
 * Base class for network services that creates a Retrofit interface from a class and wraps calls
 * so that failures surface as coded exceptions. The DI container comes lazily from the global
 * application context, and that container supplies the Retrofit instance. getService checks
 * connectivity, then creates or reuses the service. method logs any Exception from its action and
 * rethrows it as a business-error exception.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance
import retrofit2.Retrofit

/**
 * 基础网络服务类
 *
 * 提供统一的服务创建和异常处理机制。
 * 主要功能：
 * 1. 自动创建Retrofit服务实例
 * 2. 统一的异常处理和日志记录
 *
 * @param S Retrofit服务接口类型
 */
abstract class BaseNetworkService<S : Any>(private val clazz: Class<S>) : DIAware {
    companion object {
        /**
         * 业务异常码定义
         *
         * 用于标识特定的业务错误类型：
         * - [NETWORK_ERROR]：网络不可用异常
         * - [BUSINESS_ERROR]：业务执行异常
         */
        private const val NETWORK_ERROR = 1
        private const val BUSINESS_ERROR = 2
    }

    override val di: DI by lazy { (AppContext.globalContext as DIAware).di }
    override val diTrigger: DITrigger?
        get() = null

    /** Retrofit实例，用于创建服务接口 */
    private val retrofit: Retrofit by instance()

    /** 服务实例，首次使用时创建 */
    internal var service: S? = null

    /**
     * 获取Retrofit服务实例
     *
     * 特性：
     * 1. 网络不可用时抛出异常
     * 2. 延迟初始化：首次使用时才创建实例
     *
     * @return 服务接口实例
     */
    fun getService(): S {
        // 检查网络可用性
        if (!NetworkMonitor.isNetworkAvailable2()) throw IndexedMessageException(NETWORK_ERROR)
        // The created interface is cached for later calls, but the network check above still runs
        // on every call, before the cache is read.
        if (service == null) service = retrofit.create(clazz)
        return service!!
    }

    /**
     * 方法包装器
     *
     * 用于包装网络请求，提供统一的异常处理机制。
     *
     * @param action 需要执行的网络请求逻辑
     * @return 请求结果
     */
    fun <T> method(action: () -> T): T {
        try {
            return action()
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:${e.message}")
            throw IndexedMessageException(BUSINESS_ERROR)
        }
    }
}
