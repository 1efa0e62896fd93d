package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * The list stays null when spaceResourceGroupList is absent from the response.
 */
@JsonAdapterMarker(generateAdapter = true)
public class RemoteResponse() {
  @JsonField(name = "spaceResourceGroupList")
  public var spaceResourceGroupList: List<ResourceGroupListModel>? = null
}
