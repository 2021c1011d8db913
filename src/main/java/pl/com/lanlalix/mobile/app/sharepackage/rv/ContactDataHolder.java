package pl.com.lanlalix.mobile.app.sharepackage.rv;

import callback.ValueCallback;

/**
 * Wraps one ValueCallback, set only in the constructor.
 */
public final class ContactDataHolder {
   public final ValueCallback contact;

   public ContactDataHolder(ValueCallback contact) {
      this.contact = contact;
   }

}
