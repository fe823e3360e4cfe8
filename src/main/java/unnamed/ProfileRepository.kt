package unnamed

/**
 * Holds the players report API for ReportGenerationRepository.
 */
class ProfileRepository(
    val service: PartnerReportsApi
)
