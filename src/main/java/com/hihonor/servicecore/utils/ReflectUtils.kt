/*
 * Wraps Java reflection so callers can read and write declared fields, build instances and call
 * methods, either from a Class object or from a class name, logging failures under LOG_TAG. Every
 * field accessor looks the field up with getDeclaredField, marks it accessible through
 * setAccessible, then reads or writes it; on a failure it catches, the getters return a fallback
 * of false, -1, null or the caller's default. The name-based invokeFun and invokeInnerFun
 * overloads load the class and obtain a receiver, either the one given, a no-arg instance or one
 * from getReflectConstructor. They then delegate to the Class-based invokeFun, which looks methods
 * up with getMethod. The two @Throws overloads of invokeFun do no catching of their own.
 */
package com.hihonor.servicecore.utils

import android.util.Log
import java.lang.reflect.AccessibleObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

const val LOG_TAG = "ServiceCoreReflect"

/**
 * Reads a boolean field declared on className itself from obj, since getDeclaredField does not
 * search superclasses. A null class, a missing field or an inaccessible field all yield false, so
 * a real false cannot be told apart from a failure.
 */
fun getBooleanFiled(obj: Any, className: Class<*>?, filedName: String): Boolean {
    if (className != null) {
        try {
            val filed = className.getDeclaredField(filedName)
            setAccessible(filed, true)
            return filed.getBoolean(obj)
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: NoSuchFieldException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
    return false
}

/**
 * Variant for static fields looked up by name: the Class object is passed as the receiver, which
 * Field.getBoolean ignores for a static field. For an instance field that receiver does not match,
 * and the resulting IllegalArgumentException is caught, so def is returned, as it is when the
 * class cannot be loaded.
 */
fun getBooleanFiled(className: String, filedName: String, def: Boolean): Boolean {
    var cla: Class<*>? = null
    try {
        cla = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        Log.e(LOG_TAG, e.toString())
    }
    if (cla != null) {
        try {
            val filed = cla.getDeclaredField(filedName)
            setAccessible(filed, true)
            return filed.getBoolean(cla)
        } catch (e: IllegalArgumentException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: NoSuchFieldException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
    return def
}

/**
 * Same lookup as the boolean reader but returns -1 on failure, so a field whose real value is -1
 * looks the same as a failure.
 */
fun getIntFiled(obj: Any, className: Class<*>?, filedName: String): Int {
    if (className != null) {
        try {
            val filed = className.getDeclaredField(filedName)
            setAccessible(filed, true)
            return filed.getInt(obj)
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: NoSuchFieldException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
    return -1
}

/**
 * Static int read by class name; one catch of Exception covers class loading, lookup, access and a
 * non-int field type, and each of these falls back to def.
 */
fun getIntFiled(className: String, filedName: String, def: Int): Int {
    try {
        val cla = Class.forName(className)
        val f = cla.getDeclaredField(filedName)
        setAccessible(f, true)
        return f.getInt(cla)
    } catch (e: Exception) {
        Log.e(LOG_TAG, e.toString())
    }
    return def
}

/**
 * Returns the field's value as Any?; null comes back both for a field that really holds null and
 * for any caught failure.
 */
fun getObjectFiled(obj: Any, className: Class<*>?, filedName: String): Any? {
    if (className != null) {
        try {
            val filed = className.getDeclaredField(filedName)
            setAccessible(filed, true)
            return filed.get(obj)
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: NoSuchFieldException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
    return null
}

// Creates an instance through the first declared constructor, passing the enclosing instance.
fun getReflectConstructor(aClass: Class<*>?, innerClassInstance: Any?): Any? {
    // A null class is rejected before the constructor array is touched.
    if (aClass == null) {
        Log.e(LOG_TAG, "getReflectConstructor is null")
        return null
    }
    val constructors = aClass.declaredConstructors
    // Only the first entry of declaredConstructors is used, and reflection gives that array no
    // particular order; newInstance below passes exactly one argument, so the call succeeds only
    // when that constructor takes one parameter, as a non-static inner class's constructor does
    // with its outer instance.
    constructors[0].setAccessible(true)
    try {
        return constructors[0].newInstance(innerClassInstance)
    } catch (e: Throwable) {
        Log.e(LOG_TAG, "getReflectConstructor exception")
    }
    return null
}

/**
 * Static field read by class name returning Any?; the Class is passed as receiver, which is
 * ignored for a static field, and every caught failure yields null.
 */
fun getStaticObjectFiled(className: String, filedName: String): Any? {
    var cla: Class<*>? = null
    try {
        cla = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        Log.e(LOG_TAG, e.toString())
    }
    if (cla != null) {
        try {
            val filed = cla.getDeclaredField(filedName)
            setAccessible(filed, true)
            return filed.get(cla)
        } catch (e: IllegalArgumentException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: NoSuchFieldException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
    return null
}

/**
 * Calls a declared method, private ones included, by class name; getDeclaredMethod does not search
 * superclasses. When obj is null a receiver is built with the no-arg newInstance, so the class
 * needs a no-arg constructor that newInstance can call, even for a static method. The sizes of
 * paramsType and params are not compared here, and any Exception, including one thrown by the
 * target, is logged and returns null.
 */
fun invokeDeclaredMethod(
    className: String,
    obj: Any?,
    funName: String,
    paramsType: Array<out Class<*>?> = arrayOf(),
    params: Array<out Any?> = arrayOf()
): Any? {
    try {
        val cla = Class.forName(className)
        val finalObj: Any = obj ?: cla.newInstance()
        val classMethod = cla.getDeclaredMethod(funName, *paramsType.copyOf())
        classMethod.setAccessible(true)
        return classMethod.invoke(finalObj, *params.copyOf())
    } catch (e: Exception) {
        Log.e(LOG_TAG, e.toString())
    }
    return null
}

/**
 * Core invoker behind the name-based overloads: getMethod finds public methods only, inherited
 * ones included. A missing method, an access failure, an argument mismatch or an exception thrown
 * by the target all give null, which is also what a void method returns.
 */
fun invokeFun(cls: Class<*>, obj: Any, funName: String, paramsType: Array<out Class<*>?>, params: Array<out Any?>): Any? {
    var func: Method? = null
    try {
        func = cls.getMethod(funName, *paramsType.copyOf())
    } catch (e: NoSuchMethodException) {
        Log.e(LOG_TAG, e.toString())
    }
    if (func != null) {
        try {
            return func.invoke(obj, *params.copyOf())
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: IllegalArgumentException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: InvocationTargetException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
    return null
}

@Throws(
    NoSuchMethodException::class,
    SecurityException::class,
    IllegalAccessException::class,
    IllegalArgumentException::class,
    InvocationTargetException::class
)
/**
 * Calls a public no-argument method on owner's runtime class and lets every reflection exception
 * reach the caller.
 */
fun invokeFun(owner: Any, methodName: String): Any? {
    val method: Method = owner.javaClass.getMethod(methodName)
    return method.invoke(owner)
}

@Throws(
    NoSuchMethodException::class,
    SecurityException::class,
    IllegalAccessException::class,
    IllegalArgumentException::class,
    InvocationTargetException::class
)
/**
 * The lookup uses the primitive int parameter type, so a method declared with a boxed Integer
 * parameter is not found; invoke boxes args and unboxes it for the call.
 */
fun invokeFun(owner: Any, methodName: String, args: Int): Any? {
    val method: Method = owner.javaClass.getMethod(methodName, Int::class.javaPrimitiveType)
    return method.invoke(owner, args)
}

/**
 * Null or mismatched arrays are rejected before any work: for example, two types with one value
 * returns null without loading the class. A null obj is replaced by a no-arg instance, and if that
 * construction fails nothing is invoked.
 */
fun invokeFun(
    className: String,
    obj: Any?,
    funName: String,
    paramsType: Array<out Class<*>?>?,
    params: Array<out Any?>?
): Any? {
    if (paramsType != null && params != null && paramsType.size == params.size) {
        var cla: Class<*>? = null
        try {
            cla = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            Log.e(LOG_TAG, e.toString())
        }
        if (cla != null) {
            var finalObj: Any? = obj
            if (finalObj == null) {
                try {
                    finalObj = cla.newInstance()
                } catch (e: InstantiationException) {
                    Log.e(LOG_TAG, e.toString())
                } catch (e: IllegalAccessException) {
                    Log.e(LOG_TAG, e.toString())
                }
            }
            if (finalObj != null) {
                return invokeFun(cla, finalObj, funName, paramsType, params)
            }
        }
    }
    return null
}

/**
 * A fresh no-arg instance is always created as the receiver, and this function keeps no reference
 * to it once the call returns.
 */
fun invokeFun(className: String, funName: String, paramsType: Array<out Class<*>?>?, params: Array<out Any?>?): Any? {
    if (paramsType != null && params != null && paramsType.size == params.size) {
        var cla: Class<*>? = null
        try {
            cla = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            Log.e(LOG_TAG, e.toString())
        }
        if (cla != null) {
            var obj: Any? = null
            try {
                obj = cla.newInstance()
            } catch (e: InstantiationException) {
                Log.e(LOG_TAG, e.toString())
            } catch (e: IllegalAccessException) {
                Log.e(LOG_TAG, e.toString())
            }
            if (obj != null) {
                return invokeFun(cla, obj, funName, paramsType, params)
            }
        }
    }
    return null
}

/**
 * The receiver is built by getReflectConstructor with innerClassInstance as the constructor's
 * single argument; when that step returns null, no method is called.
 */
fun invokeInnerFun(
    className: String,
    funName: String,
    innerClassInstance: Any?,
    paramsType: Array<out Class<*>?>?,
    params: Array<out Any?>?
): Any? {
    if (paramsType != null && params != null && paramsType.size == params.size) {
        var cla: Class<*>? = null
        try {
            cla = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            Log.e(LOG_TAG, e.toString())
        }
        if (cla != null) {
            val instance = getReflectConstructor(cla, innerClassInstance)
            if (instance != null) {
                return invokeFun(cla, instance, funName, paramsType, params)
            }
        }
    }
    return null
}

/**
 * Static call by class name. getDeclaredMethod also finds non-public methods, but unlike
 * invokeDeclaredMethod no setAccessible call is made, so the Method keeps its normal access
 * checks; an IllegalAccessException is logged and gives null.
 */
fun invokeStaticFun(className: String, funName: String, paramsType: Array<out Class<*>?>?, params: Array<out Any?>?): Any? {
    if (paramsType != null && params != null && paramsType.size == params.size) {
        var cla: Class<*>? = null
        try {
            cla = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            Log.e(LOG_TAG, e.toString())
        }
        if (cla != null) {
            var func: Method? = null
            try {
                func = cla.getDeclaredMethod(funName, *paramsType.copyOf())
            } catch (e: NoSuchMethodException) {
                Log.e(LOG_TAG, e.toString())
            }
            if (func != null) {
                try {
                    // The Class is passed as receiver, which Method.invoke ignores for a static
                    // method.
                    return func.invoke(cla, *params.copyOf())
                } catch (e: IllegalAccessException) {
                    Log.e(LOG_TAG, e.toString())
                } catch (e: IllegalArgumentException) {
                    Log.e(LOG_TAG, e.toString())
                } catch (e: InvocationTargetException) {
                    Log.e(LOG_TAG, e.toString())
                }
            }
        }
    }
    return null
}

/**
 * Accepts a null member and then does nothing, so callers need no null check of their own.
 */
fun setAccessible(obj: AccessibleObject?, z: Boolean) {
    obj?.isAccessible = z
}

/**
 * Field.set is given a boxed Boolean, which reflection unwraps for a primitive boolean field. An
 * IllegalArgumentException from a type mismatch or from the wrong receiver propagates to the
 * caller.
 */
fun setBooleanFiled(obj: Any, c: Class<*>?, filedName: String, z: Boolean) {
    if (c != null) {
        try {
            val field = c.getDeclaredField(filedName)
            setAccessible(field, true)
            field.set(obj, z)
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: NoSuchFieldException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
}

/**
 * Int writer with the same lookup; a null class leaves the object untouched and logs nothing.
 */
fun setIntFiled(obj: Any, c: Class<*>?, filedName: String, i: Int) {
    if (c != null) {
        try {
            val f = c.getDeclaredField(filedName)
            setAccessible(f, true)
            f.set(obj, i)
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: NoSuchFieldException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
}

/**
 * A null o clears a reference field, while a null o on a primitive field makes Field.set throw
 * IllegalArgumentException, which propagates.
 */
fun setObjectFiled(obj: Any, c: Class<*>?, filedName: String, o: Any?) {
    if (c != null) {
        try {
            val field = c.getDeclaredField(filedName)
            setAccessible(field, true)
            field.set(obj, o)
        } catch (e: IllegalAccessException) {
            Log.e(LOG_TAG, e.toString())
        } catch (e: NoSuchFieldException) {
            Log.e(LOG_TAG, e.toString())
        }
    }
}
