package unnamed

import android.content.Context

// 以 Context 为泛型参数的空子类
class ContextHolder : GenericHolder<Context>()
