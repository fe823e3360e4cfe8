package unnamed

/** An event of a chooser; ValueChoose carries the value chosen. */
interface ChooserEvent
