/*
 * Shared constants for the network layer: request paths, header names, timeouts, key aliases,
 * server error codes and the key and event names used when reporting DNS and connection problems.
 * Most are internal to the module. The DNS reporting and lookup names are public so code outside
 * it can use them. Several names here must match keys written elsewhere. MOCK_DATA_UNKNOWNHOST is
 * read by OkHttpDns as a system property.
 */
package com.hihonor.servicecore.network

internal const val URL_DEVICE_CERTIFICATION = "auth/v1/verifyDeviceCertificate"

internal const val URL_SUFFIX_DEVICE_CERTIFICATION = "auth/v1/deviceAndUserLogin"

internal const val URL_ACCOUNT_TOKEN_REFRESH = "auth/v1/renewAuthToken"

internal const val URL_ACCOUNT_CERTIFICATION = "auth/v1/signInWithOAuth2"

internal const val HEADER_CONTENT_TYPE = "Content-Type"

internal const val HEADER_BRAND = "x-brand"

internal const val HEADER_DEVICE_TYPE = "x-device-type"

internal const val HEADER_TIMESTAMP = "x-timestamp"

internal const val HEADER_PACKAGE_NAME = "x-app-pkg"

internal const val HEADER_APP_VERSION_CODE = "x-app-version-code"

internal const val HEADER_APP_VERSION_NAME = "x-app-version-name"

internal const val HEADER_LANGUAGE = "x-language"

internal const val HEADER_DEVICE_ID = "x-origin-devicecode"

internal const val HEADER_UDID_ID = "x-origin-udid"

internal const val HEADER_USER_ID = "x-origin-userid"

internal const val HEADER_REQUEST_ID = "x-request-nonce"

internal const val HEADER_COUNTRY = "x-country"

internal const val HEADER_TIME_ZONE = "x-time-zone"

internal const val HEADER_INTERFACE_TYPE = "interfaceType"

internal const val HEADER_ROM_VERSION = "x-rom-version"

internal const val HEADER_SIGNATURE = "sign"

internal const val HEADER_SIGNATURE_FIELDS = "signature-header"

internal const val HEADER_AUTHORIZATION = "token"

internal const val HEADER_MODEL = "x-model"

internal const val HEADER_MOCK = "x-mock"

/**
 * The three timeouts share the value 15; the time unit is chosen wherever these are applied, not
 * here.
 */
internal const val CONNECT_TIME_OUT = 15L

internal const val READ_TIME_OUT = 15L

internal const val WRITE_TIME_OUT = 15L

internal const val CONTENT_TYPE = "application/json"

internal const val PUBLIC_KEY_ALIAS = "alias_service_gallery_honor_rsa"

internal const val ALIAS = "alias_service_gallery_honor_ecc"

/**
 * Error codes come in pairs: a plain numeric string and an "agw-" prefixed string. Callers that
 * check one form usually need to check the other.
 */
internal const val ERR_CODE_PARAM_ERROR = "400001"

internal const val ERR_CODE_AGW_PARAM_ERROR = "agw-401001"

internal const val ERR_CODE_TOKEN_INVALID = "400003"

internal const val ERR_CODE_AGW_TOKEN_INVALID = "agw-401002"

internal const val ERR_CODE_ACCOUNT_REMOTE_FAILED = "400004"

/**
 * Unlike the string codes, this and the next code are Ints, so they can only match a code that was
 * parsed to an Int.
 */
internal const val ERR_CODE_PROTOCOL_REFUSE = 402

internal const val ERR_CODE_COUNTRY_RESTRICTED = 403

internal const val ACCOUNT_TOKEN_NAME = "ACCOUNT_TOKEN_NAME"

internal const val ERR_CODE_RT_INVALID = "400006"

internal const val ERR_CODE_RT_COUNT_LIMIT = "400005"

//账号退出的返回码
internal const val ERR_CODE_AGW_ACCOUNT_LOGOUT = "agw-401003"

internal const val EXCEPTION_MSG = "exception_msg"

internal const val HTTP_OK = 200

//DNS解析错位地址
const val INVALID_IP = "invalid_ip"

//HttpDns解析失败
const val REQUEST_IP = "request_ip"

//SDK请求地址
const val REQUEST_URL = "request_url"

//默认域名异常
const val DEFAULT_IP_EVENT_ID = "880602010003"

//链接异常
const val CONNECT_FAILED_EVENT_ID = "880602010002"

//备份IP失败
const val BACKUP_IP = "backup_ip"

//请求异常类型
const val EXCEPTION_NAME = "exception_name"



//请求域名长度
const val REQUEST_URL_BODY_LENGTH = 12

/**
 * This is the same string as the host key that DnsDataReporter reads, so a map filled with HOST
 * gives that reporter its host field.
 */
const val HOST = "host"

//分割
const val SEPARATOR = "|"

//分割
const val COLON = ":"

/**
 * OkHttpDns reads this as an integer system property with a default of 1. A value of 0 makes its
 * dnsFirst path throw UnknownHostException, which drives the fallback branch.
 */
const val MOCK_DATA_UNKNOWNHOST = "servicecenter.httpdns"

const val NET = "net"

const val NET_CONNECT = "net_connect"
