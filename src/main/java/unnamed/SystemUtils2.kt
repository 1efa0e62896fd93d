package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View

import androidx.savedstate.R

import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.secure.android.common.intent.SafeIntent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NumberUtils

import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

import org.json.JSONObject
import org.kodein.di.DIAware
import org.kodein.di.DI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers

object SystemUtils2 : NeighborProvider, ElementWalker.Listener {
    @JvmField
    var resourcesImplField: Field? = null

    @JvmField
    var appContext: Context? = null

    @JvmField
    val EMPTY_CONTINUATIONS: Array<Continuation<Any?>> = emptyArray()

    @JvmStatic
    fun PermanentCardInfo.cardKey(): String =
        StringConcat.concat3(serviceId(), "-", cardId())

    /**
     * Collects [flow] into [collector]. An error thrown by the collector itself or caused by
     * cancellation of the current job is rethrown; any other error is returned.
     */
    @JvmStatic
    fun runCatchingCancel(flow: Flow, collector: FlowCollector, continuation: Continuation<Any?>): Any? {
        // A CatchContinuation whose label has the sign bit set is being resumed by this function.
        // Clearing the bit and reusing it keeps one state object per call instead of wrapping
        // again.
        val state = if (continuation is CatchContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            CatchContinuation(continuation)
        }
        val result = state.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val downstream: ExpressResultHolder<Throwable>
        val error: Throwable
        when (state.label) {
            0 -> {
                kotlin.Result.success(result).getOrThrow()
                downstream = ExpressResultHolder()
                error = try {
                    val forwarding = ForwardingCollector(collector, downstream)
                    // The holder and the label must be stored before collecting. A resumption at
                    // label 1 reads the holder back, and would otherwise find neither.
                    state.holder = downstream
                    state.label = 1
                    if (flow.collect(forwarding, state) === suspended) {
                        return suspended
                    }
                    return null
                } catch (e: Throwable) {
                    e
                }
            }
            1 -> {
                downstream = state.holder
                error = try {
                    kotlin.Result.success(result).getOrThrow()
                    return null
                } catch (e: Throwable) {
                    e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val fromDownstream = downstream.value
        // An error equal to the one the forwarding collector stored came from downstream, so it is
        // always rethrown rather than returned.
        if (!(fromDownstream != null && fromDownstream == error)) {
            val job = state.context[Job2.Key]
            var isCancellationCause = true
            // An error is also rethrown when it is the cancellation cause of the current job. Any
            // other failure of the upstream flow is returned to the caller as a value.
            if (job == null || !job.isCancelled) {
                isCancellationCause = false
            } else {
                val cause = job.cancellationException()
                if (cause == null || cause != error) {
                    isCancellationCause = false
                }
            }
            if (!isCancellationCause) {
                return error
            }
        }
        throw error
    }

    /** Returns a byte, short or int array of [size], the smallest type able to hold indices below it. */
    @JvmStatic
    fun newPowerOfTwoArray(size: Int): Any {
        // The size must be a power of two from 2 to 2^30. The smallest element type is chosen: 256
        // gives a ByteArray, 512 a ShortArray, and 131072 an IntArray.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw IllegalArgumentException(StringFormats.concat(52, "must be power of 2 between 2^1 and 2^30: ", size))
        }
        if (size <= 256) {
            return ByteArray(size)
        }
        if (size <= 65536) {
            return ShortArray(size)
        }
        return IntArray(size)
    }

    @JvmStatic
    fun Flow.debounce(timeoutMillis: Long): Flow {
        // A negative timeout throws, and zero returns this same flow.
        require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
        return if (timeoutMillis == 0L) {
            this  // A zero timeout leaves the flow unchanged
        } else {
            val timeout = ConstantLongFunction(timeoutMillis)
            LambdaFlow(
                DebounceFlowCollector(timeout, this, null)
            )
        }
    }

    @JvmStatic
    fun getQueryParam(intent: Intent?, param: String?): String {
        return try {
            // A null intent, missing data, a missing parameter or any exception all give "".
            // getQueryParameter throws on an opaque URI.
            intent?.data?.getQueryParameter(param) ?: ""
        } catch (error: Throwable) {
            LogUtils.e(LogTags.concat("getQueryParameter Failure,msg = ", error.message))
            ""
        }
    }

    @JvmStatic
    fun Intent?.isIntentBomb(): Boolean {
        var hasBomb = false
        if (this == null) {
            hasBomb = true
            SecureLog.logErrorRaw("IntentUtils", "intent is null")
        } else if (this is SafeIntent) {
            if (!TextUtils.isEmpty("safe intent")) {
                Log.i(SecureLog.tag("IntentUtils"), SecureLog.format("safe intent", false))
            }
            // A SafeIntent answers through its own check instead of the probe read.
            hasBomb = this.d()
        } else {
            try {
                // Reading any extra forces the extras bundle to be unparcelled. A malformed
                // payload throws here, and that is reported as a bomb. A null intent also counts
                // as a bomb.
                this.getStringExtra("ANYTHING")
            } catch (e: Exception) {
                hasBomb = true
            }
        }
        if (hasBomb) {
            SecureLog.logErrorRaw("IntentUtils", "hasIntentBomb")
        }
        return hasBomb
    }

    @JvmStatic
    fun isForceDarkSupported(): Boolean {
        // This throws when no entry has the FORCE_DARK identifier, and returns true if any
        // matching entry is supported.
        val featureSet = HashSet<FeatureEntry>().apply {
            for (item in FeatureEntry.values()) {
                add(item)
            }
        }
        val idSet = HashSet<SupportedIdProvider>()
        for (item in featureSet) {
            if (item.getIdentifier() == "FORCE_DARK") {
                idSet.add(item)
            }
        }
        if (idSet.isEmpty()) {
            throw RuntimeException("Unknown feature FORCE_DARK")
        } else {
            for (item in idSet) {
                if (item.isSupported()) return true
            }
        }
        return false
    }

    @JvmStatic
    fun createDefaultScope(): CoroutineScope {
        // Each call builds a new Job, so scopes from separate calls cancel independently.
        val job = JobProvider.newJob()
        val dispatcher = Dispatchers.Main
        val context = CoroutineContext.Element.DefaultImpls.plus(job as JobSupport, dispatcher)
        return CoroutineScopeImpl(context)
    }

    @JvmStatic
    fun lenientFormat(
        template: String,
        vararg args: Any?
    ): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>

        for (index in values.indices) {
            val arg = values[index]
            // A toString that throws does not abort formatting. Its argument is replaced by a
            // class@identity description, and a warning is logged.
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // Default toString() behavior - see Object.toString().
                    val objectToString =
                        "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(
                            Level.WARNING,
                            "Exception during lenientFormat for $objectToString",
                            e
                        )
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }
        }

        val argsCount = values.size
        // Capacity assumes about 16 characters per argument, to limit regrowth.
        val builder = StringBuilder(template.length + argsCount * 16)
        var templateStart = 0
        var index = 0

        // Substitution stops when either the arguments or the "%s" placeholders run out.
        // Placeholders left over stay in the text as they are.
        while (index < argsCount) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[index++])
            // This skips the two characters of "%s".
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (index < argsCount) {
            builder.append(" [")
            builder.append(values[index++])
            while (index < argsCount) {
                builder.append(", ")
                builder.append(values[index++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    @JvmStatic
    fun hash(data: String?, previousHash: Int): Int {
        // 31 is the multiplier used to fold data into previousHash.
        return HashUtil.combineHash(data, previousHash, 31)
    }

    /** Completes [subscriber] with the collected error, if any, once no emission is in progress. */
    @JvmStatic
    fun onCompleteSerialized(subscriber: Subscriber<Any?>, wip: AtomicInteger, errors: AtomicThrowable) {
        // Only the call that moves wip away from 0 delivers the terminal event, so onError and
        // onComplete never overlap an emission.
        if (wip.getAndIncrement() == 0) {
            val error = ExceptionHelper.terminate(errors)
            if (error != null) {
                subscriber.onError(error)
            } else {
                subscriber.onComplete()
            }
        }
    }

    @JvmStatic
    fun onErrorSerialized(subscriber: Subscriber<Any?>, error: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
        // If the error cannot be added because the errors holder was already terminated, the error
        // goes to the global handler instead of the subscriber.
        if (ExceptionHelper.addThrowable(errors, error)) {
            if (wip.getAndIncrement() == 0) {
                subscriber.onError(ExceptionHelper.terminate(errors))
            }
        } else {
            ErrorPlugins.onError(error)
        }
    }

    @JvmStatic
    fun onNextSerialized(subscriber: Subscriber<Any?>, value: Any?, wip: AtomicInteger, errors: AtomicThrowable) {
        // The get() check avoids a CAS while another emission is in progress. A value arriving
        // then is not delivered.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            subscriber.onNext(value)
            // If wip rose during onNext, a terminal event arrived meanwhile, and this thread
            // delivers it in that event's place.
            if (wip.decrementAndGet() != 0) {
                val error = ExceptionHelper.terminate(errors)
                if (error != null) {
                    subscriber.onError(error)
                } else {
                    subscriber.onComplete()
                }
            }
        }
    }

    @JvmStatic
    fun describeException(e: Exception, builder: StringBuilder): String {
        return ExceptionTexts.format(e, builder)
    }

    /** Replaces part of the trimmed [value] with '*', keeping more characters the longer it is. */
    @JvmStatic
    fun mask(value: String?): String? {
        if (TextUtils.isEmpty(value)) {
            return value
        }
        // Characters at or below a space are trimmed before masking. A whitespace-only input
        // therefore becomes "".
        val trimmed = value!!.trim { it <= ' ' }
        val length = trimmed.length
        var maskCount: Int
        if (TextUtils.isEmpty(trimmed)) {
            maskCount = 0
        } else {
            maskCount = trimmed.trim { it <= ' ' }.length
            // Up to 3 characters, all of them are masked. Above that, about a third plus one are
            // masked. For 8 characters that is (int)(8 * 0.34) + 1 = 3.
            if (maskCount > 3) {
                maskCount = (maskCount * 0.34).toInt() + 1
            }
        }
        val stars = StringBuffer()
        for (i in 0 until maskCount) {
            stars.append("*")
        }
        val masked = stars.toString()
        if (length < 4) {
            return trimmed.substring(0, trimmed.length - maskCount) + masked
        }
        if (length <= 6) {
            return trimmed.substring(0, trimmed.length - maskCount - 1) + masked + trimmed.substring(length - 1)
        }
        // Worked example: "abcdefgh" keeps 2 leading and 3 trailing characters and gives
        // "ab***fgh". A 5-character "abcde" gives "ab**e", and a 3-character input becomes "***".
        if (length <= 10) {
            return trimmed.substring(0, trimmed.length - maskCount - 3) + masked + trimmed.substring(length - 3)
        }
        if (length <= 20) {
            return trimmed.substring(0, trimmed.length - maskCount - 5) + masked + trimmed.substring(length - 5)
        }
        // Beyond 20 characters, the first and last 4 are kept and everything between is starred.
        val middle = StringBuffer()
        for (i in 0 until length - 8) {
            middle.append("*")
        }
        return StringBuilder().append(trimmed.substring(0, 4))
            .append(middle.toString())
            .append(trimmed.substring(length - 4))
            .toString()
    }

    @JvmStatic
    fun IntProgressionRange.withStep(step: Int): IntProgressionRange {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        // The sign of the existing step is kept, so a descending progression stays descending with
        // the new magnitude.
        return IntProgressionRange(first, last, if (this.step <= 0) -step else step)
    }

    @JvmStatic
    fun substituteTypeParameters(
        typeParameters: List<TypeParameterDescriptor>,
        originalSubstitution: TypeSubstitution?,
        newContainingDeclaration: DeclarationDescriptor?,
        result: MutableList<TypeParameterDescriptor>?,
        wereChanges: BooleanArray?
    ): TypeSubstitutor? {
        if (originalSubstitution == null) {
            reportNullParameter(6)
            throw NullPointerException()
        }
        if (newContainingDeclaration == null) {
            reportNullParameter(7)
            throw NullPointerException()
        }
        if (result == null) {
            reportNullParameter(8)
            throw NullPointerException()
        }
        val mutableSubstitution = HashMap<TypeConstructor, TypeProjection>()
        val substitutedMap = HashMap<TypeParameterDescriptor, AbstractTypeParameter>()
        var index = 0
        // All new parameters are created before any bound is copied. A bound that names another
        // parameter of the same list, such as T : Comparable<U>, then maps to the new U. The index
        // preserves each parameter's position.
        for (descriptor in typeParameters) {
            val substituted = TypeParameterImpl.createForFurtherModification(
                newContainingDeclaration,
                descriptor.annotations,
                descriptor.isReified,
                descriptor.variance,
                descriptor.name,
                index,
                descriptor.source
            )
            mutableSubstitution[descriptor.typeConstructor] = TypeProjection(substituted.defaultType)
            substitutedMap[descriptor] = substituted
            result.add(substituted)
            index++
        }
        val substitution = MapSubstitution(mutableSubstitution, false)
        val substitutor = TypeSubstitutor.create(originalSubstitution, substitution)
        val wrappedSubstitutor = TypeSubstitutor.create(WrappedSubstitution(originalSubstitution), substitution)
        for (descriptor in typeParameters) {
            val substituted = substitutedMap[descriptor] as TypeParameterImpl
            for (upperBound in descriptor.upperBounds) {
                val classifier = upperBound.constructor.declarationDescriptor
                // Bounds on type parameters that refer back to them use the plain substitutor
                val boundSubstitutor = if (classifier is TypeParameterDescriptor) {
                    if (TypeParameterChecks.isRecursive(classifier, null, null)) {
                        substitutor
                    } else {
                        wrappedSubstitutor
                    }
                } else {
                    wrappedSubstitutor
                }
                // When any bound cannot be substituted, the whole call returns null. Parameters
                // already added to result stay there.
                val substitutedBound = boundSubstitutor.substitute(upperBound, Variance.OUT_VARIANCE) ?: return null
                // wereChanges[0] is set when at least one bound came back as a different object,
                // which means the substitution changed it.
                if (substitutedBound !== upperBound && wereChanges != null) {
                    wereChanges[0] = true
                }
                substituted.addUpperBound(substitutedBound)
            }
            // Bounds are sealed and the parameter is marked initialized only after all its bounds
            // are added.
            substituted.finishUpperBounds()
            substituted.initialized = true
        }
        return substitutor
    }

    @JvmStatic
    fun checkParams(targetClass: Class<*>?, paramTypes: Array<Class<*>>?, params: Array<Any?>?) {
        if (paramTypes == null) {
            if (params != null) {
                throw IllegalArgumentException("paramsType is null, but params is not null")
            }
        } else {
            if (params == null) {
                throw IllegalArgumentException("paramsType or params should be same")
            }
            if (paramTypes.size != params.size) {
                throw IllegalArgumentException(
                    StringBuilders.create("paramsType len:").append(paramTypes.size)
                        .append(" should equal params.len:").append(params.size).toString()
                )
            }
        }
    }

    @JvmStatic
    fun awaitAll(deferreds: Collection<Deferred>, continuation: Continuation<Any?>): Any? {
        // An empty collection returns an empty list without suspending.
        if (deferreds.isEmpty()) {
            return emptyList()
        }
        val deferredArray = deferreds.toTypedArray()
        val awaitAll = AwaitAll(deferredArray)
        // Mode 1 makes this a cancellable continuation. Cancelling the caller then runs the
        // disposer registered below.
        val cancellable = CancellableContinuationImpl<Any?>(ContinuationIntercepts.intercepted(continuation), 1)
        cancellable.initCancellability()
        val size = deferredArray.size
        val nodes = arrayOfNulls<AwaitAll.AwaitAllNode>(size)
        for (i in 0 until size) {
            val deferred = awaitAll.deferreds[i]
            // Every deferred is started, so lazily started ones run too.
            deferred.start()
            val node = awaitAll.AwaitAllNode(cancellable)
            node.handle = deferred.invokeOnCompletion(node)
            nodes[i] = node
        }
        // The disposer is attached only after all completion handlers are registered. If the
        // result is already complete at that point, the handlers are released at once. Otherwise
        // they are released on cancellation.
        val disposer = AwaitAll.DisposeHandlersOnCancel(nodes)
        for (i in 0 until size) {
            nodes[i]!!.setDisposer(disposer)
        }
        if (cancellable.isCompleted) {
            disposer.disposeAll()
        } else {
            cancellable.invokeOnCancellation(disposer)
        }
        return cancellable.awaitResult()
    }

    @JvmStatic
    fun until(start: Int, end: Int): IntRangeValue {
        // end - 1 would overflow at Int.MIN_VALUE, so that case returns the empty range. For
        // example, until(0, 3) is 0..2.
        if (end <= Int.MIN_VALUE) {
            return IntRangeValue.EMPTY
        }
        return IntRangeValue(start, end - 1)
    }

    /** Returns the stored token with every character shifted up by two. */
    @JvmStatic
    fun shiftedToken(): String {
        if (TextUtils.isEmpty("mgsI")) {
            return ""
        }
        val source = "mgsI".toCharArray()
        val shifted = CharArray(source.size)
        var index = 0
        for (c in source) {
            shifted[index] = c + 2
            index++
        }
        return String(shifted)
    }

    @JvmStatic
    fun appendJsonMap(builder: StringBuilder, map: HashMap<String, String?>) {
        builder.append("{")
        var first = true
        for (key in map.keys) {
            if (!first) {
                builder.append(",")
            }
            val value = map[key]
            builder.append("\"")
            builder.append(key)
            builder.append("\":")
            // A null value is written as JSON null. An empty map yields "{}", and keys follow the
            // map's iteration order.
            if (value == null) {
                builder.append("null")
            } else {
                builder.append("\"")
                builder.append(value)
                builder.append("\"")
            }
            first = false
        }
        builder.append("}")
    }

    @JvmStatic
    fun stars(count: Int): String {
        val buffer = StringBuffer()
        for (i in 0 until count) {
            buffer.append("*")
        }
        return buffer.toString()
    }

    @JvmStatic
    fun logInfo(message: String?) {
        Log.i("systemappsupdater-sdk", "CallAPIImpl:$message")
    }

    @JvmStatic
    fun logWarn(message: String?) {
        Log.w("systemappsupdater-sdk", "CallAPIImpl:$message")
    }

    @JvmStatic
    fun matches(input: String?, regex: String?): Boolean {
        // A null or empty input or regex gives false. The regex is compiled on every call, and
        // invalid syntax throws.
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(regex)) {
            return Pattern.compile(regex).matcher(input).matches()
        }
        return false
    }

    @JvmStatic
    fun cancelScope(scope: CoroutineScope) = (scope.coroutineContext[Job2.Key]
        ?: error("Scope cannot be cancelled because it does not have a job: $scope"))
        .cancel(null)

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkArgument(
        expression: Boolean, errorMessage: Any?
    ) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int): Int {
        // Valid indices are 0 until size, and the index is returned for chaining.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
        return index
    }

    @JvmStatic
    fun <T> checkNotNull(obj: T?, errorMessage: Any?): T {
        if (obj == null) {
            throw NullPointerException(errorMessage.toString())
        }
        return obj
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun checkState(
        expression: Boolean, errorMessage: Any?
    ) {
        if (!expression) {
            throw IllegalStateException(errorMessage.toString())
        }
    }

    @JvmStatic
    fun <T> checkStateNotNull(obj: T?): T {
        if (obj == null) {
            throw IllegalStateException()
        }
        return obj
    }

    @JvmStatic
    fun <T> checkStateNotNull(obj: T?, errorMessage: Any?): T {
        if (obj == null) {
            throw IllegalStateException(errorMessage.toString())
        }
        return obj
    }

    @JvmStatic
    fun coerceIn(number: Int, minimumValue: Int, maximumValue: Int): Int {
        return when {
            // An empty range throws even when number would otherwise pass.
            minimumValue > maximumValue -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            number < minimumValue -> minimumValue
            number > maximumValue -> maximumValue
            else -> number
        }
    }

    @JvmStatic
    fun runInScope(block: SuspendLambda, continuation: Continuation<Any?>): Any? {
        // The block runs in a scope that shares the caller's context, started without dispatching.
        val coroutine = ScopeCoroutine<Any?>(continuation.context, continuation)
        return UndispatchedStart.startOrReturn(coroutine, coroutine, block)
    }

    @JvmStatic
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        // hypot avoids overflow and underflow of the squared differences.
        return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
    }

    @JvmStatic
    fun rangeTo(startInclusive: Int, endInclusive: Int): IntProgressionRange {
        return IntProgressionRange(startInclusive, endInclusive, -1)
    }

    @JvmStatic
    fun ensureActive(scope: CoroutineScope) {
        JobChecks.ensureActive(scope.coroutineContext)
    }

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        // The ContextWrapper chain is unwrapped until an Activity is found. Null means there is
        // none, for example for an application context.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    @JvmStatic
    fun Number.dpToPx(): Int {
        // Unit 1 is dip and unit 2 is sp. Adding 0.5 rounds positive results to the nearest pixel,
        // so 10dp at density 2.625 gives 26. System metrics are used, not the app's.
        return (TypedValue.applyDimension(1, toFloat(), Resources.getSystem().displayMetrics) + 0.5f).toInt()
    }

    @JvmStatic
    fun Number.spToPx(): Int {
        // A value that cannot be parsed as a float converts as 0.
        val value = NumberUtils.toFloatSafely(toString())
        return (TypedValue.applyDimension(2, value ?: 0.0f, Resources.getSystem().displayMetrics) + 0.5f).toInt()
    }

    @JvmStatic
    fun ValueProvider.readValue(p: KProperty): Any? {
        return invoke()
    }

    @JvmStatic
    fun reportNullParameter(index: Int) {
        val format = if (index != 4) {
            "Argument for @NotNull parameter '%s' of %s.%s must not be null"
        } else {
            "@NotNull method %s.%s must not return null"
        }
        // Index 4 reports a null return value with two format arguments and throws
        // IllegalStateException. Every other index reports a parameter with three arguments and
        // throws IllegalArgumentException. For example, index 7 names 'newContainingDeclaration'
        // of DescriptorSubstitutor.substituteTypeParameters.
        val args = arrayOfNulls<Any>(if (index != 4) 3 else 2)
        // Indices 1 to 3 come from the four-argument overload and 6 to 8 from the five-argument
        // one. Any unlisted index names typeParameters.
        args[0] = when (index) {
            1, 6 -> "originalSubstitution"
            2, 7 -> "newContainingDeclaration"
            3, 8 -> "result"
            4 -> "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            else -> "typeParameters"
        }
        if (index != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
        } else {
            args[1] = "substituteTypeParameters"
        }
        if (index != 4) {
            args[2] = "substituteTypeParameters"
        }
        val message = String.format(format, *args)
        throw if (index != 4) IllegalArgumentException(message) else IllegalStateException(message)
    }

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope {
        // A Job is added when the context has none, so the scope can be cancelled.
        return CoroutineScopeImpl(if (context[Job2.Key] == null) context.plus(JobChecks.createJob()) else context)
    }

    @JvmStatic
    fun getSystemInt(key: String?): Int {
        var message = "Exception while getting system property: "
        val error: Exception = try {
            // SystemProperties is reached by reflection. Any failure is logged and gives 0.
            return Class.forName("android.os.SystemProperties")
                .getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
                .invoke(null, key, 0) as Int
        } catch (e: ClassNotFoundException) {
            message = "ClassNotFoundException while getting system property: "
            e
        } catch (e: Exception) {
            e
        }
        CommonUtils.logError("SystemPropertiesEx", message, error)
        return 0
    }

    @JvmStatic
    fun lerp(start: Float, end: Float, fraction: Float): Float {
        // The fraction is not clamped. Here 0 gives start, 1 gives end, and lerp(10, 20, 0.25) is
        // 12.5.
        return fraction * end + (1.0f - fraction) * start
    }

    /** Alternates the characters of [first] and [second]; [first] may be one character longer. */
    @JvmStatic
    fun interleave(first: String, second: String): String {
        // first may be exactly as long as second or one character longer, so ("ace", "bd") gives
        // "abcde".
        val difference = first.length - second.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val builder = StringBuilder(first.length + second.length)
        for (i in first.indices) {
            builder.append(first[i])
            if (second.length > i) {
                builder.append(second[i])
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun putResult(bundle: Bundle, code: Int, message: String?, data: String?): Bundle {
        bundle.putInt("code", code)
        // Null message or data leave those keys absent from the bundle.
        if (message != null) {
            bundle.putString("message", message)
        }
        if (data != null) {
            bundle.putString("data", data)
        }
        return bundle
    }

    @JvmStatic
    fun nullToEmpty(value: String?): String {
        return value ?: ""
    }

    @JvmStatic
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun getResourcesImpl(resources: Resources?): Any? {
        // The field is looked up once and cached for later calls.
        if (resourcesImplField == null) {
            resourcesImplField = Resources::class.java.getDeclaredField("mResourcesImpl").also {
                it.isAccessible = true
            }
        }
        return resourcesImplField!!.get(resources)
    }

    @JvmStatic
    fun invokeStatic(targetClass: Class<*>, methodName: String?, paramTypes: Array<Class<*>>?, params: Array<Any?>?): Any? {
        // A null paramTypes requires a null params, and otherwise both lengths must match.
        checkParams(targetClass, paramTypes, params)
        var failure = "Exception"
        try {
            // Every failure returns null and logs only the kind of exception. A null return
            // therefore also covers methods that legitimately return null or nothing.
            val method: Method = targetClass.getMethod(methodName, *(paramTypes ?: arrayOf()))
            var invokeFailure = "InvocationTargetException"
            try {
                return method.invoke(null, *(params ?: arrayOf()))
            } catch (e: IllegalAccessException) {
                invokeFailure = "IllegalAccessException"
            } catch (e: IllegalArgumentException) {
                invokeFailure = "IllegalArgumentException"
            } catch (e: InvocationTargetException) {
            }
            HnLog.warn("HnInvoke", invokeFailure)
            return null
        } catch (e: NoSuchMethodException) {
            failure = "NoSuchMethodException"
        } catch (e: Exception) {
        }
        HnLog.error("HnInvoke", failure)
        return null
    }

    @JvmStatic
    fun invokeStatic(className: String?, methodName: String?, paramTypes: Array<Class<*>>?, params: Array<Any?>?): Any? {
        var failure = "Throwable"
        try {
            // Class lookup failures are logged and give null, the same as failures inside the
            // invocation.
            return invokeStatic(Class.forName(className), methodName, paramTypes, params)
        } catch (e: ClassNotFoundException) {
            failure = "ClassNotFoundException"
        } catch (e: Exception) {
            failure = "Exception"
        } catch (e: Throwable) {
        }
        HnLog.error("HnInvoke", failure)
        return null
    }

    @JvmStatic
    fun randomDigits(): String {
        val random = RandomSource.get()
        val builder = StringBuilder()
        for (i in 0 until 6) {
            // There are always six digits, and leading zeros are possible.
            builder.append(random.nextInt(10))
        }
        return builder.toString()
    }

    /** Adds [element] to [current], turning a single value into a list when needed. */
    @JvmStatic
    fun addToList(current: Any?, element: Any?): Any? {
        // A single element is kept unwrapped. A second one promotes both into an ArrayList, and an
        // existing ArrayList is treated as the list itself and appended to.
        var result = current
        if (result == null) {
            result = element
        } else if (result is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (result as ArrayList<Any?>).add(element)
        } else {
            val list = ArrayList<Any?>(4)
            list.add(result)
            list.add(element)
            result = list
        }
        return result
    }

    @JvmStatic
    fun appendMsg(result: CallResult, builder: StringBuilder): String {
        builder.append(result.msg)
        return builder.toString()
    }

    /**
     * Removes the entry for [key] (and [value], when [values] is given) from a compact hash table
     * and returns its entry index, or -1 when it is absent.
     */
    @JvmStatic
    fun remove(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any?,
        entries: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int {
        // Entries pack two fields. The bits under mask hold the next link, stored as entry index +
        // 1 so that 0 can mean end of chain. The bits above mask hold the hash prefix. For
        // example, with mask 7 and a hash of 0x2B, the bucket is 3 and the prefix is 0x28.
        val hash = Hashing.smearedHash(key)
        val tableIndex = hash and mask
        var next = tableGet(table, tableIndex)
        if (next == 0) {
            return -1
        }
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var lastEntryIndex = -1
        while (true) {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            // The cheap prefix comparison runs first, so equals is called only on likely matches.
            // When values is null, the key alone decides.
            if (entry and hashPrefixMask == hashPrefix && CommonUtils.equal(key, keys[entryIndex]) &&
                (values == null || CommonUtils.equal(value, values[entryIndex]))
            ) {
                val newNext = entry and mask
                // Removing the chain head rewrites the bucket. Otherwise the predecessor's link is
                // spliced to skip this entry while its own prefix bits are kept.
                if (lastEntryIndex == -1) {
                    tableSet(table, tableIndex, newNext)
                } else {
                    entries[lastEntryIndex] = (newNext and mask) or (entries[lastEntryIndex] and hashPrefixMask)
                }
                return entryIndex
            }
            next = entry and mask
            if (next == 0) {
                return -1
            }
            lastEntryIndex = entryIndex
        }
    }

    @JvmStatic
    fun resolveStyle(style: TextStyle?, styleIds: Array<String>?, styles: Map<String, TextStyle>): TextStyle? {
        // With no style, a single id returns the shared style from the map, which may be null.
        // Several ids build a new combined style. An empty or missing id array gives null.
        if (style == null) {
            if (styleIds == null) {
                return null
            }
            if (styleIds.size == 1) {
                return styles[styleIds[0]]
            }
            if (styleIds.size > 1) {
                val combined = TextStyle()
                for (id in styleIds) {
                    combined.chain(styles[id])
                }
                return combined
            }
        } else {
            // A given style is modified in place by chaining the referenced styles into it.
            if (styleIds != null && styleIds.size == 1) {
                style.chain(styles[styleIds[0]])
                return style
            }
            if (styleIds != null && styleIds.size > 1) {
                for (id in styleIds) {
                    style.chain(styles[id])
                }
            }
        }
        return style
    }

    @JvmStatic
    fun setSavedStateOwner(view: View, owner: SavedStateOwner?) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }

    /** Returns [name] unless it cannot be written as XML text, in which case a generated name is used. */
    @JvmStatic
    fun sanitizeNickname(name: String?, accountType: String?): String? {
        var result = name
        // Empty names, and names with no account type text, are returned unchanged.
        if (!TextUtils.isEmpty(result) && StringChecks.hasText(accountType)) {
            val serializer = Xml.newSerializer()
            var failure = "Exception  "
            try {
                serializer.text(result)
                return result
            } catch (e: IllegalArgumentException) {
                HnLog.info("StringUtil", "IllegalArgumentException ")
                // Text the serializer rejects is replaced by a prefix chosen from accountType
                // followed by six random digits. Other serializer failures are logged, and the
                // name is returned unchanged.
                result = (when {
                    "7" == accountType -> StringBuffer("QQ")
                    "4" == accountType -> StringBuffer("Sina")
                    "22" == accountType -> StringBuffer("Weixin")
                    else -> StringBuffer("ThirdName")
                }).append(randomDigits()).toString()
                return result
            } catch (e: IllegalStateException) {
                failure = "IllegalStateException  "
            } catch (e: IOException) {
                failure = "IOException "
            } catch (e: Exception) {
            }
            HnLog.info("StringUtil", failure)
        }
        return result
    }

    @JvmStatic
    fun getJsonString(json: JSONObject, key: String?): String {
        // A missing key gives "" instead of throwing.
        if (json.has(key)) {
            return json.getString(key)
        }
        return ""
    }

    @JvmStatic
    fun substituteTypeParameters(
        typeParameters: List<TypeParameterDescriptor>,
        originalSubstitution: TypeSubstitution?,
        newContainingDeclaration: DeclarationDescriptor?,
        result: MutableList<TypeParameterDescriptor>?
    ): TypeSubstitutor {
        if (originalSubstitution == null) {
            reportNullParameter(1)
            throw NullPointerException()
        }
        if (newContainingDeclaration == null) {
            reportNullParameter(2)
            throw NullPointerException()
        }
        if (result == null) {
            reportNullParameter(3)
            throw NullPointerException()
        }
        return substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
            ?: throw AssertionError("Substitution failed")
    }

    @JvmStatic
    fun setResult(code: Int, result: CallResult, message: String?) {
        result.code = code
        result.msg = message
    }

    @JvmStatic
    fun init(context: Context?) {
        // Only the first non-null context is kept. Its application context is stored, so no
        // Activity is retained.
        if (context != null && appContext == null) {
            appContext = context.applicationContext
        }
    }

    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        // An unset property, or one that cannot be read, gives the default. A value that is not a
        // number or lies outside minValue..maxValue throws IllegalStateException.
        val value = systemProp(propertyName) ?: return defaultValue
        val parsed = StringParsing.toLongOrNull(value)
            ?: error("System property '$propertyName' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) {
            error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
        }
        return parsed
    }

    @JvmStatic
    fun systemProp(propertyName: String): String? {
        return try {
            // A SecurityException is treated like an unset property.
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        }
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e("systemappsupdater-sdk", "CallAPIImpl:$message")
    }

    /** Bits 4 and 8 of [mask] replace [minValue] with 1 and [maxValue] with Int.MAX_VALUE. */
    @JvmStatic
    fun systemPropInt(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int): Int {
        // Both limits fit in Int, so narrowing the checked result back to Int keeps its value.
        return systemProp(
            propertyName,
            defaultValue.toLong(),
            (if (mask and 4 != 0) 1 else minValue).toLong(),
            (if (mask and 8 != 0) Int.MAX_VALUE else maxValue).toLong()
        ).toInt()
    }

    @JvmStatic
    fun useBrandCust(): Boolean {
        var message = "Exception while getting system property: "
        val error: Exception = try {
            // Any reflection failure is logged and reads as false.
            return Class.forName("android.os.SystemProperties")
                .getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, "hw_sc.product.useBrandCust", false) as Boolean
        } catch (e: ClassNotFoundException) {
            message = "ClassNotFoundException while getting system property: "
            e
        } catch (e: Exception) {
            e
        }
        CommonUtils.logError("SystemPropertiesEx", message, error)
        return false
    }

    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Long): Long {
        // The implied minimum is 1, so zero and negative values are rejected.
        return systemProp(propertyName, defaultValue, 1L, Long.MAX_VALUE)
    }

    @JvmStatic
    fun getSystemProperty(key: String?): String? {
        var message = "Exception while getting system property: "
        val error: Exception = try {
            // Failure returns "", while success can still return whatever SystemProperties.get
            // returns.
            return Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, key) as String?
        } catch (e: ClassNotFoundException) {
            message = "ClassNotFoundException while getting system property: "
            e
        } catch (e: Exception) {
            e
        }
        CommonUtils.logError("SystemPropertiesEx", message, error)
        return ""
    }

    @JvmStatic
    fun tableGet(table: Any?, index: Int): Int {
        if (table is ByteArray) {
            // Bytes and shorts are signed, so masking restores the unsigned value. A byte stored
            // as -56 reads back as 200, which lets a byte table hold links up to 255.
            return table[index].toInt() and 0xff
        }
        if (table is ShortArray) {
            return table[index].toInt() and 0xffff
        }
        return (table as IntArray)[index]
    }

    @JvmStatic
    fun getSystemPropertyOrEmpty(key: String?): String? {
        var message = "Exception while getting system property: "
        val error: Exception = try {
            return Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
                .invoke(null, key, "") as String?
        } catch (e: ClassNotFoundException) {
            message = "ClassNotFoundException while getting system property: "
            e
        } catch (e: Exception) {
            e
        }
        CommonUtils.logError("SystemPropertiesEx", message, error)
        return ""
    }

    @JvmStatic
    fun tableSet(table: Any?, index: Int, entry: Int) {
        if (table is ByteArray) {
            // The value is narrowed to the table's element type. It round-trips through tableGet
            // only if it fits the unsigned range of that type.
            table[index] = entry.toByte()
        } else if (table is ShortArray) {
            table[index] = entry.toShort()
        } else {
            (table as IntArray)[index] = entry
        }
    }

    @JvmStatic
    fun closestDI(thisRef: Any?, context: Context): DI {
        var current: Context? = context
        while (current != null) {
            // thisRef is skipped so an object does not resolve to itself. The wrapper chain is
            // walked through base contexts.
            if (current != thisRef && current is DIAware) {
                return current.di
            }
            current = if (current is ContextWrapper) current.baseContext else null
        }
        // If no context in the chain provides DI, the application context is used, and it must
        // implement DIAware or the cast fails.
        return (context.applicationContext as DIAware).di
    }

    /** Bits 1, 2 and 4 of [mask] reset the matching argument to its default. */
    @JvmStatic
    fun createParameterInfo(
        parameter: Int,
        isCrossinline: Boolean,
        isNoinline: Boolean,
        upperBound: TypeParameterDescriptor?,
        mask: Int
    ): ParameterInfo {
        val crossinline = if (mask and 1 != 0) false else isCrossinline
        val noinline = if (mask and 2 != 0) false else isNoinline
        var bound = upperBound
        if (mask and 4 != 0) {
            bound = null
        }
        val bounds = if (bound != null) SetBuilders.setOf(bound) else null
        return ParameterInfo(parameter, noinline, crossinline, bounds, 34)
    }

    override fun getNeighbors(current: Any?): Iterable<*> {
        // Supertypes that do not map to a class are dropped.
        val descriptor: ClassifierDescriptor = current as ClassDescriptor
        val supertypes = descriptor.typeConstructor.supertypes
        return SequenceOps.asIterable(
            SequenceOps.mapNotNull(CollectionOps.asSequence(supertypes), SupertypeClassMapper.INSTANCE)
        )
    }

    override fun onElement(element: WalkedElement) {}
}
