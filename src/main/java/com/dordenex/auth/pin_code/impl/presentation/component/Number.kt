/*
 * Pairs each keypad button with its digit and a string resource id for its letter label.
 */
package com.dordenex.auth.pin_code.impl.presentation.component

import unnamed.R

enum class Number(val number: Int, val letters: Int) {
    ONE_BUTTON(1, R.string.one_button_alphabet_),
    TWO_BUTTON(2, R.string.two_button_alphabet_),
    THREE_BUTTON(3, R.string.three_button_alphabet_),
    FOUR_BUTTON(4, R.string.four_button_alphabet_),
    FIVE_BUTTON(5, R.string.five_button_alphabet_),
    SIX_BUTTON(6, R.string.six_button_alphabet_),
    SEVEN_BUTTON(7, R.string.seven_button_alphabet_),
    EIGHT_BUTTON(8, R.string.eight_button_alphabet_),
    NINE_BUTTON(9, R.string.nine_button_alphabet_),
    ZERO_BUTTON(0, R.string.zero_button_alphabet_),
    /**
     * Clear has no digit or label, and -1 in both fields marks that.
     */
    CLEAR_BUTTON(-1, -1)
}
