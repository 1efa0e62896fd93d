/*
 * Gives the LinkInfo type used when parsing JSON before opening links.
 */
package com.hihonor.servicecore.click

import com.hihonor.servicecore.click.bean.LinkInfo
import com.hihonor.servicecore.utils.TypeToken

class LinkInfoTriggerToken : TypeToken<LinkInfo>()
