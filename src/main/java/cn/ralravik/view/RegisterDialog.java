/*
 * Plain dialog whose content is the dialog_reg layout, set once at construction; it adds no other
 * behavior.
 */
package cn.ralravik.view;

import android.app.Dialog;
import android.content.Context;

import cn.com.solsato.R;

public class RegisterDialog extends Dialog {

    public RegisterDialog(Context context) {
        super(context);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_reg);
    }
}
