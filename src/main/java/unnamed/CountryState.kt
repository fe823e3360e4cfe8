/*
 * Immutable snapshot of country-selection data: listed countries, chosen id, search text and flag
 * models.
 */
package unnamed

import unnamed.CountryWithIdListingModel as DefaultPlayerParams

data class  CountryState (
     val countryList : List<DefaultPlayerParams>,
     val selectedCountryId : Long,
     val searchText : String,
     val countryFlagModelList : List<CountryFlagModel>,
)
