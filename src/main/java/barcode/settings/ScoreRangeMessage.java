/*
 * Holds a score range: minimum and maximum ints tracked by a bitmask, two weights, and two float
 * lists named A and B. Both lists start as the shared t0_2.V. When a list's c flag is false,
 * addValueA or addValueB first copies it into a new t0_2 with a longer array and then appends. A
 * shared default instance is set up statically, and k returns it, new instances,
 * SettingsMessageBuilder or an h2_2.
 */
package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Arrays;

public final class ScoreRangeMessage extends z0_2 implements y1_2 {
  /**
   * setMinScore sets bit 1 and setMaxScore sets bit 2; the weights and lists get no bit in this
   * class.
   */
  private int presenceBits;
  private int minScore;
  private int maxScore;
  private int weightA;
  private d1_2 valuesA;
  private int weightB;
  private d1_2 valuesB;

  public ScoreRangeMessage() {
    this.valuesA = t0_2.V;
    this.valuesB = t0_2.V;
  }


  @Override
  public final Object k(int method, z0_2 arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        };
        String info = "";

        return new h2_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ScoreRangeMessage();
      case 4:
        return new SettingsMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Returns a SettingsMessageBuilder, whose constructor wraps this class's default instance.
   */
  public static SettingsMessageBuilder newBuilder() {
    return (SettingsMessageBuilder) DEFAULT_INSTANCE.c();
  }

  public static ScoreRangeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ScoreRangeMessage DEFAULT_INSTANCE;

  static {
    ScoreRangeMessage ScoreRangeMessage = new ScoreRangeMessage();
    DEFAULT_INSTANCE = ScoreRangeMessage;
    z0_2.h(ScoreRangeMessage.class, ScoreRangeMessage);
  }

  public static void addValueA(ScoreRangeMessage instance, float value) {
    d1_2 values = instance.valuesA;
    if (!((j0_2) values).c) {
      // the list is immutable: replace it by a mutable copy with more room
      int size = values.size();
      // The new array length is 10 for an empty list and otherwise twice the size, so a list of 3
      // floats gets room for 6.
      int i = size == 0 ? 10 : size + size;
      t0_2 floatList = (t0_2) values;
      // Throws IllegalArgumentException before any copy when the new length is below the list's U
      // count, leaving valuesA unchanged.
      if (i < floatList.U) {
        throw new IllegalArgumentException();
      }
      // Arrays.copyOf keeps the first i floats of T and pads extra slots with 0f; the replacement
      // t0_2 keeps the old U.
      float[] grown = Arrays.copyOf(floatList.T, i);
      instance.valuesA = new t0_2(floatList.U, grown);
    }
    ((t0_2) instance.valuesA).d(value);
  }

  public static void addValueB(ScoreRangeMessage instance, float value) {
    d1_2 values = instance.valuesB;
    if (!((j0_2) values).c) {
      // the list is immutable: replace it by a mutable copy with more room
      int size = values.size();
      // Applies the same growth rule as addValueA, but to valuesB; the two lists grow
      // independently of each other.
      int i = size == 0 ? 10 : size + size;
      t0_2 floatList = (t0_2) values;
      if (i < floatList.U) {
        throw new IllegalArgumentException();
      }
      float[] grown = Arrays.copyOf(floatList.T, i);
      instance.valuesB = new t0_2(floatList.U, grown);
    }
    ((t0_2) instance.valuesB).d(value);
  }


  // Setters
  public static void setMaxScore(ScoreRangeMessage instance, int value) {
    instance.presenceBits |= 2;
    instance.maxScore = value;
  }


  public static void setMinScore(ScoreRangeMessage instance, int value) {
    instance.presenceBits |= 1;
    instance.minScore = value;
  }


}
