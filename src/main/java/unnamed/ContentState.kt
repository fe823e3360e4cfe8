package unnamed

/**
 * What a content area shows: a message when there is nothing (EmptyMessage) or a text with its
 * loading and enabled flags (TextWithLoader).
 */
interface ContentState
