package unnamed

/** A height entered for a promo material; MediaHeightInput holds it as typed. */
interface HeightInput
