package com.hihonor.servicecore.utils

/**
 * Timber-style logging facade over [Logger]: `d(message, args...)` formats the message with the
 * arguments, `e(throwable)` / `e(throwable, message, args...)` log a throwable, and `tag(tag)` sets
 * the tag of the next call on this thread (otherwise the line has an empty tag).
 */
class LogUtils {

    companion object {
        private val nextTag = ThreadLocal<String>()

        fun tag(tag: String?): Companion {
            nextTag.set(tag)
            return this
        }

        private fun takeTag(): String {
            val tag = nextTag.get() ?: ""
            nextTag.remove()
            return tag
        }

        fun v(message: String?, vararg args: Any?) = Logger.v(takeTag(), message, *args)
        fun v(t: Throwable?) = Logger.v(takeTag(), t)
        fun v(t: Throwable?, message: String?, vararg args: Any?) = Logger.v(t, takeTag(), message, *args)

        fun d(message: String?, vararg args: Any?) = Logger.d(takeTag(), message, *args)
        fun d(t: Throwable?) = Logger.d(takeTag(), t)
        fun d(t: Throwable?, message: String?, vararg args: Any?) = Logger.d(t, takeTag(), message, *args)

        fun i(message: String?, vararg args: Any?) = Logger.i(takeTag(), message, *args)
        fun i(t: Throwable?) = Logger.i(takeTag(), t)
        fun i(t: Throwable?, message: String?, vararg args: Any?) = Logger.i(t, takeTag(), message, *args)

        fun w(message: String?, vararg args: Any?) = Logger.w(takeTag(), message, *args)
        fun w(t: Throwable?) = Logger.w(takeTag(), t)
        fun w(t: Throwable?, message: String?, vararg args: Any?) = Logger.w(t, takeTag(), message, *args)

        fun e(message: String?, vararg args: Any?) = Logger.e(takeTag(), message, *args)
        fun e(t: Throwable?) = Logger.e(takeTag(), t)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = Logger.e(takeTag(), t, message, *args)
    }
}
