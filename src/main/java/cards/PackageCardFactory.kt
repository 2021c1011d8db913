package cards

import android.view.ViewGroup
import holder.HolderModel
import pickup.list.holder.ConstrainedPackageCardHolder

/** Builds the parcel-card holders of the package lists. */
object PackageCardFactory {
    /** The status card with an icon, used for parcels held in customs or unblocked. */
    @JvmStatic
    fun createConstrainedHolder(parent: ViewGroup, onPackageCardClickListener: HolderModel): ConstrainedPackageCardHolder =
        ConstrainedPackageCardHolder.create(parent, onPackageCardClickListener)
}
