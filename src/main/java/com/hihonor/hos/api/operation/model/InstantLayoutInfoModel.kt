package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 即时卡片的子模板信息
 *
 */
@JsonClass(generateAdapter = true)
public class InstantLayoutInfoModel {
  /**
   * 子模板8信息
   */
  @Json(name = "typeEightInfo")
  public var typeEightInfo: TypeEightInfoModel? = null

  /**
   * 子模板11信息
   */
  @Json(name = "typeElevenInfo")
  public var typeElevenInfo: TypeElevenInfoModel? = null

  /**
   * 子模板9信息
   */
  @Json(name = "typeNineInfo")
  public var typeNineInfo: TypeNineInfoModel? = null

  /**
   * 子模板7信息
   */
  @Json(name = "typeSevenInfo")
  public var typeSevenInfo: TypeSevenInfoModel? = null

  /**
   * 子模板2信息
   */
  @Json(name = "typeTwoInfo")
  public var typeTwoInfo: TypeTwoInfoModel? = null
}
