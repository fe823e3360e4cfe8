package unnamed

/** A sub id of an affiliate link; SubId wraps its id string. */
interface SubIdModel
