package com.hihonor.servicecore.grs.domain.model

/**
 * GRS查询请求参数
 *
 * @property appName 应用名称
 * @property serviceName 服务名称
 * @property rootName 根节点名称
 * @property countryCode 国家码
 * @property filePath 文件路径
 * @property sdkUrl sdk地址
 */
data class GrsRequestInfo(
    val appName: String,
    val serviceName: String,
    val rootName: String,
    val countryCode: String,
    val filePath: String? = null,
    var sdkUrl: String? = null)
