/*
 * Supplies the reflected Resource type for building its JSON adapter.
 */
package com.hihonor.hosmananger.click.commander

import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.TypeToken

internal class ResourceTypeToken : TypeToken<Resource>()
