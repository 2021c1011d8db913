/*
 * Wraps a list of ScoreRangeMessage entries in a message with a shared default instance. addRange
 * appends to that list; when the list's c flag is false, it first swaps the list for the result of
 * the list's b method. k maps its codes to the default instance, new instances,
 * ScoreRangeMessageBuilder or an h2_2 whose object array includes ScoreRangeMessage.class.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ScoreRangeListMessage extends z0_2 implements y1_2 {
  private g1_2 ranges;

  public ScoreRangeListMessage() {
    // Starts as the shared g2_2.V value rather than a per-message list, which is why addRange
    // checks the c flag before writing.
    this.ranges = g2_2.V;
  }
  

  @Override
  public final Object k(int method, z0_2 arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{
            "",
            ScoreRangeMessage.class};
        String info = "";

        return new h2_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ScoreRangeListMessage();
      case 4:
        return new ScoreRangeMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ScoreRangeMessageBuilder newBuilder() {
    return (ScoreRangeMessageBuilder) DEFAULT_INSTANCE.c();
  }

  public static ScoreRangeListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ScoreRangeListMessage DEFAULT_INSTANCE;

  static {
    ScoreRangeListMessage ScoreRangeListMessage = new ScoreRangeListMessage();
    DEFAULT_INSTANCE = ScoreRangeListMessage;
    z0_2.h(ScoreRangeListMessage.class, ScoreRangeListMessage);
  }


  public static void addRange(ScoreRangeListMessage instance, ScoreRangeMessage value) {
    g1_2 ranges = instance.ranges;
    if (!((j0_2) ranges).c) {
      int size = ranges.size();
      // The capacity given to b is 10 for an empty list and otherwise twice the size; for example,
      // 7 entries ask for 14.
      instance.ranges = ranges.b(size == 0 ? 10 : size + size);
    }
    // Reads instance.ranges again instead of the local variable, so the value goes into the
    // swapped list when a swap happened.
    instance.ranges.add(value);
  }

}
