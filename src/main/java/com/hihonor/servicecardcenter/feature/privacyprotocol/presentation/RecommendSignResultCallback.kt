/*
 * Recommend-agreement counterpart of CommonSignResultCallback; it writes the recommend status and
 * the versions of types 1063 and 1064 under "tms_status_sp" and leaves the "OobePrivacy" flags
 * untouched. A null response stores status false with both versions 0 in one putAll. A code other
 * than "1" stores status false and copies each returned 1063 or 1064 version. Code "1" sets only
 * status true and keeps previously stored versions.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import unnamed.SpUtils

object RecommendSignResultCallback :
    (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) -> Unit {
    override fun invoke(p1: ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) {
        LogUtils.i("PrivacySignWithoutLoginManager signAMSRecommendAgreement")
        if (p1 == null) {
            val recommendInfo = hashMapOf<String, Any>()
            recommendInfo.put("tms_not_login_recommend_status", false)
            recommendInfo.put("tms_not_login_recommend_terms_version", 0L)
            recommendInfo.put("tms_not_login_recommend_privacy_version", 0L)
            // With both versions at 0, getNeedSignVersion for a recommend type skips its version
            // comparison and answers 1.
            SpUtils.putAll("tms_status_sp", recommendInfo)
        } else {
            // 签名接口返回数据 且不成功 置false
            if (p1?.code != "1") {
                SpUtils.put("tms_status_sp", "tms_not_login_recommend_status", false)
                // Versions are copied only on this failed path, so a later query compares them
                // with each entry's latestVersion. A missing list writes nothing.
                p1?.data?.signInfoList?.let {
                    for (info in it) {
                        // 存储推荐服务协议版本
                        if (info.agrType == 1063) {
                            SpUtils.put("tms_status_sp",
                                "tms_not_login_recommend_terms_version",
                                info.version)
                        }
                        // 存储推荐隐私声明版本
                        if (info.agrType == 1064) {
                            SpUtils.put("tms_status_sp",
                                "tms_not_login_recommend_privacy_version",
                                info.version)
                        }
                    }
                }
            } else {// 签名接口返回数据 且 成功 置true
                SpUtils.put("tms_status_sp", "tms_not_login_recommend_status", true)
            }
        }
    }
}
