package com.dordenex.auth.pin_code.impl.presentation.component

import unnamed.StringResources

/**
 * number is the digit typed and letters is a string resource id. Declaration order, and so
 * entries, runs 1 to 9, then 0, then clear.
 */
enum class Number(val number: Int, val letters: Int) {
    ONE_BUTTON(1, StringResources.one_button_alphabet_),
    TWO_BUTTON(2, StringResources.two_button_alphabet_),
    THREE_BUTTON(3, StringResources.three_button_alphabet_),
    FOUR_BUTTON(4, StringResources.four_button_alphabet_),
    FIVE_BUTTON(5, StringResources.five_button_alphabet_),
    SIX_BUTTON(6, StringResources.six_button_alphabet_),
    SEVEN_BUTTON(7, StringResources.seven_button_alphabet_),
    EIGHT_BUTTON(8, StringResources.eight_button_alphabet_),
    NINE_BUTTON(9, StringResources.nine_button_alphabet_),
    ZERO_BUTTON(0, StringResources.zero_button_alphabet_),
    /**
     * -1 in both fields means no digit and no letters resource, so check for this key before using
     * either value.
     */
    CLEAR_BUTTON(-1, -1)
}
