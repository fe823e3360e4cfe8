/*
 * Enumerates messenger kinds; the companion holds display-name strings for eleven of the thirteen
 * entries, none for OTHER or UNKNOWN.
 */
package com.dordenex.listings.api.domain.models

enum class MessengerType {

    SKYPE,
    WHATSAPP,
    TELEGRAM,
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    LINE,
    WE_CHAT,
    VIBER,
    QQ,
    LINKEDIN,
    OTHER,
    UNKNOWN,

    /**
     * The semicolon ends the entry list so a companion can follow.
     */
    ;

    companion object {

        private const val SKYPE_NAME = "Skype"
        private const val WHATSAPP_NAME = "WhatsApp"
        private const val TELEGRAM_NAME = "Telegram"
        private const val TWITTER_NAME = "Twitter"
        private const val INSTAGRAM_NAME = "Instagram"
        private const val WE_CHAT_NAME = "WeChat"
        private const val FACEBOOK_NAME = "Facebook"
        private const val LINE_NAME = "Line"
        private const val VIBER_NAME = "Viber"
        private const val QQ_NAME = "QQ"
        /**
         * Casing differs from entry names, e.g. LINKEDIN gives "Linkedin".
         */
        private const val LINKEDIN_NAME = "Linkedin"
    }
}
