package countrycontract

/** The country screen as its list rows see it, declared as countrylistener.CountryItemListener. */
typealias CountrySelectionContract = countrylistener.CountryItemListener
