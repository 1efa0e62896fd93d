/*
 * Reads a JSON object into a HashMap and writes a HashMap back as a JSON object, delegating each
 * key and value to adapters Moshi supplies for the declared types. FACTORY decides when this
 * adapter applies and wraps it in nullSafe, so fromJson and toJson only ever see non-null maps.
 * Keys pass through promoteNameToValue and promoteValueToName, which let non-string key types such
 * as Int be read from and written as JSON names.
 */
package com.hihonor.servicecore.utils

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Properties
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * HashMap的自定义json解析适配器
 * - 重写 HashMapJsonAdapter.toString() 方法, 将 toString 结果改为: "JsonAdapter(键适配器=值适配器)" 的格式。
 * 方便我们知道构造出 HashMap<K,V> 的 Json适配器的 K类型 和 V类型。
 *
 */
internal class HashMapJsonAdapter<K, V> (moshi: Moshi, keyType: Type?, valueType: Type?) : JsonAdapter<HashMap<K, V>>() {
    /**
     * Both adapters are looked up once at construction, so a type Moshi cannot adapt makes the
     * constructor throw.
     */
    private val keyAdapter: JsonAdapter<K> = moshi.adapter(keyType)
    private val valueAdapter: JsonAdapter<V> = moshi.adapter(valueType)

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HashMap<K, V> {
        val result = HashMap<K, V>()
        reader.beginObject()
        while (reader.hasNext()) {
            // Promoting the name lets keyAdapter read it as a value; an Int key adapter turns the
            // name "7" into 7.
            reader.promoteNameToValue()
            val name = keyAdapter.fromJson(reader)
            val value = valueAdapter.fromJson(reader)

            // put returns the earlier value, so a second "a" in {"a":1,"a":2} throws with 1 and 2
            // in the message instead of keeping the last value.
            val replaced = result.put(name as K, value as V)
            if (replaced != null) {
                throw JsonDataException("Map key '$name' has multiple values at path ${reader.getPath()}: $replaced and $value")
            }
        }
        reader.endObject()
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, map: HashMap<K, V>?) {
        writer.beginObject()
        // The !! holds because FACTORY wraps this adapter in nullSafe, which writes null itself.
        val mapIterator = map!!.entries.iterator()
        while (mapIterator.hasNext()) {
            val mapEntry = mapIterator.next() as Map.Entry<K, V>
            // A JSON name cannot be null, so a null key stops writing and reports the current
            // path.
            if (mapEntry.key == null) {
                throw JsonDataException("Map key is null at ${writer.getPath()}")
            }
            writer.promoteValueToName()
            keyAdapter.toJson(writer, mapEntry.key)
            valueAdapter.toJson(writer, mapEntry.value)
        }
        writer.endObject()
    }

    override fun toString(): String {
        return "JsonAdapter($keyAdapter=$valueAdapter)"
    }

    companion object {
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            val rawType: Class<*>? = Types.getRawType(type)
            // Returning null makes Moshi try its other factories. Any qualifier annotation, or a
            // raw type other than exactly HashMap (for example LinkedHashMap), is left to them.
            if (annotations.isNotEmpty()) return@Factory null
            if (rawType != HashMap::class.java) return@Factory null
            val types = if (type === Properties::class.java) {
                arrayOf<Type>(String::class.java, String::class.java)
            } else if (type is ParameterizedType) {
                type.actualTypeArguments
            } else {
                arrayOf<Type>(Any::class.java, Any::class.java)
            }
            // The key and value types passed in are the declared type arguments when present,
            // otherwise Any.
            HashMapJsonAdapter<Any, Any>(moshi, types.get(0), types.get(1)).nullSafe()
        }
    }
}
