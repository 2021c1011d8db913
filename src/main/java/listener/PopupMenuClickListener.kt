package listener

import model.PopupMenuItem

/** Receives the item tapped in a popup menu built by PopupMenuAdapter. */
interface PopupMenuClickListener {
    fun onPopupMenuItemClicked(item: PopupMenuItem)
}
