/*
 * Converts RemoteResponse to and from a JSON object whose only known key is
 * spaceResourceGroupList, decoded as a list through the ResourceGroupListModel adapter. fromJson
 * skips every other key and sets the list only when the key appears.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RemoteResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spaceResourceGroupList")

  /**
   * The parameterized List type makes Moshi decode each array element with the
   * ResourceGroupListModel adapter, which is created once and reused.
   */
  private val nullableListOfResourceGroupListModelAdapter:
      JsonAdapter<List<ResourceGroupListModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ResourceGroupListModel::class.java), emptySet(), "spaceResourceGroupList")

  /**
   * The capacity 36 is 21 for the prefix, 14 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("RemoteResponse").append(')') }

  override fun fromJson(reader: JsonReader): RemoteResponse {
    var spaceResourceGroupList: List<ResourceGroupListModel>? = null
    var spaceResourceGroupListSet: Int = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          spaceResourceGroupList = nullableListOfResourceGroupListModelAdapter.fromJson(reader)
          spaceResourceGroupListSet = 1
        }
        else -> Unit
      }
    }

    reader.endObject()
    val result: RemoteResponse = RemoteResponse()
    // An empty object, or one without this key, leaves the list null.
    if (spaceResourceGroupListSet != 0) {
      result.spaceResourceGroupList = spaceResourceGroupList
    }
    return result
  }

  override fun toJson(writer: JsonWriter, model: RemoteResponse?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spaceResourceGroupList")
    // Whether a null list appears in the output depends on the writer's serializeNulls setting.
    nullableListOfResourceGroupListModelAdapter.toJson(writer,
        model.spaceResourceGroupList)
    writer.endObject()
  }
}
