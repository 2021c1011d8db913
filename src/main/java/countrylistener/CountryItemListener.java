package countrylistener;

/**
 * The screen that the rows of the country list report to (SelectCountryFragment). A row's binding
 * (CountryItemBinding) holds it and, on a click, marks the clicked country selected in that
 * screen's view model; the interface itself declares nothing.
 */
public interface CountryItemListener {
}
