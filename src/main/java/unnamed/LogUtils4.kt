/*
 * Routes log calls through a fan-out: the companion helpers call forest, a Forest that repeats
 * each call on every Tree in treeSnapshot. Each Tree checks the level, takes a one-shot tag,
 * formats the message and throwable, and hands one string to logLine, which writes to
 * android.util.Log in chunks. The companion's init plants a DebugTree when AppContext.isDebug is
 * true, and otherwise a ReleaseTree that masks format arguments and stack traces. Calling tag()
 * first sets a thread-local tag that the next log call on that thread consumes.
 */
package unnamed

import android.os.Build
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.regex.Pattern
import kotlin.math.min

/**
 * 日志
 */
class LogUtils4 {


    /**
     * 解释Log 为字符串的Tree。具体处理日志输出的类
     */
    abstract class Tree {
        /**
         * Per tree and per thread: tag() sets it, and the tag getter or a skipped logMessage
         * clears it, so it applies to one call only.
         */
        internal val explicitTag = ThreadLocal<String>()
        /**
         * Read once per Tree instance, when the tree is constructed.
         */
        private val versionName: String? =
            AppContext.context.packageManager.getPackageInfo(
                AppContext.context.packageName,
                0
            ).versionName

        private val appId = AppBuildInfo.`packageSuffix$delegate`.value
        /**
         * Becomes the Android log tag handed to logLine, as "<appId>_<versionName>"; the per-call
         * tag goes at the start of the message instead.
         */
        private val tagPrefix: Lazy<String> = lazy { "${appId}_$versionName" }


        /**
         * 根据消息、参数或Throwable打印日志。
         *  priority:日志等级，就不阐述了。
         *  t:需要打印的异常
         *  message:需要打印的异常消息
         *  args:消息的参数，一般format(message,args)相关。
         */
        fun logMessage(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            // Outside debug builds only INFO and above (INFO, WARN, ERROR, ASSERT) get through, so
            // debug, log and verbose calls are dropped in release.
            val isLoggable = AppContext.isDebug || priority >= Log.INFO
            // A dropped call still clears a pending tag; otherwise the tag would attach to a
            // later, unrelated call on this thread.
            if (!isLoggable) explicitTag.remove()
            if (isLoggable) {//如果debug,或者日志等级大于等于INFO
                // Reading the tag consumes it; the Debug and Release trees fall back to a class
                // name taken from the stack.
                val tag = tag

                //拼接需要打印的行
                val log: String = when {
                    message.isNullOrEmpty() -> {
                        // The tag was already consumed above, so an empty call also uses up a
                        // pending tag.
                        if (t == null) return//消息和异常都为空，不打印
                        throwableToString(t)//消息为空，Throwable对应有日志，会打印这个
                    }
                    else -> {
                        // Without args the message is logged as is, so a literal '%' in it never
                        // reaches String.format.
                        val msg: String = if (args.isNotEmpty()) {//对消息进行格式化
                            formatMessage(message, *args)
                        } else {
                            message
                        }
                        //对日志进行拼接，添加日志消息和异常信息。
                        if (t != null) StringBuilder(msg)
                            .append('\n')
                            .append(throwableToString(t))
                            .toString() else msg
                    }
                }

                // For tag "Foo" and message "a", logLine receives the prefix as its tag and "Foo
                // a" as its message.
                logLine(priority, tagPrefix.value, "$tag $log")
            }

        }


        /**
         * If the specifiers and arguments do not match, String.format throws; nothing here catches
         * it, so the exception reaches the logging caller.
         */
        open fun formatMessage(message: String, vararg args: Any?): String {
            val os = args.clone() as Array<Any?>
            return String.format(message, *os)
        }

        /**
         * Outside debug builds only the throwable's message is kept, or an empty string. In debug
         * the full stack trace is printed into a buffer, which is flushed before it is read.
         */
        open fun throwableToString(t: Throwable): String {
            return if (!AppContext.isDebug) t.message ?: "" else {
                StringWriter(256).let { stringWriter ->
                    PrintWriter(stringWriter, false).apply {
                        t.printStackTrace(this)
                        flush()
                    }
                    stringWriter.toString()
                }
            }
        }

        /** @return [explicitTag]（取出后清除），未设置时为null. */
        open val tag: String?
            get() {
                val tag = explicitTag.get()
                if (tag != null) {
                    explicitTag.remove()
                }
                return tag
            }

        /**
         * For "com.a.Outer$Inner$2" the pattern strips "$2" and the package is cut, giving
         * "Outer$Inner"; named nested classes keep their '$'.
         */
        fun createTag(element: StackTraceElement): String {
            // 去掉匿名类后缀，如 Foo$1$1 变为 Foo.
            var tag = element.className
            val m = anonymousClassPattern.matcher(tag)
            if (m.find()) {
                tag = m.replaceAll("")
            }
            // 只提取类名，在Android N以下大于23个字符需要截断.
            tag = tag.substring(tag.lastIndexOf('.') + 1)
            // Truncation applies only below API 24, where a 30-character class name keeps its
            // first 23 characters.
            if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                tag = tag.substring(0, MAX_TAG_LENGTH)
            }
            return tag
        }

        /**
         * Receives tagPrefix as its tag and the already combined tag-plus-message text; each
         * implementation decides how to write it.
         */
        abstract fun logLine(priority: Int, tag: String?, message: String)

        /**
         * Every level method funnels into logMessage with its Log priority; Forest overrides all
         * of them to fan out instead.
         */
        open fun debug(message: String?, vararg args: Any?) {
            logMessage(Log.DEBUG, null, message, *args)
        }

        open fun debug(t: Throwable?) {
            logMessage(Log.DEBUG, t, null)
        }


        open fun error(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(Log.ERROR, t, message, *args)
        }

        open fun error(message: String?, vararg args: Any?) {
            logMessage(Log.ERROR, null, message, *args)
        }

        open fun error(t: Throwable?) {
            logMessage(Log.ERROR, t, null)
        }

        open fun info(message: String?, vararg args: Any?) {
            logMessage(Log.INFO, null, message, *args)
        }

        open fun warn(message: String?, vararg args: Any?) {
            logMessage(Log.WARN, null, message, *args)
        }

        open fun verbose(message: String?, vararg args: Any?) {
            logMessage(Log.VERBOSE, null, message, *args)
        }

        companion object {
            /** Android 日志名称要求<23个字符.  */
            private const val MAX_TAG_LENGTH = 23

            /**
             * Matches one or more "$<digits>" groups at the very end of a class name.
             */
            private val anonymousClassPattern = Pattern.compile("(\\$\\d+)+$")
        }
    }

    /** 将所有日志指令转发到所有已安装的[Tree]. */
    class Forest : Tree() {
        /**
         * Each loop reads the volatile treeSnapshot once, so a concurrent plant swaps the array
         * without disturbing an iteration in progress.
         */
        public override fun debug(message: String?, vararg args: Any?) {
            for (tree in treeSnapshot) {
                tree.debug(message, *args)
            }
        }

        public override fun debug(t: Throwable?) {
            for (tree in treeSnapshot) {
                tree.debug(t)
            }
        }


        public override fun error(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeSnapshot) {
                tree.error(t, message, *args)
            }
        }

        public override fun error(message: String?, vararg args: Any?) {
            for (tree in treeSnapshot) {
                tree.error(message, *args)
            }
        }

        public override fun error(t: Throwable?) {
            for (tree in treeSnapshot) {
                tree.error(t)
            }
        }

        public override fun info(message: String?, vararg args: Any?) {
            for (tree in treeSnapshot) {
                tree.info(message, *args)
            }
        }

        public override fun warn(message: String?, vararg args: Any?) {
            for (tree in treeSnapshot) {
                tree.warn(message, *args)
            }
        }

        public override fun verbose(message: String?, vararg args: Any?) {
            for (tree in treeSnapshot) {
                tree.verbose(message, *args)
            }
        }

        /**
         * Forest writes nothing itself; this is reached only if logMessage is called on the forest
         * directly rather than through a level method.
         */
        override fun logLine(priority: Int, tag: String?, message: String) {
            throw AssertionError("Missing override for log method.")
        }
    }

    /**
     * Planted in debug builds; derives a tag from the calling class and writes full messages to
     * logcat.
     */
    class DebugTree : Tree() {

        /** 未指定tag时，取调用栈第5层的类名作为tag. */
        override val tag: String
            get() = super.tag ?: Throwable().stackTrace.run {
                // At least six frames must exist, because frame 5, and possibly frame 6, is read
                // below.
                if (size <= 5) {
                    throw IllegalStateException(
                        "Synthetic stacktrace didn't have enough elements: are you using proguard?"
                    )
                }
                // Through the companion helpers, frames 0 to 4 are this getter, logMessage, the
                // tree's level method, Forest's override and the companion method, so frame 5 is
                // the caller. When frame 5 is the LogUtils4 class itself, as for the @JvmStatic
                // entry used from Java, frame 6 is taken instead.
                createTag(get(5).takeIf { it.className != LogUtils4::class.java.name } ?: get(6))
            }


        /**
         * Messages under 4000 characters are written in one call: ASSERT goes through Log.wtf and
         * all other levels through Log.println.
         */
        override fun logLine(priority: Int, tag: String?, message: String) {
            // 拆分日志，因为太长的日志不能通过logcat,处理方案就是分割，每次打印比较少的日志。
            if (message.length < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message)
                } else {
                    Log.println(priority, tag, message)
                }
                return
            }
            //具体的分割策略
            // Split by line, then ensure each line can fit into Log's maximum length.
            var i = 0
            val length = message.length
            // A 9000-character line without newlines goes out as parts of 4000, 4000 and 1000
            // characters. For two lines separated by a blank line, the do-while also prints an
            // empty part for the blank line, and i++ skips each newline character.
            while (i < length) {
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                do {
                    val end = min(newline, i + MAX_LOG_LENGTH)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    i = end
                } while (i < newline)
                i++
            }

        }


        companion object {
            private const val MAX_LOG_LENGTH = 4000
        }
    }


    /**
     * Planted outside debug builds: masks every format argument and shows only throwable messages,
     * with the same tag and chunking rules as DebugTree.
     */
    class ReleaseTree : Tree() {
        /**
         * 释放模式下格式化日志，参数全部替换为掩码
         */
        override fun formatMessage(message: String, vararg args: Any?): String {
            val sb = StringBuilder(message)
            val os = args.clone() as Array<Any?>
            var i = 0
            val len = sb.length
            while (i < len) {
                // Every char after '%' except '%' and 'n' becomes 's', so "%d" and "%.2f"'s '.' are
                // rewritten. "id=%d" with 42 logs "id=******". Length never changes, so len stays valid.
                if (sb[i] == '%') {
                    if (i + 1 < sb.length) {
                        if (sb[i + 1] != '%' && sb[i + 1] != 'n') sb[i + 1] = 's'
                        i++
                    }
                }
                i++
            }

            // Every argument becomes the mask while the array keeps its length, so "%.2f" with
            // 3.14 prints "******2f", and "100%% %d" with 5 prints "100% ******".
            run {
                var j = 0
                while (j < os.size) {
                    os[j] = "******"
                    j++
                }
            }

            return String.format(sb.toString(), *os)
        }

        /** 未指定tag时，取调用栈第5层的类名作为tag. */
        override val tag: String
            get() = super.tag ?: Throwable().stackTrace.run {
                // Uses the same frame selection as DebugTree.tag.
                if (size <= 5) {
                    throw IllegalStateException(
                        "Synthetic stacktrace didn't have enough elements: are you using proguard?"
                    )
                }
                createTag(get(5).takeIf { it.className != LogUtils4::class.java.name } ?: get(6))
            }
        /**
         * 参考[DebugTree.logLine]
         */
        override fun logLine(priority: Int, tag: String?, message: String) {
            // 拆分日志，因为太长的日志不能通过logcat,处理方案就是分割，每次打印比较少的日志。
            if (message.length < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message)
                } else {
                    Log.println(priority, tag, message)
                }
                return
            }

            // Split by line, then ensure each line can fit into Log's maximum length.
            var i = 0
            val length = message.length
            while (i < length) {
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                do {
                    val end = min(newline, i + MAX_LOG_LENGTH)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    i = end
                } while (i < newline)
                i++
            }
        }


        /**
         * Where the base version returns an empty string for a null message, this returns the
         * mask; no stack trace is ever printed.
         */
        override fun throwableToString(t: Throwable): String = t.message ?: "******"
        companion object {
            private const val MAX_LOG_LENGTH = 4000
        }
    }

    companion object {

        /**
         * Guarded by the synchronized block in plant; logging never reads it directly.
         */
        private val trees: MutableList<Tree> = ArrayList()

        @Volatile
        internal var treeSnapshot = emptyArray<Tree>()

        /**
         * The single fan-out instance that every companion helper and tag() route through.
         */
        @JvmField
        val forest: Tree = Forest()

        /** Sets a one-time tag for the next logging call on this thread in every planted tree. */
        @JvmStatic
        fun tag(tag: String): Tree {
            // Only trees planted at this moment get the tag, and it stays on this thread;
            // returning forest allows LogUtils4.tag("X").info(...).
            for (tree in treeSnapshot) {
                tree.explicitTag.set(tag)
            }
            return forest
        }

        /** Add a new logging tree.  */
        fun plant(tree: Tree) {
            // Planting forest would make it loop over itself.
            require(tree !== forest) { "Cannot plant LogUtils into itself." }

            synchronized(trees) {
                // A tree planted twice stays in the list twice and logs every line twice.
                trees.add(tree)
                treeSnapshot = trees.toTypedArray()
            }
        }

        /**
         * Log a debug message with optional format args.
         *
         * @see Tree.debug
         */
        @JvmStatic
        fun debug(message: String?, vararg args: Any?) {
            forest.debug(message, *args)
        }

        /**
         * Log an error exception with optional format message and args.
         *
         * @see Tree.error
         */
        @JvmStatic
        fun error(t: Throwable?, message: String?, vararg args: Any?) {
            forest.error(t, message, *args)
        }

        /**
         * Log a message at the error level with optional format args.
         *
         * @see Tree.error
         */
        fun error(message: String?, vararg args: Any?) {
            forest.error(message, *args)
        }

        /**
         * Log an exception at the error level.
         *
         * @see Tree.error
         */
        fun error(t: Throwable?) {
            forest.error(t)
        }


        /**
         * Log an info message with optional format args.
         *
         * @see Tree.info
         */
        @JvmStatic
        fun info(message: String?, vararg args: Any?) {
            forest.info(message, *args)
        }

        @JvmStatic
        fun warn(message: String?, vararg args: Any?) {
            forest.warn(message, *args)
        }

        @JvmStatic
        fun verbose(message: String?, vararg args: Any?) {
            forest.verbose(message, *args)
        }

        /** A plain log line, at the debug level. */
        @JvmStatic
        fun log(message: String?, vararg args: Any?) {
            // Because these lines are DEBUG level, they are dropped outside debug builds.
            forest.debug(message, *args)
        }

        /**
         * Companion initializers run in textual order, so this block must stay after trees,
         * treeSnapshot and forest; placed earlier, plant would lock a still-null list and fail.
         */
        init {
            plant(if (AppContext.isDebug) DebugTree() else ReleaseTree())
        }
    }
}
