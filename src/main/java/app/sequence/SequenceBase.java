/*
 * Abstract link in the class chain that SequencesKt extends; it declares no members.
 */
package app.sequence;

import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;

public abstract class SequenceBase extends k1_2 {
}
