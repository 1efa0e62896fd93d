package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 展示信息节点
 */
@JsonClass(generateAdapter = true)
data class TempPresentInfo(
  /**	服务名称	serviceName	*/
  @Json(name = "serviceName")
  val serviceName: String? = null,

  /**	品牌名称	brandName	*/
  @Json(name = "brandName")
  val brandName: String? = null,

  /**	typeEleven节点	typeElevenInfo	*/
  @Json(name = "typeElevenInfo")
  val typeElevenInfo: TypeElevenInfo? = null,

  /**	typeNine节点	typeNineInfo	*/
  @Json(name = "typeNineInfo")
  val typeNineInfo: TypeNineInfo? = null,

  /**	typeEight节点	typeEightInfo	 */
  @Json(name = "typeEightInfo")
  val typeEightInfo: TypeEightInfo? = null,

  /**	typeSeven节点	typeSevenInfo	 */
  @Json(name = "typeSevenInfo")
  val typeSevenInfo: TypeSevenInfo? = null,

  /**	typeTwo节点	typeTwoInfo	 */
  @Json(name = "typeTwoInfo")
  val typeTwoInfo: TypeTwoInfo? = null,

  /**	typeSix节点	typeSixInfo	 */
  @Json(name = "typeSixInfo")
  val typeSixInfo: TypeSixInfo? = null
)
