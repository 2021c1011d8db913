/*
 * Wraps every luminance frame in InvertingSource and passes it to a BitmapReader inside a
 * TaggedHolder. Unlike AlternatingFrameProcessor, it keeps no state between calls.
 */
package app.scanner;

import app.scanner2.TaggedHolder;

import bitmap.BitmapReader;

import decoding.InvertingSource;
import decoding.LuminanceSource;
import decoding.ProcessorConfig;

public final class PlainFrameProcessor extends AppComponent {
    @Override // app.scanner.AppComponent
    public final TaggedHolder process(LuminanceSource luminanceSource) {
        return new TaggedHolder(new BitmapReader(new InvertingSource(luminanceSource)));
    }

    public PlainFrameProcessor(ProcessorConfig processorConfig) {
        super(processorConfig);
    }
}
