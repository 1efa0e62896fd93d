/*
 * Turns a second-page payload into the list of modules to display. Each module in moduleList is
 * routed by moduleType. Icon-style modules keep entries that pass matchesServiceType and whose
 * linkInfo passes BoothClickManager.checkLinkInfoData. Card modules keep entries that pass
 * matchesServiceType and the size and platform checks in filterUniformModels. Modules that end up
 * empty, have a null dataList or have an unknown type are dropped. Each kept module is cut to
 * maxPageSize entries, and the resulting module list is cut to initialPageSize.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.ModuleData
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

suspend fun MixedModuleViewModel.filterConvertData(secondPageData:KingKongSecondPageData):List<ModuleData>{

    // This list is used only for the early return below; the real result is built in
    // filterModuleData.
    val filterModels = arrayListOf<ModuleData>()
    // An empty moduleList returns at once. A null one falls through, the forEach below then does
    // nothing, and an empty list is still returned.
    secondPageData.moduleList?.let { moduleList->
        if (moduleList.isEmpty()) {
            return filterModels
        }
    }

    fun filterUniformModels(model: UniformModel): Boolean {
        val cardSize = model.cardInfo?.cardBaseInfo?.cardSize

        // Only cards whose size is exactly "M" or "S" go on to the type checks; a null size or any
        // other value rejects the card.
        if (cardSize != "M" && cardSize != "S") {
            return false
        }

        // A missing cardInfo or cardParam yields false through the elvis. A cardType other than 2,
        // 1 or 3 passes with no check at all.
        val isMatch =
            model.cardInfo?.cardParam?.let { cardParam ->


                when (cardParam.cardType) {

                    2 -> {
                        val packageName = cardParam.widgetParam?.showPackageName
                        val className = cardParam.widgetParam?.showClassName
                        // A minVersion that is not a number becomes null instead of failing the
                        // card here.
                        val minVersion = cardParam.widgetParam?.minVersion?.toLongOrNull()


                        // Only the Valid filter result counts as a match; every other FilterType
                        // rejects the widget.
                        val isAvailable = HonorCardUtils.isWidgetAvailable(
                            this.app,
                            packageName,
                            className,
                            minVersion,
                            true
                        ) == HonorCardUtils.FilterType.Valid
                        Logger.d(
                            "KKMixedModuleViewModel->",
                            "filterUniformModels WIDGET " + model.cardInfo?.presentInfo?.serviceName +
                                "  is match = " + isAvailable
                        )
                        isAvailable

                    }
                    1 -> {
                        //原生卡片
                        val isAvailable = CardPlatformCheck.isCardVisible(
                            CardFilterInput(serviceKey = cardParam.nativeParam?.serviceKey)
                        )
                        Logger.d(
                            "KKMixedModuleViewModel->",
                            "filterUniformModels NATIVE " + model.cardInfo?.presentInfo?.serviceName +
                                " is match = " + isAvailable
                        )
                        isAvailable
                    }
                    3 -> {
                        val isAvailable = CardFilterUtil.isQuickAppAvailable(
                            cardParam.jsParam?.minPlatformVersion
                        )
                        Logger.d(
                            "KKMixedModuleViewModel->",
                            "filterUniformModels HAG " + model.cardInfo?.presentInfo?.serviceName +
                                " is match = " + isAvailable
                        )
                        isAvailable
                    }
                    else -> true
                }


            } ?: false


        return isMatch
    }




    /**
     * 校验 卡片是否有效
     * 1. 服务类型匹配
     * 2. 卡片有效
     */
    fun filterCardServicesParams(
        serviceType: String?,
        models: List<UniformModel>
    ): List<UniformModel> {
        val filterModels = models.filter { model ->
            val isServiceTypeMatch = matchesServiceType(serviceType, model)

            // The && short-circuits, so the availability checks and their logging run only for
            // entries whose service type matches.
            isServiceTypeMatch && filterUniformModels(model)
        }


        return filterModels
    }

    /**
     * 校验 icon 是否有效
     * 1. 服务类型匹配
     * 2. 跳转信息有效
     */
    fun filterIconServicesParams(
        serviceType: String?,
        models: List<UniformModel>
    ): List<UniformModel> {
        val filterModels = models.filter { model ->
            val isServiceTypeMatch = matchesServiceType(serviceType, model)

            // An entry without linkInfo is rejected. Otherwise linkInfo is serialised to JSON, and
            // the check's isSuccess decides.
            isServiceTypeMatch && (model.linkInfo?.let { linkInfo ->

                BoothClickManager.checkLinkInfoData(
                    this.app,
                    linkInfo.toJson(LinkInfo::class.java)
                )
            }?.isSuccess ?: false)
        }

        return filterModels

    }


    val filterModuleData = arrayListOf<ModuleData>()
    // Modules are appended in input order, so the output keeps the payload's ordering.
    secondPageData.moduleList?.forEach { moduleData ->

        when (moduleData.moduleType) {
            "MINI_GAME_SERVICE", "FAST_APP_SERVICE" -> {
                //都走icon 的过滤
                val filterIconServices = filterIconServicesParams(
                    moduleData.moduleType,
                    moduleData.dataList ?: return@forEach
                )

                if (filterIconServices.isEmpty()) {
                    return@forEach
                }
                Logger.i(
                    "KKMixedModuleViewModel->",
                    "moduleName = " + moduleData.moduleName + " filterIconServices = " + filterIconServices.size
                )

                //最多展示比数限制
                val filterList =
                    filterIconServices.filterIndexed { index, _ -> index < maxPageSize }

                // A new ModuleData carries the original group, type and name together with the
                // trimmed list.
                filterModuleData.add(
                    ModuleData(
                        moduleData.positionGroup,
                        moduleData.moduleType,
                        moduleData.moduleName,
                        filterList.toMutableList()
                    )
                )
            }
            "CARD_SERVICE" -> {
                val filterCardServices = filterCardServicesParams(
                    moduleData.moduleType,
                    moduleData.dataList ?: return@forEach
                )

                if (filterCardServices.isEmpty()) {
                    return@forEach
                }

                Logger.i(
                    "KKMixedModuleViewModel->",
                    "moduleName = " + moduleData.moduleName + " filterCardService = " + filterCardServices
                        .size
                )


                //最多展示比数限制
                val filterList = filterCardServices.filterIndexed { index, _ -> index < maxPageSize }


                filterModuleData.add(
                    ModuleData(
                        moduleData.positionGroup,
                        moduleData.moduleType,
                        moduleData.moduleName,
                        filterList.toMutableList()
                    )
                )

            }
            else -> {
                // Modules of any other type are logged and left out of the result.
                Logger.e("KKMixedModuleViewModel->", "unknown resourceType")
            }
        }
    }

    //最多展示模块数限制
    val filterModuleData1 = filterModuleData.filterIndexed { index, _ -> index < initialPageSize}

    return filterModuleData1

}
