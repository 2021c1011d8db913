/*
 * Turns each luminance frame into a TaggedHolder around a BitmapReader. On every other call,
 * starting with the first, it wraps the frame in InvertingSource.
 */
package app.scanner;

import app.scanner2.TaggedHolder;

import bitmap.BitmapReader;

import decoding.InvertingSource;
import decoding.LuminanceSource;
import decoding.ProcessorConfig;

public final class AlternatingFrameProcessor extends AppComponent {
    /**
     * The flag flips on each call with no synchronization, so the alternation holds only for calls
     * made one after another.
     */
    public boolean alternate = true;

    public AlternatingFrameProcessor(ProcessorConfig processorConfig) {
        super(processorConfig);
    }

    @Override // app.scanner.AppComponent
    public final TaggedHolder process(LuminanceSource luminanceSource) {
        if (this.alternate) {
            this.alternate = false;
            return new TaggedHolder(new BitmapReader(new InvertingSource(luminanceSource)));
        }
        this.alternate = true;
        return new TaggedHolder(new BitmapReader(luminanceSource));
    }
}
