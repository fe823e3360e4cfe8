package unnamed

/** A completed tap, which tapReleaseListener reports once the press is released. */
object TapReleased
