package unnamed

// 更多服务分页配置
data class CategoryMoreServicesPagingConfig(
    val pagination: Boolean = true, val pageSize: Int = 25
)
