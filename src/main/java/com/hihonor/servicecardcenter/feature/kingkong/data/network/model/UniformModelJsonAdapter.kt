package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.BaseInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.CardInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.IconInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.LaunchInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.RecallInfo
import com.hihonor.servicecore.click.bean.LinkInfo

import java.lang.reflect.Constructor

import unnamed.dn2
import unnamed.fm2
import unnamed.g36
import unnamed.rm3
import unnamed.tm2

class UniformModelJsonAdapter(
  moshi: rm3,
) : fm2<UniformModel>() {
  /**
   * The name order here fixes the indices 0–7 matched in fromJson. Reordering these names means
   * renumbering the branches.
   */
  private val options: tm2.a = tm2.a.a("baseInfo", "id", "linkInfo", "iconInfo", "cardInfo",
      "recallInfo", "launchInfo", "hasStarted")

  private val nullableBaseInfoAdapter: fm2<BaseInfo?> = moshi.c(BaseInfo::class.java, emptySet(),
      "baseInfo")

  private val stringAdapter: fm2<String> = moshi.c(String::class.java, emptySet(), "id")

  private val nullableLinkInfoAdapter: fm2<LinkInfo?> = moshi.c(LinkInfo::class.java, emptySet(),
      "linkInfo")

  private val nullableIconInfoAdapter: fm2<IconInfo?> = moshi.c(IconInfo::class.java, emptySet(),
      "iconInfo")

  private val nullableCardInfoAdapter: fm2<CardInfo?> = moshi.c(CardInfo::class.java, emptySet(),
      "cardInfo")

  private val nullableRecallInfoAdapter: fm2<RecallInfo?> = moshi.c(RecallInfo::class.java,
      emptySet(), "recallInfo")

  private val nullableLaunchInfoAdapter: fm2<LaunchInfo?> = moshi.c(LaunchInfo::class.java,
      emptySet(), "launchInfo")

  private val booleanAdapter: fm2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType, emptySet(),
      "hasStarted")

  /**
   * Caches the reflective lookup. Concurrent first calls may each look it up and store an
   * equivalent constructor.
   */
  @volatile
  private var constructorRef: Constructor<UniformModel>? = null

  override fun fromJson(reader: tm2): UniformModel {
    var baseInfo: BaseInfo? = null
    var id: String? = null
    var linkInfo: LinkInfo? = null
    var iconInfo: IconInfo? = null
    var cardInfo: CardInfo? = null
    var recallInfo: RecallInfo? = null
    var launchInfo: LaunchInfo? = null
    var hasStarted: Boolean = false
    // Each set bit marks a constructor parameter left at its default. Bit 1 is id and bit 7 is
    // hasStarted, matching their parameter positions.
    var mask0 = -1
    reader.b()
    while (reader.i()) {
      when (reader.I(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.Q()
          reader.S()
        }
        0 -> {
          baseInfo = nullableBaseInfoAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null for id throws instead of falling back to the default derived
          // from baseInfo.
          id = stringAdapter.fromJson(reader) ?: throw g36.o("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          linkInfo = nullableLinkInfoAdapter.fromJson(reader)
        }
        3 -> {
          iconInfo = nullableIconInfoAdapter.fromJson(reader)
        }
        4 -> {
          cardInfo = nullableCardInfoAdapter.fromJson(reader)
        }
        5 -> {
          recallInfo = nullableRecallInfoAdapter.fromJson(reader)
        }
        6 -> {
          launchInfo = nullableLaunchInfoAdapter.fromJson(reader)
        }
        7 -> {
          hasStarted = booleanAdapter.fromJson(reader) ?: throw g36.o("hasStarted", "hasStarted",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.e()
    // Both defaulted fields were read: -1 with bits 1 and 7 cleared is 0xffffff7d. The cast of id
    // holds because bit 1 is cleared only after a non-null id was assigned.
    if (mask0 == 0xffffff7d.toInt()) {
      // All parameters with defaults are set, we can invoke the constructor directly
      return UniformModel(
          baseInfo = baseInfo,
          id = id as String,
          linkInfo = linkInfo,
          iconInfo = iconInfo,
          cardInfo = cardInfo,
          recallInfo = recallInfo,
          launchInfo = launchInfo,
          hasStarted = hasStarted
      )
    }
    // A missing id or hasStarted needs the constructor that takes the bit mask, so defaults are
    // applied. For example, no "id" key leaves mask0 = 0xffffff7f, and id is then derived from
    // baseInfo.
    val localConstructor: Constructor<UniformModel> = this.constructorRef ?:
        UniformModel::class.java.getDeclaredConstructor(BaseInfo::class.java, String::class.java,
        LinkInfo::class.java, IconInfo::class.java, CardInfo::class.java, RecallInfo::class.java,
        LaunchInfo::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
        g36.c).also {
      this.constructorRef = it }
    return localConstructor.newInstance(
        baseInfo,
        id,
        linkInfo,
        iconInfo,
        cardInfo,
        recallInfo,
        launchInfo,
        hasStarted,
        mask0,
        null
    )
  }

  /**
   * Always writes all eight keys in fixed order, so reading the output back supplies id and
   * hasStarted and takes the direct constructor path.
   */
  override fun toJson(writer: dn2, value_: UniformModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("baseInfo")
    nullableBaseInfoAdapter.toJson(writer, value_.baseInfo)
    writer.k("id")
    stringAdapter.toJson(writer, value_.id)
    writer.k("linkInfo")
    nullableLinkInfoAdapter.toJson(writer, value_.linkInfo)
    writer.k("iconInfo")
    nullableIconInfoAdapter.toJson(writer, value_.iconInfo)
    writer.k("cardInfo")
    nullableCardInfoAdapter.toJson(writer, value_.cardInfo)
    writer.k("recallInfo")
    nullableRecallInfoAdapter.toJson(writer, value_.recallInfo)
    writer.k("launchInfo")
    nullableLaunchInfoAdapter.toJson(writer, value_.launchInfo)
    writer.k("hasStarted")
    booleanAdapter.toJson(writer, value_.hasStarted)
    writer.i()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UniformModel").append(')') }
}
