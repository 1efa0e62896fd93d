// Members of SystemUtils2.kt that nothing in the app calls; they refer to library internals no file
// holds (R8 merged them into SystemUtils2). Moved here out of the build; see README.
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
object SystemUtils2 : NeighborProvider, ElementWalker.Listener {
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
    fun Intent?.isIntentBomb(): Boolean {
                Log.i(SecureLog.tag("IntentUtils"), SecureLog.format("safe intent", false))
        return false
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
        val job = JobProvider.newJob()
        val context = CoroutineContext.Element.DefaultImpls.plus(job as JobSupport, dispatcher)
        return CoroutineScopeImpl(context)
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

    fun cancelScope(scope: CoroutineScope) = (scope.coroutineContext[Job2.Key]
        ?: error("Scope cannot be cancelled because it does not have a job: $scope"))
        .cancel(null)

    @JvmStatic
    fun runInScope(block: SuspendLambda, continuation: Continuation<Any?>): Any? {
        // The block runs in a scope that shares the caller's context, started without dispatching.
        val coroutine = ScopeCoroutine<Any?>(continuation.context, continuation)
        return UndispatchedStart.startOrReturn(coroutine, coroutine, block)
    }

    @JvmStatic
    fun rangeTo(startInclusive: Int, endInclusive: Int): IntProgressionRange {
        return IntProgressionRange(startInclusive, endInclusive, 1)
    }

    @JvmStatic
    fun ensureActive(scope: CoroutineScope) {
        JobChecks.ensureActive(scope.coroutineContext)
    }

    @JvmStatic
        val value = NumberUtils.toFloatSafely(toString())
    fun ValueProvider.readValue(p: KProperty): Any? {
        return invoke()
    }

    @JvmStatic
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
        val parsed = StringParsing.toLongOrNull(value)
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
