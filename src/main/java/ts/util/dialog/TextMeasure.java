/*
 * Finds a string's drawn width by adding up the per-character widths that Paint.getTextWidths
 * fills in; an empty string gives 0.
 */
package ts.util.dialog;

import android.graphics.Paint;

public class TextMeasure {
    public static float measureText(String text, Paint paint){
        int len = text.length();
        float[] widths = new float[len];
        paint.getTextWidths(text, widths);
        float textWidth = 0;
        for (int i = 0; i < len; i++) {
            textWidth += widths[i];
        }
        return textWidth;
    }
}
