package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 即时卡片的子模板信息
 *
 */
@JsonAdapterMarker(generateAdapter = true)
public class InstantLayoutInfoModel {
  /**
   * 子模板8信息
   */
  @JsonField(name = "typeEightInfo")
  public var typeEightInfo: TypeEightInfoModel? = null

  /**
   * 子模板11信息
   */
  @JsonField(name = "typeElevenInfo")
  public var typeElevenInfo: TypeElevenInfoModel? = null

  /**
   * 子模板9信息
   */
  @JsonField(name = "typeNineInfo")
  public var typeNineInfo: TypeNineInfoModel? = null

  /**
   * 子模板7信息
   */
  @JsonField(name = "typeSevenInfo")
  public var typeSevenInfo: TypeSevenInfoModel? = null

  /**
   * 子模板2信息
   */
  @JsonField(name = "typeTwoInfo")
  public var typeTwoInfo: TypeTwoInfoModel? = null
}
