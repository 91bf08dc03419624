package cn.ralravik.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Nickname field that drops emoji and other pictographs as they are typed or pasted, keeping only
 * text the server and the watch can show.
 */
public class FilterEditText extends AppCompatEditText {

    public FilterEditText(Context context) {
        super(context);
        init();
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            SpannableStringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                boolean drop = type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
                if (drop && kept == null) {
                    kept = new SpannableStringBuilder(source, start, i);
                } else if (!drop && kept != null) {
                    kept.append(c);
                }
            }
            return kept;
        };
        setFilters(filters);
    }
}
