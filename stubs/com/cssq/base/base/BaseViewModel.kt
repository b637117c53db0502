// Stand-in for the maker's com.cssq.base library (not served): the view models' base, whose repository
// is made from its type argument when first used.
package com.cssq.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

open class BaseViewModel<R> : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy { (typeArgument(javaClass, 0) as Class<R>).getDeclaredConstructor().newInstance() }
}

/** The class given as the [index]th type argument to the nearest generic superclass of [type]. */
internal fun typeArgument(type: Class<*>, index: Int): Class<*> {
    var current: Class<*> = type
    while (current.genericSuperclass !is ParameterizedType) current = current.superclass
    return when (val argument = (current.genericSuperclass as ParameterizedType).actualTypeArguments[index]) {
        is ParameterizedType -> argument.rawType as Class<*>
        else -> argument as Class<*>
    }
}
