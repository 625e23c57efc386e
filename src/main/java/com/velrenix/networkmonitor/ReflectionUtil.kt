/*
 * Calls methods and reads fields regardless of visibility, looking only at members declared on the
 * instance's own class, not inherited ones. Failures are caught.
 */
package com.velrenix.networkmonitor

/**
 * 反射工具
 */
internal object ReflectionUtil {
    fun callMethod(instance: Any, methodName: String, vararg args: Any) {
        try {
            // Types come from the runtime classes of args, so a parameter declared as a primitive
            // or a supertype is not found, and the call only prints the exception.
            val paramTypes = args.map { it.javaClass }.toTypedArray()
            val method = instance.javaClass.getDeclaredMethod(methodName, *paramTypes)
            method.isAccessible = true
            method.invoke(instance, *args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getField(instance: Any, fieldName: String): Any? {
        return  runCatching {
            val declaredField = instance.javaClass.getDeclaredField(fieldName)
            declaredField.isAccessible = true
            declaredField.get(instance)
        }.getOrNull()
    }
}
