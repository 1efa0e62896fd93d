/*
 * Describes one operation resource delivered to a host. It is an abstract Parcelable: concrete
 * subclasses supply its content blocks as nested read-only interfaces and implement the actions a
 * host can run on it. The check methods return an Int ability code, and the matching open and
 * install actions report through an IDownOrRecallCallback because they return nothing. The record
 * methods report exposure, click and special events, and destroy is left to subclasses. The only
 * concrete state here is a thread-safe exposure flag that moves one way, from false to true.
 */
package com.hihonor.hos.api.operation

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback
import com.hihonor.hos.api.operation.model.AlgoInfoModel
import com.hihonor.hos.api.operation.model.DownloadParamModel
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.hos.api.operation.model.PermissionModel
import com.hihonor.hos.api.operation.model.TrackListModel
import com.hihonor.hos.api.operation.model.TrackUrlsModel
import com.hihonor.hos.api.operation.views.model.ExposureData
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class OperationResource : Parcelable {

    /**
     * Reasons accepted by dislike; the enum holds a single value, so every call passes
     * NO_MORE_RECOMMEND.
     */
    @Keep
    enum class DislikeReason {
        NO_MORE_RECOMMEND
    }

    /**
     * May propagate PackageManager.NameNotFoundException, the exception PackageManager raises for
     * an unknown package name, so Java callers must handle it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun checkWeChatPullAbility(): Int

    abstract fun checkAppDownOrRecallAbility(): Int

    abstract fun checkAppPermission(): Int

    abstract fun openWeChatService(callback: IDownOrRecallCallback)
    /**
     * The open and install actions return Unit, so their outcome reaches the caller only through
     * the IDownOrRecallCallback passed in.
     */
    abstract fun openAppDownOrRecallPage(callback: IDownOrRecallCallback)
    abstract fun openAppDownOrRecallPage(callback: IDownOrRecallCallback, appPackName: String? = null)
    abstract fun openAppPermission(callback: IDownOrRecallCallback)
    abstract fun installAppDirectly(callback: IDownOrRecallCallback)
    abstract fun installAppDirectly(callback: IDownOrRecallCallback, appPackName: String? = null)

    /**
     * Suspends, so it must be called from a coroutine, and unlike the other record methods it
     * returns an Int result.
     */
    abstract suspend fun recordExposureEvent(exposureData: ExposureData): Int
    /**
     * Non-suspending variant; packName defaults to null, so Kotlin callers may omit it.
     */
    abstract fun recordCustomExposureEvent(data: ExposureData, packName: String? = null)
    /**
     * Click and special events carry their details in a Bundle rather than typed parameters.
     */
    abstract fun recordClickEvent(bundle: Bundle)
    abstract fun recordSpecialEvent(bundle: Bundle)

    abstract fun recallListAppPkgName(): String

    abstract fun dislike(reason: DislikeReason)
    abstract fun isSupportClick(bundle: Bundle): Boolean
    abstract fun triggerClick(bundle: Bundle)
    /**
     * Result is nullable, so callers must handle null as well as the pair of Ints.
     */
    abstract fun isNeedInterceptClickEvent(): Pair<Int, Int>?

    abstract fun isDownloadRecommend(): Boolean
    abstract fun isDownloadAppInstalled(): Boolean

    abstract fun toJsonString(): String

    abstract fun destroy()

    /**
     * baseInfo, businessInfo and linkInfo are non-null for every resource, while the other content
     * blocks are nullable, so a given resource may carry only some of them.
     */
    abstract val baseInfo: IBaseInfo
    abstract val bannerInfo: IBannerInfo?
    abstract val cardInfo: ICardInfo?
    abstract val appInfo: IAppInfo?
    abstract val iconInfo: IIconInfo?
    abstract val recallAppInfo: IRecallAppInfo?
    abstract val downloadAppInfo: IDownloadAppInfo?
    abstract val aGSdkAppInfo: IAGSdkAppInfo?
    abstract val recallList: IRecallList?
    abstract val businessInfo: IBusinessInfo
    abstract val monitorInfo: IMonitorInfo?
    abstract val linkInfo: String
    abstract val launchInfo: ILaunchInfo?
    abstract val installAppH5: String?

    @Keep
    interface IBaseInfo {
        val resourceSource: String //请求来源
        val resourceType: String //请求类型
        val uniqueId: String //样式唯一标识
        val cloudUniqueId: String //服务端返回的唯一标识
        val boothId: String //资源位ID
        val cpId: String //CP唯一标识
        val relativeId: String //用户唯一标识
        val bannerUid: String //服务卡唯一标识
    }

    /**
     * Every field is a non-null String, so an absent value has to be expressed inside the String,
     * not as null.
     */
    @Keep
    interface IBannerInfo {
        val bannerUid: String //卡片uid
        val bannerName: String //命名
        val bannerSize: String //卡片宽高，示例：2*2g
        val bannerType: String //申请类型：CARD-服务卡，BANNER-运营位
        val bannerExtInfo: String //运营位扩展信息
        val bannerJumpTarget: String //运营位跳转链接
        val bannerPicUrl: String //运营位图片链接
        val coverPicUnfoldUrl: String //运营位异形卡的上层图片地址（只有异形卡会带）
        val brand: String //品牌名
        val brief: String //文件
        val buttonText: String //按钮文字
    }

    /**
     * cardType and previewType are Ints taken from the coded values noted beside them; widgetInfo,
     * jsInfo and nativeInfo are each nullable, so a card may carry any mix of them.
     */
    @Keep
    interface ICardInfo {
        val cardId: String // 卡片id
        val cardUid: String //卡片uid
        val serviceId: String // 调用方服务 id
        val serviceUid: String // 服务uid
        val serviceName: String // 服务名字
        val cardName: String // 卡片名字
        val cardPicUrl: String // 卡片图片链接
        val brandName: String // 名称
        val brief: String // 简介
        val state: String // 状态，示例：recommend
        val cardType: Int // 卡片类型 2 快应用，3 agsdk
        val cardSize: String //卡片尺寸，示例：3*1
        val previewType: Int //1 直接快应用预览 2 webview运营页跳转后预览
        val widgetInfo: IWidgetInfo?
        val jsInfo: IJsInfo?
        val nativeInfo: INativeInfo? // native info

        @Keep
        interface IJsInfo {
            val jsUrl: String // 快应用 url，目前放的模板名字。客户端会刷到自己默认模板
            val packageName: String // 快应用包名
            val versionCode: String //快应用版本
            val minPlatformVersion: String //最小快应用引擎版本
            val preload: String //	快应用是否需要本地预覆盖安装，1 预安装，0 不预安装
        }

        @Keep
        interface INativeInfo {
            val nativeCardType: String // 卡片类型
        }

        @Keep
        interface IWidgetInfo {
            val packageName: String //卡片所在的app包名
            val className: String //卡片的类名
            val minAppVersion: String // 需要宿主不小于此版本才可支持具体卡片内容iai
        }
    }

    /**
     * Its three nested blocks are non-null, so every IAppInfo carries base, ad and present info
     * together.
     */
    interface IAppInfo {
        val appBaseInfo: IAppBaseInfo
        val hwAdInfo: IHwAdInfo
        val presentInfo: IPresentInfo

        @Keep
        interface IAppBaseInfo {
            val appId: String
            val appPkgName: String
            val appChannel: String
        }

        @Keep
        interface IHwAdInfo {
            val adId: String
            val material: IMaterial

            /**
             * trackUrls is a non-null list, so a material with no tracking URLs carries an empty
             * list.
             */
            @Keep
            interface IMaterial {
                val appInfo: IMaterialAppInfo
                val interactType: String
                val styleType: String
                val adFlag: String
                val adTagDesc: String
                val clickUrl: String
                val showUrl: String
                val trackUrls: List<TrackUrlsModel>

                /**
                 * All fields are non-null; downloadParam and permission use model classes, while
                 * the rest are Strings, including numeric-looking ones such as versionCode, size,
                 * stars and downloads.
                 */
                @Keep
                interface IMaterialAppInfo {
                    val packageName: String
                    val packageType: String
                    val appName: String
                    val icon: String
                    val versionCode: String
                    val versionName: String
                    val developerName: String
                    val size: String
                    val description: String
                    val memo: String
                    val downloadLink: String
                    val openUrl: String
                    val adDeepLink: String
                    val releaseDate: String
                    val downloadParam: DownloadParamModel
                    val privacyUrl: String
                    val permission: List<PermissionModel>
                    val appId: String
                    val adWapUrl: String
                    val clickDeepLink: String
                    val clickWapUrl: String
                    val sizeDesc: String
                    val stars: String
                    val downloads: String
                    val secCategory: String
                    val thirdCategory: String
                    val downloadDesc: String
                }
            }
        }

        @Keep
        interface IPresentInfo {
            val appName: String
        }
    }

    @Keep
    interface IIconInfo {
        val serviceId: String //平台服务 id
        val serviceUid: String //平台服务 uid
        val iconUrl: String //icon图片链接
        val state: String //状态 - prerelease 预置 recommend 推荐 store 已安装
        val brandName: String
        val brief: String
        val cornerMarkUrl: String // 角标链接
        val serviceName: String
    }

    /**
     * landingPageUrl is the only nullable field, so callers must handle a recall with no landing
     * page.
     */
    @Keep
    interface IRecallAppInfo {
        val appPackName: String
        val landingPageUrl: String?
    }

    /**
     * appSize is a nullable Long, unlike the String sizes in IMaterialAppInfo; privacyPageUrl,
     * permissionsUrl and landingPageUrl may be null, and the other fields are required.
     */
    @Keep
    interface IDownloadAppInfo {
        val appName: String
        val appIcon: String
        val appSize: Long?
        val appPackName: String
        val sign: String
        val apkVersion: String
        val downloadUrl: String
        val privacyPageUrl: String?
        val permissionsUrl: String?
        val sdkUser: String
        val permissions: List<String>
        val sourceUrl: String
        val landingPageUrl: String?
    }

    @Keep
    interface IAGSdkAppInfo {
        val appPackName: String

    }

    /**
     * Both this wrapper on the resource and the list inside it are nullable, so reaching an entry
     * takes two null checks.
     */
    @Keep
    interface IRecallList {
        val recallList: List<IRecallInfo>?
    }

    /**
     * Each entry always holds updater and preload app info, while appInfoForAGSdk may be null.
     */
    interface IRecallInfo {
        val recallType: String
        val appInfoForUpdater: IDownloadAppInfo
        val appInfoForPreload: IRecallAppInfo
        val appInfoForAGSdk: IAGSdkAppInfo?
    }

    /**
     * shieldList is typed Any?, so its shape is set by the implementation and readers must cast
     * it.
     */
    @Keep
    interface IBusinessInfo {
        val adUnitId: String // 脱包广告位id 使用 通用 hms sdk 直接返回
        val adId: String // 脱包广告id 使用 通用 hms sdk 直接返回
        val adRequestId: String // 脱包广告请求id 使用 通用 hms sdk 直接返回
        val promoteTarget: Int? // app or h5
        val deliverType: String?
        val algoInfo: AlgoInfoModel?
        val shieldList: Any?
    }

    /**
     * Both track lists are nullable and independent of each other.
     */
    @Keep
    interface IMonitorInfo {
        val trackList: List<TrackListModel>?
        val adCommonTracks: List<String>?
    }

    /**
     * reportInfo is typed Any?, so it is left untyped like shieldList.
     */
    @Keep
    interface ILaunchInfo {
        val frequencyCtrlInfoList: List<FrequencyCtrlInfoModel>?
        val reportInfo: Any?
    }

    /**
     * Only setHasExposed writes this private flag, and only ever sets it to true, so a resource
     * stays marked as exposed once marked. AtomicBoolean lets threads share the flag.
     */
    private val isExposureAtc = AtomicBoolean(false)

    /**
     * Repeated calls leave the flag true.
     */
    fun setHasExposed() {
        isExposureAtc.set(true)
    }

    /**
     * Returns false for a fresh instance until setHasExposed has been called.
     */
    fun isExposed(): Boolean {
        return isExposureAtc.get()
    }
}
