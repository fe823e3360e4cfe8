package unnamed

/** The description of a commission program; CpaDescription is the CPA one. */
interface ProgramDescription
