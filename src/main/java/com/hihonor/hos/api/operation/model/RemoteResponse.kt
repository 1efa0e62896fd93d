/*
 * Mutable holder for a response's list of resource groups, null until the JSON supplies it.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public class RemoteResponse() {
  @Json(name = "spaceResourceGroupList")
  public var spaceResourceGroupList: List<ResourceGroupListModel>? = null
}
