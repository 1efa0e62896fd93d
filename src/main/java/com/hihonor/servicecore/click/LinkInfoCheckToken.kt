/*
 * Gives the LinkInfo type used when parsing JSON for link checks.
 */
package com.hihonor.servicecore.click

import com.hihonor.servicecore.click.bean.LinkInfo
import com.hihonor.servicecore.utils.TypeToken

class LinkInfoCheckToken : TypeToken<LinkInfo>()
