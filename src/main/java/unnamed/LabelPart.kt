package unnamed

/**
 * A piece of a label that CommonUtils.concatWithObject puts between two strings; its text is its
 * toString().
 */
interface LabelPart
