package pl.com.lanlalix.mobile.app;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppFlags {

  /**
   * Starts false; AtomicBoolean allows lock-free reads and updates across threads.
   */
  public static final AtomicBoolean atomicFlag = new AtomicBoolean(false);

  public static final Boolean falseFlag = false;

  /**
   * Same object as falseFlag, so its value is false.
   */
  public static final Boolean IS_GOOGLE_PAY_SANDBOX = falseFlag;

  /**
   * Gates the "what's new" screen HomeActivity shows once per app version; false like the other flags.
   */
  public static final Boolean isWhatsNewEnabled = falseFlag;

}
