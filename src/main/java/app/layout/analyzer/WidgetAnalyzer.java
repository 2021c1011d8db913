/*
 * Adds nothing to b_2; its constructor only passes the f_2 widget to the superclass.
 */
package app.layout.analyzer;

import androidx.constraintlayout.core.widgets.analyzer.b_2;
import androidx.constraintlayout.core.widgets.analyzer.f_2;

public final class WidgetAnalyzer extends b_2 {

    public WidgetAnalyzer(f_2 layoutWidget) {
        super(layoutWidget);
    }

}
