/*
 * Joins KFunctionDelegate and Kotlin's FunctionBase, with result type Any?, into one interface.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase

interface CallableFunction : KFunctionDelegate, FunctionBase<Any?>
