package com.dordenex.mobcashe.impl.data.cookie

import kotlinx.serialization.Serializable

/**
 * A persistent cookie as SecureCookieJar keeps it in the secure preferences (a JSON list): the
 * nine fields of okhttp's Cookie, in the order of the serializer the plugin generates for it.
 */
@Serializable
class CookieModel(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val domain: String,
    val path: String,
    val secure: Boolean,
    val httpOnly: Boolean,
    val hostOnly: Boolean,
    val persistent: Boolean,
)
