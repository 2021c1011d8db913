package factory

import app.packagedetails.PackageDetailsDto
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType

/**
 * Builds what the parcel details screen shows from the server's details, for the sender or the
 * receiver side as the details type says.
 */
interface PackageDetailsFactory {
    fun create(details: PackageDetails?, detailsType: DetailsType): PackageDetailsDto
}
