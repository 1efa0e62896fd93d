package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2
import unnamed.concatWithCapacity

public class RemoteResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteResponse>() {
  /**
   * There is a single option, so selectName returns only 0 or -1 here.
   */
  private val options: JsonReader3.Options = JsonReader3.Options.of("spaceResourceGroupList")

  private val nullableListOfResourceGroupListModelAdapter:
      JsonAdapter<List<ResourceGroupListModel>?> = moshi.adapter(TypeUtils2.newParameterizedType(List::class.java,
      ResourceGroupListModel::class.java), emptySet(), "spaceResourceGroupList")

  override fun toString(): String = concatWithCapacity(36, "RemoteResponse")

  /**
   * An empty object {} gives a RemoteResponse with a null list. A present JSON null has the same
   * result.
   */
  override fun fromJson(reader: JsonReader3): RemoteResponse {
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
    if (spaceResourceGroupListSet != 0) {
      result.spaceResourceGroupList = spaceResourceGroupList
    }
    return result
  }

  /**
   * A null model throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter2, model: RemoteResponse?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spaceResourceGroupList")
    nullableListOfResourceGroupListModelAdapter.toJson(writer,
        model.spaceResourceGroupList)
    writer.endObject()
  }
}
