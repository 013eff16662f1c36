// Stand-in for the maker's span helper (common.span): builds a TextView's styled text piece by piece.
package common.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

/**
 * The style fields are pending settings: the next append (or applyLast) applies them to the piece
 * appended last and then clears them.
 */
public class RichTextBuilder {
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public TextView textView;
    /** Colour of the last piece, or null for none. */
    public Integer foregroundColor;
    /** 1 appends the image imageResourceId after the last piece; 0 is plain text. */
    public int type;
    public int imageResourceId;
    /** ImageSpan's vertical alignment (ImageSpan.ALIGN_BOTTOM or ALIGN_BASELINE). */
    public int imageAlign;
    public boolean created;
    private int lastStart;

    public RichTextBuilder(TextView textView) {
        this.textView = textView;
    }

    public void append(CharSequence text) {
        applyLast();
        lastStart = builder.length();
        builder.append(text);
    }

    public void applyLast() {
        if (foregroundColor != null) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), lastStart, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (type == 1) {
            int start = builder.length();
            builder.append(' ');
            builder.setSpan(new ImageSpan(Utils.getApp(), imageResourceId, imageAlign), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        foregroundColor = null;
        type = 0;
        imageResourceId = 0;
        imageAlign = ImageSpan.ALIGN_BOTTOM;
    }
}
