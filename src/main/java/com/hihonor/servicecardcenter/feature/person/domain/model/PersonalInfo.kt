package com.hihonor.servicecardcenter.feature.person.domain.model

/**
 * 个人信息实体类
 */
data class PersonalInfo(
    /**
     * 用户头像地址
     */
    var userHeadUrl: String? = null,

    /**
     * 用户昵称
     */
    var userNickName: String? = null,

    /**
     * 服务设置标题
     */
    var serviceTitle: String? = null,

    /**
     * 应用更新标题
     */
    var updateTitle: String? = null,

    /**
     * 绑定标题
     */
    var bindTitle: String? = null,

    /**
     * 引擎标题
     */
    var engineTitle: String? = null,

    /**
     * 手势标题
     */
    var gestureTitle: String? = null,

    /**
     * 关于标题
     */
    var aboutTitle: String? = null,

    /**
     * 推荐开关
     */
    var recommendSwitch: Boolean? = null,

    /**
     * 是否青少年模式
     */
    var isTeenage: Boolean? = false,

    /**
     * 登录内容描述
     */
    var loginContentDes: String? = null
)
