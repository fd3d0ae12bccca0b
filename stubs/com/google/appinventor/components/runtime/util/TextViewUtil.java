// Stand-in for the App Inventor runtime, the host that loads this extension; it holds only what TableView uses.
package com.google.appinventor.components.runtime.util;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextViewUtil {
    private TextViewUtil() {
    }

    /** Sets the designer's typeface code (0 default, 1 sans serif, 2 serif, 3 monospace) with the style asked for. */
    public static void setFontTypeface(TextView textView, int typeface, boolean bold, boolean italic) {
        Typeface family;
        switch (typeface) {
            case 1:
                family = Typeface.SANS_SERIF;
                break;
            case 2:
                family = Typeface.SERIF;
                break;
            case 3:
                family = Typeface.MONOSPACE;
                break;
            default:
                family = Typeface.DEFAULT;
                break;
        }
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        textView.setTypeface(Typeface.create(family, style));
    }
}
