/*
 * Result codes as ErrorCode values; Gson reads and writes each constant by its quoted number, so
 * JSON "-1" becomes NoInternetConnection.
 */
package com.dordenex.onexservice.data.models

import com.google.gson.annotations.SerializedName

import unnamed.ErrorCode

enum class ErrorsCode(override val errorCode: Int) : ErrorCode {

    @SerializedName("-1")
    NoInternetConnection(-1),

    @SerializedName("0")
    Ok(0);

    companion object
}
