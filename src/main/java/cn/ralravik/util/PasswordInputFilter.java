package cn.ralravik.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Password field filter: keeps only printable ASCII characters other than the space (letters,
 * digits and symbols) and at most {@link #MAX_LENGTH} of them. It is the only filter on the
 * password fields, so it also carries the length limit.
 */
public class PasswordInputFilter implements InputFilter {

    public static final int MAX_LENGTH = 16;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c > ' ' && c < 127) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        int room = MAX_LENGTH - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        if (kept.length() > room) {
            kept.setLength(room);
            changed = true;
        }
        return changed ? kept.toString() : null;
    }
}
