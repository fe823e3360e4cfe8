package com.dordenex.auth.registration.domain.models

enum class PasswordRequirementsEnum {
    /**
     * Пароль не должен быть пустым
     */
    NOT_EMPTY,

    /**
     * Длина пароля
     */
    LENGTH,

    /**
     * Разрешенные символы
     */
    ALLOWED_CHARACTERS,

    /**
     * Strength rule, checked apart from length and allowed characters.
     */
    STRONG_PASSWORD,
}
