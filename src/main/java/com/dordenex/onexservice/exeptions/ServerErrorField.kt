/*
 * Request fields a server error can point at; ValidationException keys its per-field messages by
 * these constants, so each field holds at most one message.
 */
package com.dordenex.onexservice.exeptions

enum class ServerErrorField {
    EMAIL,
    PHONE,
    PASSWORD,
    CONFIRM_PASSWORD,
    LOGIN,
    SITE_URL,
    SURNAME,
    MESSENGER_CREDENTIALS,
    PAYMENT,
    NAME_PAYMENT,
    MERCHANT_ID,
    SITE_ID,
    CAMPAIGN_ID,
    CATEGORY_ID,
    LANGUAGES_ID,
    CODE,
    MESSENGER,
    TARGET_PAGE,
    SUB_ID,
    COUNTRY_ID,
    PAYMENT_ID,
    NAME,
    LANGUAGE_ID,
    RE_PASSWORD,
    ACCEPT_RULES,
    ERROR,
    DEVICE_NUMBER,
}
