/*
 * Lookup table that turns a TipPaymentStatus ordinal into a switch index: 1, 2 or 3 for the three
 * listed constants, and 0 for any other.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper;

import pl.com.lanlalix.mobile.app.base.api.models.responses.TipPaymentStatus;

// Maps TipPaymentStatus constants to switch case indices.
public abstract class TipPaymentStatusSwitchMap {
   public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$TipPaymentStatus;

   static {
      // Each entry is caught separately, so the table still builds if a listed constant is missing
      // at run time.
      int[] map = new int[TipPaymentStatus.values().length];
      try {
         map[TipPaymentStatus.NO_PAYMENT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[TipPaymentStatus.ADVANCE_PAYMENT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[TipPaymentStatus.PAYMENT_MADE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$TipPaymentStatus = map;
   }
}
