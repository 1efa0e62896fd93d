/*
 * Each call to invoke builds a new Kodein Provider binding with superType as its context type,
 * producing DownloadManager instances through DownloadManagerProvider.
 */
package unnamed

import org.kodein.di.bindings.Provider
import android.app.DownloadManager
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

// 为给定的上下文类型创建 DownloadManager 的 provider 绑定
class SuperTypeProvider(
    val superType: TypeToken<in DownloadManager>
) : () -> Any {
    override fun invoke(): Any {
        // The created type comes from DownloadManagerTypeToken's superType, cast unchecked to
        // TypeToken<DownloadManager>.
        return Provider(
            superType,
            typeToken(DownloadManagerTypeToken().superType) as TypeToken<DownloadManager>,
            DownloadManagerProvider
        )
    }
}
