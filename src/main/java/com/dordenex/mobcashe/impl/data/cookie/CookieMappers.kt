package com.dordenex.mobcashe.impl.data.cookie

import okhttp3.Cookie

/** SecureCookieJar's reading of a stored cookie back into okhttp's Cookie. */
object CookieMappers {
    /** The cookie with the model's name, value, expiry, domain (host-only or not), path and flags. */
    fun toCookie(model: CookieModel): Cookie {
        val builder = Cookie.Builder().name(model.name).value(model.value).expiresAt(model.expiresAt).path(model.path)
        if (model.hostOnly) builder.hostOnlyDomain(model.domain) else builder.domain(model.domain)
        if (model.secure) builder.secure()
        if (model.httpOnly) builder.httpOnly()
        return builder.build()
    }
}
