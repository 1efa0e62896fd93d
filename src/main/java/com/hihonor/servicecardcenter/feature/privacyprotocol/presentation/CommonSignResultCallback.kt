/*
 * Stores the outcome of a common-agreement sign request in preferences that getNeedSignVersion in
 * PrivacySignWithoutLoginManager reads later. Each call first clears the "OobePrivacy" flags. It
 * then makes one of three writes: a null response stores status false with both versions 0; a code
 * other than "1" stores status false plus the version of each returned 1052 or 1053 entry; code
 * "1" stores only status true.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import unnamed.SpUtils

        object CommonSignResultCallback :
                (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) -> Unit {
            override fun invoke(p1: ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) {
                LogUtils.i("PrivacySignWithoutLoginManager signAmsCommonAgreement")
                // These flags are cleared on every response, so getNeedSignVersion stops taking
                // its "isFromOobe" branch once any common sign result has arrived.
                val info= hashMapOf<String, Any>()
                info.put("canSign", false)
                info.put("isFromOobe", false)
                SpUtils.putAll("OobePrivacy",info)
                if (p1 == null) {
                    SpUtils.put("tms_status_sp", "tms_not_login_common_status", false)
                    val commonInfo = hashMapOf<String, Any>()
                    // Version 0 differs from the -1 read default and so marks a recorded failure;
                    // for type "2", getNeedSignVersion answers 1 whenever either stored version is
                    // 0.
                    commonInfo.put("tms_not_login_common_terms_version", 0L)
                    commonInfo.put("tms_not_login_common_privacy_version", 0L)
                    SpUtils.putAll("tms_status_sp", commonInfo)
                } else {
                    // 签名接口返回数据 且不成功 置false
                    if (p1?.code != "1") {
                        SpUtils.put("tms_status_sp", "tms_not_login_common_status", false)
                        // A missing list writes no versions and leaves earlier values in place;
                        // entries of other agreement types are skipped.
                        p1?.data?.signInfoList?.let {
                            // This loop's info is each returned entry and shadows the map declared
                            // above.
                            for (info in it) {
                                // 存储协议版本
                                if (info.agrType == 1052) {
                                    SpUtils.put("tms_status_sp",
                                        "tms_not_login_common_terms_version",
                                        info.version)
                                }
                                if (info.agrType == 1053) {
                                    SpUtils.put("tms_status_sp",
                                        "tms_not_login_common_privacy_version",
                                        info.version)
                                }
                            }
                        }
                    } else {// 签名接口返回数据 且 成功 置true
                        SpUtils.put("tms_status_sp", "tms_not_login_common_status", true)
                    }
                }
            }
        }
