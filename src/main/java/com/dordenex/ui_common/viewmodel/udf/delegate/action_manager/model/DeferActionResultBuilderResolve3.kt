package com.dordenex.ui_common.viewmodel.udf.delegate.action_manager.model

import unnamed.ActionScope

// Passes the value on only when it has the expected type D.
internal suspend inline fun <reified D : Any> (suspend (ActionScope?, D) -> Unit).resolve(value: Any?) {
    // Other types and null are dropped silently; the scope passed is always null.
    if (value is D) invoke(null, value)
}
