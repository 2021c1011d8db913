/*
 * Returns a random UUID string kept in shared preferences: the first call generates and saves it,
 * and later calls read the saved value back. The static block registers a component for this class
 * that needs MlKitContext and Context.
 */
package app.mlkit;

import android.content.Context;

import java.util.UUID;

/**
 * Provider of UUID instance id for MLKit SDK.
 *
 */
public final class InstanceIdProvider {

  public static final m8.c_2 component;
  public final Context context;

  public InstanceIdProvider(Context context) {
    this.context = context;
  }

  /**
   * Synchronized so that two threads racing on the first call can't each generate and return a
   * different id; apply() writes to disk later, but the in-memory preference is updated at once.
   */
  public synchronized String getInstanceId() {
    String id =
            context
                    .getSharedPreferences("com.google.mlkit.internal", 0)
                    .getString("ml_sdk_instance_id", null);
    if (id != null) {
      return id;
    } else {
      id = UUID.randomUUID().toString();
      context
              .getSharedPreferences("com.google.mlkit.internal", 0)
              .edit()
              .putString("ml_sdk_instance_id", id)
              .apply();
    }

    return id;
  }

  static {
    m8.b_2 builder = m8.c_2.a(InstanceIdProvider.class);
    builder.a(m8.m_2.b(MlKitContext.class));
    builder.a(m8.m_2.b(Context.class));
    builder.g = ViewModelDependencies.instanceX;
    component = builder.b();
  }
}
