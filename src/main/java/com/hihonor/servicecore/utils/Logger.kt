/*
 * Routes every log call through one shared Tree and writes the result to Android's Log. The
 * companion forwards each level call (d, e, i, v, w, wtf) to TREE_OF_SOULS, which is set once to
 * DebugTree or ReleaseTree depending on BuildConfigEx.isAnonLog(). Inside Tree, each call first
 * checks isLoggable, then formats the message and any arguments or throwable, prefixes the
 * caller's tag, and hands the text to log() under one application-wide tag. ReleaseTree changes
 * formatting so that argument values and stack traces are replaced by masks or by the exception
 * message alone. Both subclasses split long text into pieces before printing.
 */
package com.hihonor.servicecore.utils

import android.util.Log
import com.hihonor.servicecore.utils.config.BuildConfigEx
import com.hihonor.servicecore.utils.config.appVersion
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 日志类
 */
class Logger {

    companion object {
        /**
         * Shared sink for every static call; it is assigned only in the companion init below, so
         * it is set before any forwarding method can run.
         */
        var TREE_OF_SOULS: Tree

        /**
         * Each companion method only forwards to the same-named Tree overload with the same
         * arguments; level checks, formatting and masking all happen in the Tree.
         */
        fun d(message: String?) {
            TREE_OF_SOULS.d(message)
        }

        fun d(tag: String?, message: String?) {
            TREE_OF_SOULS.d(tag, message)
        }

        fun d(tag: String?, message: String?, arg: Any?) {
            TREE_OF_SOULS.d(tag, message, arg)
        }

        fun d(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            TREE_OF_SOULS.d(tag, message, arg1, arg2)
        }

        fun d(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            TREE_OF_SOULS.d(tag, message, arg1, arg2, arg3)
        }

        /**
         * Unlike the fixed-arity overloads, this vararg path ends in the prepareLog that drops an
         * empty message when no throwable is given, and it formats only when at least one argument
         * is passed.
         */
        fun d(tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.d(tag, message, *args)
        }

        fun d(tag: String?, t: Throwable?) {
            TREE_OF_SOULS.d(tag, t)
        }

        /**
         * For d, i, v, w and wtf the throwable comes first; e takes tag first and the throwable
         * second, so reordering parameters here changes which overload a call resolves to.
         */
        fun d(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.d(t, tag, message, *args)
        }

        fun e(message: String?) {
            TREE_OF_SOULS.e(message)
        }

        fun e(tag: String?, message: String?) {
            TREE_OF_SOULS.e(tag, message)
        }

        fun e(tag: String?, message: String?, arg: Any?) {
            TREE_OF_SOULS.e(tag, message, arg)
        }

        fun e(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            TREE_OF_SOULS.e(tag, message, arg1, arg2)
        }

        fun e(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            TREE_OF_SOULS.e(tag, message, arg1, arg2, arg3)
        }

        fun e(tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.e(tag, message, *args)
        }

        fun e(tag: String?, t: Throwable?) {
            TREE_OF_SOULS.e(tag, t)
        }

        /**
         * Argument order is tag, throwable, message, unlike the throwable-first variants of the
         * other levels.
         */
        fun e(tag: String?, t: Throwable?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.e(tag, t, message, *args)
        }

        fun i(message: String?) {
            TREE_OF_SOULS.i(message)
        }

        fun i(tag: String?, message: String?) {
            TREE_OF_SOULS.i(tag, message)
        }

        fun i(tag: String?, message: String?, arg: Any?) {
            TREE_OF_SOULS.i(tag, message, arg)
        }

        fun i(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            TREE_OF_SOULS.i(tag, message, arg1, arg2)
        }

        fun i(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            TREE_OF_SOULS.i(tag, message, arg1, arg2, arg3)
        }

        fun i(tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.i(tag, message, *args)
        }

        fun i(tag: String?, t: Throwable?) {
            TREE_OF_SOULS.i(tag, t)
        }

        fun i(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.i(t, tag, message, *args)
        }

        fun v(message: String?) {
            TREE_OF_SOULS.v(message)
        }

        fun v(tag: String?, message: String?) {
            TREE_OF_SOULS.v(tag, message)
        }

        fun v(tag: String?, message: String?, arg: Any?) {
            TREE_OF_SOULS.v(tag, message, arg)
        }

        fun v(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            TREE_OF_SOULS.v(tag, message, arg1, arg2)
        }

        fun v(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            TREE_OF_SOULS.v(tag, message, arg1, arg2, arg3)
        }

        fun v(tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.v(tag, message, *args)
        }

        fun v(tag: String?, t: Throwable?) {
            TREE_OF_SOULS.v(tag, t)
        }

        fun v(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.v(t, tag, message, *args)
        }

        fun w(message: String?) {
            TREE_OF_SOULS.w(message)
        }

        fun w(tag: String?, message: String?) {
            TREE_OF_SOULS.w(tag, message)
        }

        fun w(tag: String?, message: String?, arg: Any?) {
            TREE_OF_SOULS.w(tag, message, arg)
        }

        fun w(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            TREE_OF_SOULS.w(tag, message, arg1, arg2)
        }

        fun w(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            TREE_OF_SOULS.w(tag, message, arg1, arg2, arg3)
        }

        fun w(tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.w(tag, message, *args)
        }

        fun w(tag: String?, t: Throwable?) {
            TREE_OF_SOULS.w(tag, t)
        }

        fun w(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.w(t, tag, message, *args)
        }

        fun wtf(message: String?) {
            TREE_OF_SOULS.wtf(message)
        }

        fun wtf(tag: String?, message: String?) {
            TREE_OF_SOULS.wtf(tag, message)
        }

        fun wtf(tag: String?, message: String?, arg: Any?) {
            TREE_OF_SOULS.wtf(tag, message, arg)
        }

        fun wtf(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            TREE_OF_SOULS.wtf(tag, message, arg1, arg2)
        }

        fun wtf(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            TREE_OF_SOULS.wtf(tag, message, arg1, arg2, arg3)
        }

        fun wtf(tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.wtf(tag, message, *args)
        }

        fun wtf(tag: String?, t: Throwable?) {
            TREE_OF_SOULS.wtf(tag, t)
        }

        fun wtf(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            TREE_OF_SOULS.wtf(t, tag, message, *args)
        }

        /**
         * Runs when the companion is first initialized: if anonymous logging is off, the unmasked
         * DebugTree is used; otherwise ReleaseTree masks arguments and stack traces.
         */
        init {
            if (!BuildConfigEx.isAnonLog()) {
                TREE_OF_SOULS = DebugTree()
            } else {
                TREE_OF_SOULS = ReleaseTree()
            }
        }
    }

    /**
     * Prints formatted text without masking; formatting and stack traces come from the Tree
     * defaults, and it only overrides how text reaches Log.
     */
    class DebugTree : Tree() {
        /**
         * The throwable is not printed separately here, because prepareLog has already put the
         * stack text into message.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // 日志过长时，按最大长度分隔后，再进行打印
            if (message.length < MAX_LOG_LENGTH) {
                // ASSERT is sent through Log.wtf; every other priority goes to Log.println with
                // that priority.
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message)
                } else {
                    Log.println(priority, tag, message)
                }
                return
            }
            // Text of MAX_LOG_LENGTH characters or more is cut at each newline, and any line still
            // longer is cut into pieces of at most MAX_LOG_LENGTH characters.
            var i = 0
            val length = message.length
            while (i < length) {
                // 是否换行，使用\n
                var newLine = message.indexOf('\n', i)
                // 如果不是知道换行符，按最大值获取
                newLine = if (newLine != -1) newLine else length
                // Example: a 9000-character message with no newline gives newLine = 9000 and
                // prints [0,4000), [4000,8000) and [8000,9000). If a newline sits at index 100 in
                // a 5000-character message, it prints [0,100), skips the newline, then prints
                // [101,4101) and [4101,5000). Two newlines in a row give end == i, so an empty
                // piece is printed.
                do {
                    // 如果位数超过最大值，按最大值
                    val end =
                        if (newLine > i + MAX_LOG_LENGTH) i + MAX_LOG_LENGTH else newLine
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    // 最大到换行符处截止，处理下一段时，需要加一，跳过换行符
                    i = end
                } while (i < newLine)
                // Steps past the newline at index newLine so that it is not printed; at the end of
                // the text this only pushes i past length and ends the loop.
                i++
            }
        }
    }

    /**
     * Used for anonymous logging: the format string stays, but every argument value becomes
     * "******", and stack traces shrink to the exception message.
     */
    class ReleaseTree : Tree() {
        /**
         * Example: "user %d" with argument 42 becomes "user %s" and then "user ******". With
         * "%5d", only the character after '%' is replaced, which gives "%sd" and then "******d".
         */
        override fun formatMessage(message: String, vararg args: Any?): String {
            var message = message
            val builder = StringBuilder(message)
            // 将占位符统一替换为%s
            for (i in 0 until builder.length) {
                // Overwrites only the single character that follows each '%', so every conversion
                // becomes %s, which accepts the mask strings.
                if (builder[i] == '%') {
                    val next = i + 1
                    if (next < builder.length) {
                        builder[next] = 's'
                    }
                }
            }
            message = builder.toString()
            // 将参数替换为******
            val fakeArgs = arrayOfNulls<Any>(args.size)
            for (i in fakeArgs.indices) {
                fakeArgs[i] = "******"
            }
            // String.format is given only the masks, so the original argument objects never reach
            // the output.
            return message.format(*fakeArgs)
        }

        /**
         * Returns only the throwable's message, or "******" when it has none, so class names and
         * stack frames are never printed.
         */
        override fun getStackTraceString(t: Throwable): String {
            val message = t.message
            return message ?: "******"
        }

        /**
         * Same splitting as DebugTree.log: messages shorter than MAX_LOG_LENGTH print in one call,
         * longer ones are cut at newlines and at MAX_LOG_LENGTH characters.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // 日志过长时，按最大长度分隔后，再进行打印
            if (message.length < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message)
                } else {
                    Log.println(priority, tag, message)
                }
                return
            }
            var i = 0
            val length = message.length
            while (i < length) {
                // 是否换行，使用\n
                var newLine = message.indexOf('\n', i)
                // 如果不是知道换行符，按最大值获取
                newLine = if (newLine != -1) newLine else length
                do {
                    // 如果位数超过最大值，按最大值
                    val end =
                        if (newLine > i + MAX_LOG_LENGTH) i + MAX_LOG_LENGTH else newLine
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    // 最大到换行符处截止，处理下一段时，需要加一，跳过换行符
                    i = end
                } while (i < newLine)
                i++
            }
        }
    }

    /** 简单日志类  */
    abstract class Tree {
        /** 应用日志tag名  */
        private val applicationTagName = BuildConfigEx.appLogTag
        /**
         * Built on first use, not when the tree is constructed: the application tag name, an
         * underscore, the app version and the short process name read from
         * serviceCoreGlobalContext. Every line this tree prints uses this tag, whatever tag the
         * caller passes.
         */
        private val applicationTag by lazy { "${applicationTagName}_${appVersion}${ProcessUtils.getProcessShortName(serviceCoreGlobalContext)}" }
        /**
         * Every prepareLog variant checks this first, so formatting and stack-trace work are
         * skipped for levels that BuildConfigEx filters out.
         */
        open fun isLoggable(priority: Int): Boolean {
            return BuildConfigEx.isLoggable(priority)
        }

        /**
         * 获取异常堆栈字符串，匿名日志时仅返回异常信息
         */
        open fun getStackTraceString(t: Throwable): String {
            // The base class also masks when anonymous logging is on, giving the message or an
            // empty string; ReleaseTree overrides this with "******" as the fallback.
            if (BuildConfigEx.isAnonLog()) {
                return t.message ?: ""
            }
            // STACK_TRACE_SIZE is only the starting capacity of the buffer; longer traces make it
            // grow.
            val sw = StringWriter(STACK_TRACE_SIZE)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        /**
         * 提供公用字符替换方法
         * @param message 需要打印的字符
         * @param args 占位符使用的参数
         * @return 处理后的字符
         */
        open fun formatMessage(message: String, vararg args: Any?): String {
            // 使用String类的format进行处理
            return message.format(*args)
        }

        /**
         * Single-argument form: the message is logged with no caller tag prefix.
         */
        private fun prepareLog(
            priority: Int,
            message: String?
        ) {
            if (!isLoggable(priority)) {
                return
            }
            // toString on a null message yields the text "null", so a null message is still
            // printed.
            log(priority, applicationTag, message.toString(), null)
        }

        private fun prepareLog(
            priority: Int,
            tag: String?,
            message: String?
        ) {
            if (!isLoggable(priority)) {
                return
            }
            // The caller's tag becomes a prefix of the text separated by a space; a null tag or
            // message appears as "null" through the string template.
            log(priority, applicationTag, "$tag $message", null)
        }

        private fun prepareLog(
            priority: Int,
            tag: String?,
            message: String?,
            arg: Any?
        ) {
            if (!isLoggable(priority)) {
                return
            }
            // A null message skips formatting and shows as "null"; a non-null one is always passed
            // to formatMessage, even when it has no placeholders.
            val formattedMessage = if (message != null) formatMessage(message, arg) else null
            log(priority, applicationTag, "$tag $formattedMessage", null)
        }

        private fun prepareLog(
            priority: Int,
            tag: String?,
            message: String?,
            arg1: Any?,
            arg2: Any?
        ) {
            if (!isLoggable(priority)) {
                return
            }
            val formattedMessage = if (message != null) formatMessage(message, arg1, arg2) else null
            log(priority, applicationTag, "$tag $formattedMessage", null)
        }

        private fun prepareLog(priority: Int,
                               tag: String?,
                               message: String?,
                               arg1: Any?,
                               arg2: Any?,
                               arg3: Any?) {
            if (!isLoggable(priority)) {
                return
            }
            val formattedMessage = if (message != null) formatMessage(message, arg1, arg2, arg3) else null
            log(priority, applicationTag, "$tag $formattedMessage", null)
        }

        /**
         * Logs the stack text from getStackTraceString, which honours masking in ReleaseTree and
         * anonymous mode.
         */
        private fun prepareLog(priority: Int, tag: String?, t: Throwable?) {
            if (!isLoggable(priority)) {
                return
            }
            // With a null throwable the text becomes "<tag> null" instead of being dropped.
            val message: String? = if (t != null) {
                getStackTraceString(t)
            } else {
                null
            }
            log(priority, applicationTag, "$tag $message", t)
        }

        /**
         * Shared path for the vararg and throwable-plus-message overloads; an empty message is
         * treated the same as null.
         */
        private fun prepareLog(
            priority: Int,
            t: Throwable?,
            tag: String?,
            message: String?,
            vararg args: Any?
        ) {
            if (!isLoggable(priority)) {
                return
            }
            var targetMessage: String?
            if (message != null && message.isEmpty()) {
                targetMessage = null
            } else {
                targetMessage = message
            }
            // With no usable message the stack text alone is logged, and nothing at all is logged
            // when the throwable is null too.
            if (targetMessage == null) {
                if (t == null) {
                    // Returns without calling log, so a call with an empty message, no throwable
                    // and any arguments prints nothing.
                    return  // Swallow message if it's null and there's no throwable.
                }
                targetMessage = getStackTraceString(t)
            } else {
                // Formats only when arguments exist, so a message containing '%' but passed
                // without arguments is printed as it is, without going through format.
                if (args.isNotEmpty()) {
                    targetMessage = formatMessage(targetMessage, *args)
                }
                // Appends the stack text after a line break, so one log entry carries both the
                // message and the trace.
                if (t != null) {
                    targetMessage += """
                        
                        ${getStackTraceString(t)}
                        """.trimIndent()
                }
            }
            // Passes the throwable on as well, although both shown subclasses print only the
            // assembled text.
            log(priority, applicationTag, "$tag $targetMessage", t)
        }

        /**
         * Write a log message to its destination. Called for all level-specific methods by default.
         * 子类实现具体日志的打印
         *
         * @param priority Log level. See [Log] for constants. 日志等级 参考[Log]下的常量
         * @param tag Application log tag. 日志的tag
         * @param message Formatted log message. 日志数据
         * @param t Accompanying exceptions. May be `null`. 日志异常 可以为空
         */
        abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)

        // 对外提供使用的日志接口
        fun d(message: String?) {
            // Public level methods map each level to a Log priority constant and pick the
            // prepareLog overload by argument count.
            prepareLog(Log.DEBUG, message)
        }

        fun d(tag: String?, message: String?) {
            prepareLog(Log.DEBUG, tag, message)
        }

        fun d(tag: String?, message: String?, arg: Any?) {
            prepareLog(Log.DEBUG, tag, message, arg)
        }

        fun d(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            prepareLog(Log.DEBUG, tag, message, arg1, arg2)
        }

        fun d(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            prepareLog(Log.DEBUG, tag, message, arg1, arg2, arg3)
        }

        /**
         * Passes a null throwable, so this overload follows the empty-message and
         * format-only-with-args rules of the vararg prepareLog.
         */
        fun d(tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.DEBUG, null, tag, message, *args)
        }

        open fun d(tag: String?, t: Throwable?) {
            prepareLog(Log.DEBUG, tag, t)
        }

        open fun d(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.DEBUG, t, tag, message, *args)
        }

        open fun e(message: String?) {
            prepareLog(Log.ERROR, message)
        }

        open fun e(tag: String?, message: String?) {
            prepareLog(Log.ERROR, tag, message)
        }

        open fun e(tag: String?, message: String?, arg: Any?) {
            prepareLog(Log.ERROR, tag, message, arg)
        }

        open fun e(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            prepareLog(Log.ERROR, tag, message, arg1, arg2)
        }

        open fun e(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            prepareLog(Log.ERROR, tag, message, arg1, arg2, arg3)
        }

        open fun e(tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.ERROR, null, tag, message, *args)
        }

        open fun e(tag: String?, t: Throwable?) {
            prepareLog(Log.ERROR, tag, t)
        }

        /**
         * Keeps the e-specific order of tag then throwable and reorders them into the
         * throwable-first prepareLog.
         */
        open fun e(tag: String?, t: Throwable?, message: String?, vararg args: Any?) {
            prepareLog(Log.ERROR, t, tag, message, *args)
        }

        open fun i(message: String?) {
            prepareLog(Log.INFO, message)
        }

        open fun i(tag: String?, message: String?) {
            prepareLog(Log.INFO, tag, message)
        }

        open fun i(tag: String?, message: String?, arg: Any?) {
            prepareLog(Log.INFO, tag, message, arg)
        }

        open fun i(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            prepareLog(Log.INFO, tag, message, arg1, arg2)
        }

        open fun i(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            prepareLog(Log.INFO, tag, message, arg1, arg2, arg3)
        }

        open fun i(tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.INFO, null, tag, message, *args)
        }

        open fun i(tag: String?, t: Throwable?) {
            prepareLog(Log.INFO, tag, t)
        }

        open fun i(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.INFO, t, tag, message, *args)
        }

        open fun v(message: String?) {
            prepareLog(Log.VERBOSE, message)
        }

        open fun v(tag: String?, message: String?) {
            prepareLog(Log.VERBOSE, tag, message)
        }

        open fun v(tag: String?, message: String?, arg: Any?) {
            prepareLog(Log.VERBOSE, tag, message, arg)
        }

        open fun v(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            prepareLog(Log.VERBOSE, tag, message, arg1, arg2)
        }

        open fun v(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            prepareLog(Log.VERBOSE, tag, message, arg1, arg2, arg3)
        }

        open fun v(tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.VERBOSE, null, tag, message, *args)
        }

        open fun v(tag: String?, t: Throwable?) {
            prepareLog(Log.VERBOSE, tag, t)
        }

        open fun v(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.VERBOSE, t, tag, message, *args)
        }

        open fun w(message: String?) {
            prepareLog(Log.WARN, message)
        }

        open fun w(tag: String?, message: String?) {
            prepareLog(Log.WARN, tag, message)
        }

        open fun w(tag: String?, message: String?, arg: Any?) {
            prepareLog(Log.WARN, tag, message, arg)
        }

        open fun w(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            prepareLog(Log.WARN, tag, message, arg1, arg2)
        }

        open fun w(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            prepareLog(Log.WARN, tag, message, arg1, arg2, arg3)
        }

        open fun w(tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.WARN, null, tag, message, *args)
        }

        open fun w(tag: String?, t: Throwable?) {
            prepareLog(Log.WARN, tag, t)
        }

        open fun w(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.WARN, t, tag, message, *args)
        }

        open fun wtf(message: String?) {
            prepareLog(Log.ASSERT, message)
        }

        open fun wtf(tag: String?, message: String?) {
            prepareLog(Log.ASSERT, tag, message)
        }

        open fun wtf(tag: String?, message: String?, arg: Any?) {
            prepareLog(Log.ASSERT, tag, message, arg)
        }

        open fun wtf(tag: String?, message: String?, arg1: Any?, arg2: Any?) {
            prepareLog(Log.ASSERT, tag, message, arg1, arg2)
        }

        open fun wtf(tag: String?, message: String?, arg1: Any?, arg2: Any?, arg3: Any?) {
            prepareLog(Log.ASSERT, tag, message, arg1, arg2, arg3)
        }

        open fun wtf(tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.ASSERT, null, tag, message, *args)
        }

        open fun wtf(tag: String?, t: Throwable?) {
            prepareLog(Log.ASSERT, tag, t)
        }

        open fun wtf(t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
            prepareLog(Log.ASSERT, t, tag, message, *args)
        }

        /**
         * MAX_LOG_LENGTH is the length at which log() starts splitting and the maximum size of
         * each piece; STACK_TRACE_SIZE is the starting buffer size for stack text.
         */
        companion object {
            const val MAX_LOG_LENGTH = 4000
            const val STACK_TRACE_SIZE = 256
        }

    }
}
