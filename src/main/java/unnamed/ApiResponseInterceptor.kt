/*
 * Converts HTTP exchanges for an API client in one of two modes, fixed by which public constructor
 * is used. In mode 0 it runs the request, returns successful responses untouched and turns every
 * other status into a thrown exception, parsing the JSON error body with the supplied Gson where
 * it can. In mode 1 it fills in missing standard request headers, attaches cookies from the
 * supplied CookieJar, reports response headers back to the jar, and unpacks gzip bodies it asked
 * for itself. The companion builds validation exceptions from per-field error lists.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.dordenex.onexservice.exeptions.BadAuthException
import com.dordenex.onexservice.exeptions.BadRequestException
import com.dordenex.onexservice.exeptions.ModerationException
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ServerException
import com.dordenex.onexservice.exeptions.ValidationException
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders
import okhttp3.internal.toHostHeader
import okio.GzipSource
import okio.buffer

// Mode 0 turns unsuccessful responses into typed exceptions; mode 1 fills in
// standard request headers and cookies and unpacks gzip responses transparently.
class ApiResponseInterceptor private constructor(
    val mode: Int,
    val delegate: Any,
) : Interceptor {

    /**
     * Each public constructor pairs its mode with the matching delegate type, so the casts in
     * intercept hold; the primary constructor is private so no other pairing can be made.
     */
    constructor(gson: Gson) : this(0, gson)
    constructor(collector: CookieJar) : this(1, collector)

    override fun intercept(
        chain: Chain,
    ): Response {
        when (mode) {
            0 -> {
                // Proceeds first, then inspects the result; 2xx responses go back with their body
                // unread.
                val rf = chain.proceed(chain.request())

                if (rf.isSuccessful) return rf

                val gson = delegate as Gson

                // header is the numeric HTTP status and raw is its status-line message, both used
                // as fallbacks when the body can't be parsed.
                val header = rf.code
                val body = rf.body
                val raw = rf.message

                // Every branch yields an exception, which is thrown here instead of returning;
                // statuses other than 400 and 403 become a ServerException and their body is
                // closed because nothing reads it.
                throw when (header) {
                    400 -> try {
                        // use closes the body after parsing; the anonymous TypeToken keeps the
                        // generic arguments so Gson can build the nested ApiResponse type.
                        val apiResponse = body!!
                            .use { responseBody ->
                                gson.fromJson<ApiResponse<ApiResult>?>(
                                    JsonReader(responseBody.charStream()),
                                    object : TypeToken<ApiResponse<ApiResult>>() {}.type,
                                )
                            }
                            ?: throw Exception()

                        // A missing code becomes 0, so it can never match 600 and falls to the
                        // request-error branch.
                        val code = apiResponse.code ?: 0
                        val detailedCode = apiResponse.detailedCode.orEmpty()

                        val message =
                            apiResponse.result?.message.orEmpty()

                        val validationResult =
                            apiResponse.result?.errors

                        when (code) {
                            // API code 600 marks field validation errors, e.g. a 400 with code 600
                            // and phone errors becomes a ValidationException carrying the first
                            // phone message.
                            600 -> buildValidationException(
                                message,
                                validationResult,
                            )

                            else -> if (header == 400) {
                                BadRequestException(
                                    message,
                                    detailedCode,
                                )
                            } else {
                                ServerException(
                                    header,
                                    raw,
                                )
                            }
                        }
                    } catch (ignored: Throwable) {
                        // Reached on any failure in the block above: a null body, malformed JSON,
                        // or a JSON null that makes the elvis throw.
                        ServerException(
                            header,
                            raw,
                        )
                    }

                    // A 403 body is read as an ErrorBody whose error string selects between a
                    // moderation exception and an auth exception.
                    403 -> try {
                        val body = body!!
                            .use { responseBody ->
                                gson.fromJson<ErrorBody?>(
                                    JsonReader(responseBody.charStream()),
                                    ErrorBody::class.java,
                                )
                            }
                            ?: throw Exception()

                        val apiException = body.getMessage().orEmpty()
                        val errorCode = body.getError().orEmpty()

                        when (errorCode) {
                            "USER_IS_NOT_MODERATED" -> ModerationException(apiException)

                            else -> BadAuthException(
                                apiException,
                                403,
                            )
                        }
                    } catch (ignored: Throwable) {
                        // If the 403 body can't be read, the status message stands in for the
                        // server's message.
                        BadAuthException(
                            raw,
                            403,
                        )
                    }

                    else -> ServerException(
                        header,
                        raw,
                    ).also { body?.close() }
                }
            }

            else -> {
                // Rebuilds the outgoing request, adding only what the caller left unset, except
                // Cookie, which the jar's list replaces whenever it is non-empty.
                val handler = delegate as CookieJar
                val request = chain.request()
                val requestBuilder = request.newBuilder()
                val url = request.url
                val headers = request.headers

                val body = request.body
                // Body headers come from the body itself: a known length such as 42 gives
                // Content-Length 42 and drops Transfer-Encoding, while -1 (unknown) switches to
                // chunked transfer and drops Content-Length.
                if (body != null) {
                    val contentType = body.contentType()
                    if (contentType != null) {
                        requestBuilder.header("Content-Type", contentType.toString())
                    }
                    val contentLength = body.contentLength()
                    if (contentLength != -1L) {
                        requestBuilder.header("Content-Length", contentLength.toString())
                        requestBuilder.removeHeader("Transfer-Encoding")
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked")
                        requestBuilder.removeHeader("Content-Length")
                    }
                }

                val hostHeader = headers.get("Host")
                if (hostHeader == null) {
                    requestBuilder.header("Host", url.toHostHeader(false))
                }
                val connectionHeader = headers.get("Connection")
                if (connectionHeader == null) {
                    requestBuilder.header("Connection", "Keep-Alive")
                }
                // Gzip is requested and later decoded here only when the caller set neither
                // Accept-Encoding nor Range; a caller's own Accept-Encoding means it decodes the
                // body itself, and with a Range the byte positions would refer to the compressed
                // data.
                val acceptEncodingHeader = headers.get("Accept-Encoding")
                val transparentGzip: Boolean
                if (acceptEncodingHeader == null) {
                    val rangeHeader = headers.get("Range")
                    if (rangeHeader == null) {
                        transparentGzip = true
                        requestBuilder.header("Accept-Encoding", "gzip")
                    } else {
                        transparentGzip = false
                    }
                } else {
                    transparentGzip = false
                }

                // Cookies are joined as name=value pairs separated by "; ", e.g. a=1 and b=2 give
                // "a=1; b=2"; an empty list adds no header.
                val cookies = handler.loadForRequest(url)
                if (!cookies.isEmpty()) {
                    val cookieBuilder = StringBuilder()
                    for ((index, cookie) in cookies.withIndex()) {
                        if (index > 0) cookieBuilder.append("; ")
                        cookieBuilder.append(cookie.name)
                        cookieBuilder.append('=')
                        cookieBuilder.append(cookie.value)
                    }
                    requestBuilder.header("Cookie", cookieBuilder.toString())
                }

                val userAgentHeader = headers.get("User-Agent")
                if (userAgentHeader == null) {
                    requestBuilder.header("User-Agent", "okhttp/5.3.2")
                }
                val newRequest = requestBuilder.build()
                val response = chain.proceed(newRequest)

                val responseHeaders = response.headers

                // Passes the response headers to the cookie jar so cookies set by the server are
                // stored for later requests.
                handler.receiveHeaders(newRequest.url, responseHeaders)
                val responseBuilder = response.newBuilder()

                // The response records the rewritten request, so later code sees the headers
                // actually sent.
                responseBuilder.request(newRequest)

                if (transparentGzip) {
                    val contentEncoding = responseHeaders.get("Content-Encoding")
                    // promisesBody excludes responses that carry no body, so there is nothing to
                    // decompress for them.
                    if ("gzip".equals(contentEncoding, ignoreCase = true) && response.promisesBody()) {
                        val responseBody = response.body
                        if (responseBody != null) {
                            val input = GzipSource(responseBody.source())
                            // Content-Encoding and Content-Length describe the compressed bytes,
                            // so both are removed once the body is exposed decompressed, and the
                            // new body reports length -1 (unknown).
                            val strippedHeaders = responseHeaders.newBuilder()
                            strippedHeaders.removeAll("Content-Encoding")
                            strippedHeaders.removeAll("Content-Length")
                            responseBuilder.headers(strippedHeaders.build())
                            responseBuilder.body(RealResponseBody(
                                responseHeaders.get("Content-Type"),
                                -1L,
                                input.buffer()
                            ))
                        }
                    }
                }
                return responseBuilder.build()
            }
        }
    }

    /**
     * buildValidationException walks every ServerErrorField entry, reads that field's list of
     * messages and keeps only the non-null first one. For example, phone messages ["a","b"] and
     * email null give {PHONE: "a"}. A null validationResult gives an empty map, and the
     * exception's code is always 600.
     */
    companion object {

        // Keeps the first message reported for each field.
        @JvmStatic
        fun buildValidationException(
            apiMessage: String?,
            validationResult: ValidationErrors?,
        ) = ValidationException(
            apiMessage,
            600,
            validationResult
                ?.let { item ->
                    buildMap {
                        for (field in ServerErrorField.entries) {
                            // The when is used as an expression over the enum, so a new
                            // ServerErrorField entry without a branch here fails to compile.
                            val error = when (field) {
                                ServerErrorField.PHONE -> item.getPhone()
                                ServerErrorField.NAME -> item.getName()
                                ServerErrorField.SURNAME -> item.getSurname()
                                ServerErrorField.EMAIL -> item.getEmail()
                                ServerErrorField.LOGIN -> item.getLogin()
                                ServerErrorField.PASSWORD -> item.getPassword()
                                ServerErrorField.CONFIRM_PASSWORD -> item.getConfirmPassword()
                                ServerErrorField.COUNTRY_ID -> item.getCountryId()
                                ServerErrorField.CODE -> item.getCode()
                                ServerErrorField.LANGUAGE_ID -> item.getLanguageId()
                                ServerErrorField.MESSENGER -> item.getMessenger()
                                ServerErrorField.RE_PASSWORD -> item.getRePassword()
                                ServerErrorField.ACCEPT_RULES -> item.getAcceptRules()
                                ServerErrorField.SITE_URL -> item.getSiteUrl()
                                ServerErrorField.SITE_ID -> item.getSiteId()
                                ServerErrorField.CAMPAIGN_ID -> item.getCampaignId()
                                ServerErrorField.CATEGORY_ID -> item.getCategoryId()
                                ServerErrorField.LANGUAGES_ID -> item.getLanguagesId()
                                ServerErrorField.MESSENGER_CREDENTIALS -> item.getMessengerCredentials()
                                ServerErrorField.TARGET_PAGE -> item.getTargetPage()
                                ServerErrorField.SUB_ID -> item.getSubId()
                                ServerErrorField.NAME_PAYMENT -> item.getNamePayment()
                                ServerErrorField.ERROR -> item.getError()
                                ServerErrorField.MERCHANT_ID -> item.getMerchantId()
                                ServerErrorField.PAYMENT -> item.getPayment()
                                ServerErrorField.PAYMENT_ID -> item.getPaymentId()
                                ServerErrorField.DEVICE_NUMBER -> item.getDeviceNumber()
                            }?.firstOrNull()

                            if (error != null) {
                                put(field, error)
                            }
                        }
                    }
                }.orEmpty(),
        )
    }
}
