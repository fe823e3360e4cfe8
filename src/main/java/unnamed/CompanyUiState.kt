/*
 * Immutable screen state that pairs the company list with the current search text.
 */
package unnamed

data class CompanyUiState(val companyList: List<Any>, val searchText: String)
