/*
 * Reads the app's version code as a string; when the package lookup fails it returns an empty
 * string and may log the error instead of throwing.
 */
package app.mlkit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/** Common utils methods for MLKit. */
public abstract class CommonUtils {

  public static final q5.k_2 LOGGER;

  public CommonUtils() {}

  public static String getAppVersionCode(Context context) {
    String versionCode = "";
    try {
      versionCode =
          String.valueOf(
              context
                  .getPackageManager()
                  .getPackageInfo(context.getPackageName(), 0 /* no flags */)
                  .versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      String message = "Exception thrown when trying to get app version " + e.toString();
      // Logs only if Log.isLoggable allows level 6 (ERROR) for LOGGER.a; a non-null LOGGER.b is
      // prepended to the message.
      if (Log.isLoggable(LOGGER.a, 6)) {
        String prefix = LOGGER.b;
        Log.e("CommonUtils", prefix != null ? prefix.concat(message) : message);
      }
    }
    return versionCode;
  }

  static {
    LOGGER = new q5.k_2("CommonUtils", "", 0);
  }

}
