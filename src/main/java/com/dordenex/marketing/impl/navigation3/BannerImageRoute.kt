/*
 * Serializable navigation key holding a banner file path and its sharedBannerKey string.
 */
package com.dordenex.marketing.impl.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class BannerImageRoute(val filePath: String, val sharedBannerKey: String) : NavKey
