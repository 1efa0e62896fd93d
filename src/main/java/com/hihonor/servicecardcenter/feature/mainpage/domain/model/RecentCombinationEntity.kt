/*
 * Holds one recently clicked item with its click time, source and kind.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

class RecentCombinationEntity(
    var bean:Any,//游戏或服务卡
    var clickTime:Long,//点击时间戳
    var clickSource:String?,//点击来源
    var dataType:Int,//数据类型：0快应用，1游戏
)
