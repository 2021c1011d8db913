/*
 * Holds a static instance, guarded by lock, and its componentRuntime, which resolves typed
 * components such as the application Context. getComponent first checks that this object is still
 * the static instance.
 */
package app.mlkit;

import android.content.Context;

public final class MlKitContext {

  public static final Object lock = new Object();

  public m8.j_2 componentRuntime;

  public static MlKitContext instance;

  public static MlKitContext getInstance() {
    synchronized (lock) {
      boolean initialized = instance != null;
      com.google.android.gms.internal.mlkit_common.j_2.p(initialized, "MlKitContext has not been initialized");

      MlKitContext mlKitContext = instance;
      com.google.android.gms.internal.mlkit_common.j_2.m(mlKitContext);
      return mlKitContext;
    }
  }

  public Object getComponent(Class type) {
    // An identity check, so a replaced or cleared instance no longer passes.
    com.google.android.gms.internal.mlkit_common.j_2.p(instance == this, "MlKitContext has been deleted");
    com.google.android.gms.internal.mlkit_common.j_2.m(componentRuntime);
    return componentRuntime.a(type);
  }

  public Context getApplicationContext() {
    return (Context) getComponent(Context.class);
  }
}
