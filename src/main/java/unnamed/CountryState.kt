package unnamed

/**
 * Equality, hashCode and copy cover all four fields, including both lists.
 */
data class  CountryState (
     val countryList : List<DefaultPlayerParams>,
     val selectedCountryId : Long,
     val searchText : String,
     val countryFlagModelList : List<CountryFlagModel>,
)
