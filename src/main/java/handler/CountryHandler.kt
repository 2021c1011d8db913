package handler

/** The country screen as a country row's binding holds it, declared as countrylistener.CountryItemListener. */
typealias CountryHandler = countrylistener.CountryItemListener
