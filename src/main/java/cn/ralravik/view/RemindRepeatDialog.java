package cn.ralravik.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import cn.com.solsato.databinding.LayoutRemindRepeatBinding;

/**
 * Seven day check boxes for a reminder's repeat byte: bit 0 is Sunday up to bit 6 for Saturday,
 * and all seven days are 0xff ("every day"), as the repeat labels read it. Callers wire both
 * buttons and read getRepeat() on confirm.
 */
public class RemindRepeatDialog extends Dialog {

    private final LayoutRemindRepeatBinding binding;
    private final CheckBox[] days;

    public RemindRepeatDialog(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = LayoutRemindRepeatBinding.inflate(LayoutInflater.from(getContext()));
        days = new CheckBox[]{binding.cbSunday, binding.cbMonday, binding.cbTuesday, binding.cbWednesday,
                binding.cbThursday, binding.cbFriday, binding.cbSaturday};
        setContentView(binding.getRoot());
        setCancelable(cancelable);
    }

    public void setRepeat(byte repeat) {
        int value = repeat & 0xff;
        for (int i = 0; i < days.length; i++) {
            // 0x7f is read as "no repeat" by the labels, so it checks no day.
            days[i].setChecked(value != 0x7f && ((value >> i) & 1) == 1);
        }
    }

    public byte getRepeat() {
        int value = 0;
        for (int i = 0; i < days.length; i++) {
            if (days[i].isChecked()) {
                value |= 1 << i;
            }
        }
        if (value == 0x7f) {
            value = 0xff;
        }
        return (byte) value;
    }

    public void setOnLeftBtnListener(View.OnClickListener listener) {
        binding.tvLeftBtn.setOnClickListener(listener);
    }

    public void setOnRightBtnListener(View.OnClickListener listener) {
        binding.tvRightBtn.setOnClickListener(listener);
    }
}
