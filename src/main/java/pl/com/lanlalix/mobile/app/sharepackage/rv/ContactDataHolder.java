package pl.com.lanlalix.mobile.app.sharepackage.rv;

import kotlin.jvm.functions.Function1;

/**
 * Wraps one Function1, set only in the constructor.
 */
public final class ContactDataHolder {
   public final Function1 contact;

   public ContactDataHolder(Function1 contact) {
      this.contact = contact;
   }

}
