/*
 * Captures OutHosUuidData as a type so toJson2 can look up its Moshi adapter.
 */
package com.hihonor.hosmananger.uuid.data

import com.hihonor.servicecore.utils.TypeToken

class UuidDataTypeToken : TypeToken<OutHosUuidData>()
