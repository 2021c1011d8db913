package holder;

import app.archive.ArchiveInfo;

/**
 * Gets the click on a parcel card. The list screens implement it and their adapters hand it to each card's binding,
 * which calls it with the card's parcel.
 */
public interface HolderModel {
    void onPackageClicked(ArchiveInfo packageDto);

    /** The same click, under the name the list card bindings call. */
    default void onItemClick(ArchiveInfo packageDto) {
        onPackageClicked(packageDto);
    }

    /** The same click, under the name the pickup card binding calls. */
    default void onClick(ArchiveInfo packageDto) {
        onPackageClicked(packageDto);
    }

    /** The same click, under the name the default pickup card binding calls. */
    default void onItemClicked(ArchiveInfo packageDto) {
        onPackageClicked(packageDto);
    }
}
