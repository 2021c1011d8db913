/*
 * Menu entry using the questionnaire icon with the inquiry label, passing true.
 */
package app.menu.items;

import pl.com.lanlalix.mobile.app.release.R;

public final class InquiryMenuItem extends MenuAction {


    public InquiryMenuItem() {
        super(R.drawable.menu_item_questionnaire, R.string.menu_item_inquiry, true);
    }

}
