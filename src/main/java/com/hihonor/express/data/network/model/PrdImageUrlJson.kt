package com.hihonor.express.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Holds the large, medium and small images of one product. Any size missing from the input stays
 * null.
 */
@li3(generateAdapter = true)
class PrdImageUrlJson {
    // 商品大图
    @ji3(name = "large")
    var large: PrdImageJson? = null

    // 商品中图
    @ji3(name = "medium")
    var medium: PrdImageJson? = null

    // 商品小图
    @ji3(name = "small")
    var small: PrdImageJson? = null

}
