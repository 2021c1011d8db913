package holder;

import app.archive.ArchiveInfo;

/**
 * Gets the click on a parcel card. The list screens implement it and their adapters hand it to each card's binding,
 * which calls it with the card's parcel.
 */
public interface HolderModel {
    void onPackageClicked(ArchiveInfo packageDto);
}
