package com.dordenex.support.impl.presentation.model

/**
 * What the support screen sends to its view model's onAction.
 */
sealed interface SupportAction {
    /** The message field's new text. */
    data class MessageChanged(val message: String) : SupportAction

    /** A FAQ question tapped: its answer opens or closes. */
    data class QuestionClicked(val index: Int) : SupportAction

    data object SendClicked : SupportAction

    data object RetryClicked : SupportAction

    data object BackClicked : SupportAction
}
