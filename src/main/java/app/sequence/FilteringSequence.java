/*
 * Sequence stage that keeps elements whose predicate result equals matchValue, so passing false
 * inverts the filter. Each iterator call starts a fresh FilteringIterator over source.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.Iterator;

public final class FilteringSequence implements SequenceSource {
    public final boolean matchValue;
    public final Function1 predicate;
    public final SequenceSource source;

    public FilteringSequence(SequenceSource sequence, boolean matchValue, Function1 predicate) {
        k9_2.g(predicate, "predicate");
        this.source = sequence;
        this.matchValue = matchValue;
        this.predicate = predicate;
    }

    @Override // app.sequence.SequenceSource
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
