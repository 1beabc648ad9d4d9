package com.jallenia.base.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The class of the first type argument of the nearest generic superclass of [obj]. */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    var cls: Class<*> = obj.javaClass
    var type: Type? = cls.genericSuperclass
    while (type !is ParameterizedType) {
        cls = cls.superclass
        type = cls.genericSuperclass
    }
    val arg = type.actualTypeArguments[0]
    return (if (arg is ParameterizedType) arg.rawType else arg) as Class<T>
}
