package com.hihonor.servicecore.utils

import java.io.IOException
import java.lang.reflect.Type
import java.util.Properties
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.ri3
import unnamed.wi3

/**
 * HashMap的自定义json解析适配器
 * - 重写 HashMapJsonAdapter.toString() 方法, 将 toString 结果改为: "JsonAdapter(键适配器=值适配器)" 的格式。
 * 方便我们知道构造出 HashMap<K,V> 的 Json适配器的 K类型 和 V类型。
 *
 */
internal class HashMapJsonAdapter<K, V> (moshi: os4, keyType: Type?, valueType: Type?) : ki3<HashMap<K, V>>() {
    /**
     * Both adapters are resolved once per adapter instance, not on every read or write.
     */
    private val keyAdapter: ki3<K> = moshi.b(keyType)
    private val valueAdapter: ki3<V> = moshi.b(valueType)

    @Throws(IOException::class)
    override fun fromJson(reader: wi3): HashMap<K, V> {
        val result = HashMap<K, V>()
        reader.b()
        while (reader.p()) {
            reader.M()
            val name = keyAdapter.fromJson(reader)
            val value = valueAdapter.fromJson(reader)

            // put returns the earlier value, so a repeated key throws. If the earlier value was
            // null, the repeat is not caught and the later value replaces it.
            val replaced = result.put(name, value)
            if (replaced != null) {
                throw ri3("Map key '$name' has multiple values at path ${reader.getPath()}: $replaced and $value")
            }
        }
        reader.k()
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: gj3, map: HashMap<K, V>?) {
        writer.b()
        // A null map throws NullPointerException here. The FACTORY instance is wrapped with
        // nullSafe().
        val mapIterator = map!!.entries.iterator()
        while (mapIterator.hasNext()) {
            val mapEntry = mapIterator.next() as Map.Entry<K, V>
            // A null key throws before that entry's name or value is written.
            if (mapEntry.key == null) {
                throw ri3("Map key is null at ${writer.getPath()}")
            }
            writer.D()
            keyAdapter.toJson(writer, mapEntry.key)
            valueAdapter.toJson(writer, mapEntry.value)
        }
        writer.p()
    }

    override fun toString(): String {
        return "JsonAdapter($keyAdapter=$valueAdapter)"
    }

    companion object {
        val FACTORY = ki3.e { type, annotations, moshi ->
            val rawType: Class<*>? = pr7.c(type)
            // The factory returns null for annotated types and for any raw type other than
            // HashMap, so subclasses and other Map types do not match.
            if (annotations.isNotEmpty()) return@e null
            if (rawType != HashMap::class.java) return@e null
            val types = if (type === Properties::class.java) {
                arrayOf<Type>(String::class.java, String::class.java)
            } else {
                arrayOf<Type>(Any::class.java, Any::class.java)
            }
            // The key and value types passed in are Any, so the element adapters are whatever
            // moshi.b gives for Any, not for the declared type arguments.
            HashMapJsonAdapter<Any, Any>(moshi, types.get(0), types.get(1)).nullSafe()
        }
    }
}
