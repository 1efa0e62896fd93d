/*
 * Groups unrelated static helpers that share no state apart from the volatile instanceHolder
 * field. The descriptor helpers copy value parameters onto a new owner and climb supertypes to
 * find a class whose member scope is a TypedClassDescriptor. areTypesEqual and
 * areTypeReferencesEqual call each other to compare types structurally through a
 * TypeSystemContext, recursing into type arguments and bounds. The rest are small adapters:
 * MediaFormat setters, a lazy factory chosen by thread-safety mode, state checks that forward to
 * AccountTypeManager.resolveAgeGroup (false by default), object identity formatting, and a
 * reflective addSuppressed call.
 */
package unnamed

import android.media.MediaFormat
import java.nio.ByteBuffer
import kotlin.collections.CollectionsKt

object ValueParamUtils {

    /**
     * 将字符串与字符交给StringBuilder处理，并返回结果字符串
     *
     * @param sb StringBuilder 目标StringBuilder
     * @param str String 字符串
     * @param c Char 字符
     * @return String 结果字符串
     */
    fun appendDelimited(sb: StringBuilder, str: String, c: Char): String {
        return sb.appendChar(str, c)
    }

    /**
     * 复制值参数
     *
     * @param oldValueTypes 提供的旧值类型集合
     * @param oldValueParameters 旧值参数集合
     * @param newOwner 新的所有者函数描述符
     *
     * @return List<ValueParameterDescriptor>
     */
    fun copyValueParameters(
        oldValueTypes: Collection<KotlinType>,
        oldValueParameters: Collection<TreeNode3>,
        newOwner: FunctionDescriptor2
    ): List<ValueParameterDescriptor> {

        val size = oldValueTypes.size
        val valueParameterSize = oldValueParameters.size

        // zip stops at the shorter collection, so 3 types and 2 parameters produce only 2 copies
        // and the extra type is dropped.
        val piar = CollectionsKt.zip(oldValueTypes, oldValueParameters)

        val copiedValueParameters = ArrayList<ValueParameterDescriptor>(piar.sizeOf())
        piar.forEach{

            val oldParameterType = it.first

            val oldParameterDescriptor = it.second

            // Index, annotations, name and the three flags are copied from the old descriptor
            // unchanged; only the type comes from oldValueTypes, and all are passed positionally
            // to the constructor, so their order matters.
            val index = oldParameterDescriptor.index

            val annotations = oldParameterDescriptor.annotations

            val name = oldParameterDescriptor.name

            val isDefault = oldParameterDescriptor.isHidden

            val isAsymmetric = oldParameterDescriptor.isLeaf

            val isHeader = oldParameterDescriptor.isRoot

            // The vararg element type is produced only when the old descriptor's type2 is
            // non-null, and it is made by substituting oldParameterType, not type2, with the new
            // owner's module substitutor.
            val varargElementType = if(oldParameterDescriptor.type2 != null){
                DescriptorUtils2.getModule(newOwner).getTypeSubstitutor().substitute(oldParameterType)
            } else null

            val parameter =  ValueParameterDescriptor(newOwner, null, index, annotations, name, oldParameterType, isDefault, isAsymmetric, isHeader, varargElementType, oldParameterDescriptor.source)

            copiedValueParameters.add(parameter)

        }

        return copiedValueParameters
    }

    /**
     * 在超类型中查找最近的类描述符，若其未替换成员作用域为TypedClassDescriptor则返回，否则继续向上查找
     *
     * @param descriptor ComparatorContext
     * @return TypedClassDescriptor?
     */
    fun findNearestClassDescriptor(descriptor: ComparatorContext): TypedClassDescriptor? {
        // tp ends up as the first supertype whose descriptor is a CLASS kind or a value class; the
        // loop breaks there, so later supertypes are never examined.
        var tp: ComparatorContext? = null


        for (superType in descriptor.defaultType.constructor.supertypes) {

            if (superType.isNothing()) continue

            val superDescriptor = superType.getConstructor().getDeclarationDescriptor()

            if (superDescriptor.isKind(ClassKind.CLASS) || superDescriptor.isValueClass()) {
                tp = superDescriptor as ComparatorContext
                break
            }
        }

        // A hierarchy with no such supertype, for example one made only of skipped or non-class
        // supertypes, yields null.
        if (tp == null) return null

        val unsubstitutedMemberScope = tp.getUnsubstitutedMemberScope()

        val typedScope = unsubstitutedMemberScope as? TypedClassDescriptor
        // Each recursion climbs one class level, so the walk ends either at a scope that casts to
        // TypedClassDescriptor or at a class with no qualifying supertype.
        return typedScope ?: findNearestClassDescriptor(tp)
    }

    /**
     * 将各段数据依次设置为媒体格式的csd-0、csd-1……缓冲区
     *
     * @param mediaFormat 媒体格式
     * @param csds 各段数据
     */
    fun setCsdBuffers(mediaFormat: MediaFormat, csds: MutableList<ByteArray>) {
        // Index i starts at 0, so two arrays set csd-0 and csd-1; ByteBuffer.wrap shares each
        // array rather than copying it, so later edits to an array show through the buffer.
        for (i in csds.indices) mediaFormat.setByteBuffer(BuilderTag.concat("csd-", i), ByteBuffer.wrap(csds[i]))
    }

    /**
     * 将object对象的标识追加到stringBuilder中
     *
     * @param item Any?
     * @param stringBuilder StringBuilder
     */
    fun appendObjectIdentity(item: Any?, stringBuilder: StringBuilder) {
        // For a non-null item, the appends inside let run first and the hex identity hash returned
        // by let is appended last, giving Name{ followed by the hex; a null item appends "null".
        stringBuilder.append(
            item?.let { item2 ->

                val clazz: Class<Any> = item2.javaClass

                var simpleName: String = clazz.getSimpleName()

                // Anonymous classes have an empty simple name, so the fallback strips the package
                // from getName, turning "a.b.Outer$1" into "Outer$1"; a name with no dot is kept
                // whole.
                if (simpleName.length <= 0) {

                    var name = item2.javaClass.getName()

                    val i: Int = name.lastIndexOf('.')

                    if (i > 0) {
                        name = name.substring(i+1)
                    }

                    simpleName = name

                }

                stringBuilder.append(simpleName)
                stringBuilder.append('{')

                Integer.toHexString(System.identityHashCode(item2))
            } ?: item
        )
    }

    /**
     * 判断给定的值解析结果是否为状态1
     *
     * @param value Boolean? 给定的值（可以为null）
     * @return Boolean 如果解析结果为1则返回true，否则返回false
     */
    fun isStateOne(value: Boolean?) = AccountTypeManager.resolveAgeGroup(value) == 1

    /**
     * 以false为参数判断是否为状态1
     *
     * @return Boolean
     */
    fun isStateOne() = isStateOne(false)

    /**
     * 判断给定的值解析结果是否为状态4
     *
     * @param value Boolean? 给定的值，可以为null
     * @return Boolean 如果解析结果为4，则返回true；否则返回false
     */
    fun isStateFour(value: Boolean?) = AccountTypeManager.resolveAgeGroup(value) == 4

    /**
     * 以false为参数判断是否为状态4
     *
     * @return Boolean
     */
    fun isStateFour() = isStateFour(false)

    /**
     * 判断给定的值解析结果是否为状态2
     *
     * @param value Boolean? 给定的值
     * @return Boolean true表示是状态2，false表示不是状态2
     */
    fun isStateTwo(value: Boolean?) = AccountTypeManager.resolveAgeGroup(value) == 2

    /**
     * 以false为参数判断是否为状态2
     *
     * @return Boolean
     */
    fun isStateTwo() = isStateTwo(false)

    /**
     * 调用consume后返回Unit
     */
    fun Consumable.consumeAndGetUnit(): Unit {
        // Returning Unit explicitly makes the call usable where a Unit result is expected and
        // discards whatever consume returns.
        this.consume()
        return Unit
    }

    /**
     * 按线程安全模式创建惰性求值器
     */
    fun <T : Any> createLazyByMode(mode: LazyThreadSafetyMode, initializer: Function0<T>): ValueHolder3<T>
        = when (mode) {
            // The when covers all three enum constants, so it needs no else branch; SYNCHRONIZED
            // builds the same LazyValue that createSynchronizedLazy returns.
            LazyThreadSafetyMode.SYNCHRONIZED -> LazyValue(initializer)
            LazyThreadSafetyMode.PUBLICATION -> AtomicLazy(initializer)
            LazyThreadSafetyMode.NONE -> UnsafeLazy(initializer)
        }

    /**
     * 创建同步的惰性求值器
     *
     * @param initializer 初始化函数，用于获取惰性求值器的值
     * @return 返回一个ValueHolder3类型的惰性求值器
     */
    fun <T : Any> createSynchronizedLazy(initializer: Function0<T>): ValueHolder3<T> =
        LazyValue(initializer)

    /**
     * 当值不为-1时为媒体格式设置整型参数
     *
     * @param mediaFormat 媒体格式
     * @param key 参数键
     * @param value 参数值，-1表示不设置
     */
    fun setIntegerIfValid(mediaFormat: MediaFormat, key: String, value: Int) {
        // Only -1 leaves the key unset, so 0 and other negative values are still written to the
        // format.
        if (value == -1) return
        mediaFormat.setInteger(key, value)
    }

    /**
     * 比较两个类型是否相等，必要时逐一比较其类型参数
     */
    fun areTypesEqual(
        context: TypeSystemContext,
        first: ExtensionApi,
        second: ExtensionApi
    ): Boolean {

        // The comparison rejects early when the argument counts differ or exactly one of the two
        // types is a stub type.
        if (context.getTypeArgumentsSize(first) == context.getTypeArgumentsSize(second) && !(context.isStubType(first) != context.isStubType(second))) {


            var flag = true
            // flag turns false when only one of the two types is a captured type.
            if (!((context.asCapturedTypeOf(first) != null) == (context.asCapturedTypeOf(second) != null))) flag = false

            if (flag && context.areEqualTypeConstructors(context.getTypeConstructorOf(first), context.getTypeConstructorOf(second))) {

                // When the types are already the same, that shortcut answers; otherwise the
                // arguments are compared pairwise below.
                if (context.areSameTypes(first, second)) return true

                val size = context.getTypeArgumentsSize(first)

                for (j in 0 until (size)) {
                    val firstArgument = context.getArgumentOfType(first, j)
                    val secondArgument = context.getArgumentOfType(second, j)
                    // Two star projections are skipped and a single one fails, so List<*> against
                    // List<*> passes while List<*> against List<String> returns false; other
                    // arguments must have matching counts and argument types that compare equal
                    // recursively.
                    if (!((context.isStarProjection(firstArgument) != context.isStarProjection(secondArgument)))) {
                        if (context.isStarProjection(firstArgument)) continue
                        if (!((context.getArgumentCount(firstArgument) == context.getArgumentCount(secondArgument)))) return false
                        if (!areTypeReferencesEqual(context, context.getTypeOfArgument(firstArgument), context.getTypeOfArgument(secondArgument))) return false
                    } else return false
                }
                // This is reached only after every argument pair matched.
                return true
            } else return false
        } else return false
    }

    /**
     * 检查类型引用是否相等，考虑柔性类型
     *
     * @param context TypeSystemContext 类型系统上下文
     * @param type TypeMarker 类型标记
     * @param other TypeMarker 其他类型标记
     * @return Boolean 是否相等
     */
    fun areTypeReferencesEqual(
        context: TypeSystemContext,
        type: TypeMarker,
        other: TypeMarker
    ): Boolean {

        var flag1 = true
        // Identical references are equal without consulting the context.
        if ((type === other)) return flag1

        // Both names hold lowerBoundIfFlexible results; when both are non-null, their
        // areTypesEqual result is final and the captured-type check is not reached.
        val bdUp = context.lowerBoundIfFlexible(type)
        val bdLo = context.lowerBoundIfFlexible(other)

        if (bdUp != null && bdLo != null) return areTypesEqual(context, bdUp, bdLo)


        //检查捕获类型
        val sc = context.asCapturedType(type)
        val dc = context.asCapturedType(other)


        // Otherwise both types must be captured, with equal upper bounds and equal lower bounds;
        // if only one is captured, or neither is, the result is false.
        return (sc != null && dc != null && areTypesEqual(context, context.upperBoundOfCaptured(sc), context.upperBoundOfCaptured(dc)) &&  areTypesEqual(context, context.lowerBoundOf(sc), context.lowerBoundOf(dc)))
    }

    /**
     * 计算集合中所有元素的哈希码之和，null元素计为0
     *
     * @param set Set<*> 要计算的集合
     * @return Int 返回集合中所有元素的哈希码之和
     */
    fun sumHashCodes(set: Set<*>) = set.sumOf { it?.hashCode() ?: 0 }

    /**
     * 通过反射向已存在的异常中添加被抑制的异常，无法添加则忽略
     *
     * @param e Throwable 主异常
     * @param exception Throwable 要抑制的异常
     */
    fun addSuppressedSafely(e: Throwable, exception: Throwable) {
        try {
            // Any Exception from the lookup or the call is swallowed, including an
            // InvocationTargetException wrapping a failure inside addSuppressed; Errors still
            // propagate.
            Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(e, exception)
        } catch (e: Exception) {
        }
    }

    @Volatile
    var instanceHolder: InstanceHolder? = null

}
