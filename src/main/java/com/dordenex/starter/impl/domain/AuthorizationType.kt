/*
 * Lists the three ways a user can be authorized.
 */
package com.dordenex.starter.impl.domain

enum class AuthorizationType {
    BIOMETRY,
    PIN_CODE,
    LOGIN
}
