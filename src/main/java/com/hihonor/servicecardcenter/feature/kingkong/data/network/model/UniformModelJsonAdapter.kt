/*
 * Converts UniformModel to and from JSON objects, handing each property to a per-type adapter
 * built once in the constructor. Reading gathers the eight known names into locals, skips unknown
 * names, and records in a bit mask which defaulted parameters were present. If both id and
 * hasStarted appeared it calls the constructor directly; otherwise it calls the cached
 * default-arguments constructor so Kotlin fills in the missing values. Writing emits all eight
 * names in one fixed order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.BaseInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.CardInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.IconInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.LaunchInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.RecallInfo
import com.hihonor.servicecore.click.bean.LinkInfo

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class UniformModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UniformModel>() {
  /**
   * A name's position in this list is the index selectName returns, so the order must match the
   * branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseInfo", "id", "linkInfo", "iconInfo", "cardInfo",
      "recallInfo", "launchInfo", "hasStarted")

  private val nullableBaseInfoAdapter: JsonAdapter<BaseInfo?> = moshi.adapter(BaseInfo::class.java, emptySet(),
      "baseInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableLinkInfoAdapter: JsonAdapter<LinkInfo?> = moshi.adapter(LinkInfo::class.java, emptySet(),
      "linkInfo")

  private val nullableIconInfoAdapter: JsonAdapter<IconInfo?> = moshi.adapter(IconInfo::class.java, emptySet(),
      "iconInfo")

  private val nullableCardInfoAdapter: JsonAdapter<CardInfo?> = moshi.adapter(CardInfo::class.java, emptySet(),
      "cardInfo")

  private val nullableRecallInfoAdapter: JsonAdapter<RecallInfo?> = moshi.adapter(RecallInfo::class.java,
      emptySet(), "recallInfo")

  private val nullableLaunchInfoAdapter: JsonAdapter<LaunchInfo?> = moshi.adapter(LaunchInfo::class.java,
      emptySet(), "launchInfo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "hasStarted")

  @Volatile
  private var constructorRef: Constructor<UniformModel>? = null

  override fun fromJson(reader: JsonReader): UniformModel {
    var baseInfo: BaseInfo? = null
    var id: String? = null
    var linkInfo: LinkInfo? = null
    var iconInfo: IconInfo? = null
    var cardInfo: CardInfo? = null
    var recallInfo: RecallInfo? = null
    var launchInfo: LaunchInfo? = null
    var hasStarted: Boolean = false
    // Starts with every bit set. Bit 1 stands for id and bit 7 for hasStarted, matching their
    // constructor positions. A bit left set tells the default constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next property.
          reader.skipValue()
        }
        0 -> {
          baseInfo = nullableBaseInfoAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null for id is an error even though id has a default; only an absent
          // id falls back. The next line clears bit 1 to mark id as supplied.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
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
          hasStarted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasStarted", "hasStarted",
              reader)
          // With bit 1 also cleared, the mask becomes 0xffffff7d, the value tested after the loop.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Example: JSON with baseInfo and hasStarted but no id leaves bit 1 set, giving 0xffffff7f.
    // The check fails, and the default constructor derives id from baseInfo's relativeId.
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
    // The signature is the eight properties followed by the int mask and the marker type that
    // Kotlin's default-arguments constructor takes.
    val localConstructor: Constructor<UniformModel> = this.constructorRef ?:
        UniformModel::class.java.getDeclaredConstructor(BaseInfo::class.java, String::class.java,
        LinkInfo::class.java, IconInfo::class.java, CardInfo::class.java, RecallInfo::class.java,
        LaunchInfo::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it }
    // Bits still set in mask0 select defaults. For example, an absent hasStarted holds false here
    // but is ignored because bit 7 remains set.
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

  override fun toJson(writer: JsonWriter, value_: UniformModel?) {
    if (value_ == null) {
      // A top-level null is refused; wrapping this adapter with nullSafe() handles null before
      // this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseInfo")
    nullableBaseInfoAdapter.toJson(writer, value_.baseInfo)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("linkInfo")
    nullableLinkInfoAdapter.toJson(writer, value_.linkInfo)
    writer.name("iconInfo")
    nullableIconInfoAdapter.toJson(writer, value_.iconInfo)
    writer.name("cardInfo")
    nullableCardInfoAdapter.toJson(writer, value_.cardInfo)
    writer.name("recallInfo")
    nullableRecallInfoAdapter.toJson(writer, value_.recallInfo)
    writer.name("launchInfo")
    nullableLaunchInfoAdapter.toJson(writer, value_.launchInfo)
    writer.name("hasStarted")
    booleanAdapter.toJson(writer, value_.hasStarted)
    writer.endObject()
  }

  /**
   * 39 is only the builder's starting capacity; the text is always
   * GeneratedJsonAdapter(UniformModel).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UniformModel").append(')') }
}
