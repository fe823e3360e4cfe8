/*
 * Identifies registration form fields, including checkboxes and password rules, and it keys the
 * map in InvalidRegistrationFieldsException.
 */
package com.dordenex.auth.registration.domain.models

enum class RegistrationFieldTypeEnum {
    LAST_NAME,
    FIRST_NAME,
    PHONE,
    PHONE_CODE,
    EMAIL,
    EMAIL_NEWS_CHECKBOX,
    RULES_CONFIRMATION,
    PASSWORD_REQUIREMENTS,
    PASSWORD,
    REPEAT_PASSWORD,
    RULES,
    PRIVACY_POLICY,
    MESSENGER,
    LOGIN,
    PAYMENT_TYPE,
    PREFERRED_LANGUAGE,
    COUNTRY,
    TRAFFIC_SOURCE,
    MESSENGER_USERNAME,
    WALLET_NUMBER,
}
