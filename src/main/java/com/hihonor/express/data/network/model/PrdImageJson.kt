package com.hihonor.express.data.network.model

import com.hihonor.express.utils.AndroidUtil
import unnamed.ji3
import unnamed.li3

@li3(generateAdapter = true)
class PrdImageJson {
    @ji3(name = "heightPixels")
    var heightPixels: String? = null

    @ji3(name = "integritySign")
    var integritySign: String? = null

    @ji3(name = "url")
    var url: String? = null

    @ji3(name = "widthPixels")
    var widthPixels: String? = null

    /**
     * Only url is checked; heightPixels, widthPixels and integritySign may all be null on a valid
     * image.
     */
    fun isValid(): Boolean {
        return AndroidUtil.isNotNullOrEmpty(url)
    }
}
