package unnamed

import com.hihonor.hos.api.operation.OperationResource.IAppInfo
import com.hihonor.hos.api.operation.model.AppExInfoModel

/**
 * IAppInfo over the parsed appInfo section; a null model or part reads as empty strings
 * (the ad part is wrapped by ShapeHolder, which gives nulls).
 */
class AppInfoWrapper(private val model: AppExInfoModel?) : IAppInfo {

    override val appBaseInfo: IAppInfo.IAppBaseInfo
        get() = object : IAppInfo.IAppBaseInfo {
            override val appId: String get() = model?.appBaseInfo?.appId.orEmpty()
            override val appPkgName: String get() = model?.appBaseInfo?.appPkgName.orEmpty()
            override val appChannel: String get() = model?.appBaseInfo?.appChannel.orEmpty()
        }

    override val hwAdInfo: IAppInfo.IHwAdInfo
        get() = ShapeHolder(model?.hwAdInfo)

    override val presentInfo: IAppInfo.IPresentInfo
        get() = object : IAppInfo.IPresentInfo {
            override val appName: String get() = model?.presentInfo?.appName.orEmpty()
        }
}
