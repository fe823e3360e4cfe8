package com.dordenex.app

/**
 * Three deep-link targets, each paired with a fixed lowercase string value.
 */
enum class DeepLinkScreen(val value: String) {
    REGISTRATION("registration"),
    AFFILIATE_LINKS("links"),
    LOGIN("login")

}
