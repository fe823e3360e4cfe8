package unnamed

/**
 * The filter chips of a report screen.
 */
sealed interface FilterChip {
    data object Period : FilterChip
    data object Currency : FilterChip
    data object RegistrationDate : FilterChip
}
