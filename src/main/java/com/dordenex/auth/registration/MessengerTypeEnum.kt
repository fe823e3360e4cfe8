/*
 * Known messenger services plus UNKNOWN, and the empty companion object lets extension functions
 * attach to the type.
 */
package com.dordenex.auth.registration

public enum class MessengerTypeEnum {
    SKYPE,
    WHATS_APP,
    TELEGRAM,
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    LINE,
    WE_CHAT,
    VIBER,
    QQ,
    LINKEDIN,
    UNKNOWN;

    public companion object
}
