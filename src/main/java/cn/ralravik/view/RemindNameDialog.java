/*
 * Dialog with a title, a name text field and two buttons. Callers set the texts and click
 * listeners, prefill the field with setName and read the trimmed entry through getName.
 */
package cn.ralravik.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.solsato.R;

public class RemindNameDialog extends Dialog {

    private TextView tvTitle,tvLeftBtn,tvRightBtn;
    private EditText etName;

    private String name;

    public RemindNameDialog(Context context) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_remind_name, null);
        // The no-title feature must be requested before setContentView, which is why the content
        // is set last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvLeftBtn = (TextView) contentView.findViewById(R.id.tv_left_btn);
        tvRightBtn = (TextView) contentView.findViewById(R.id.tv_right_btn);
        etName = (EditText)contentView.findViewById(R.id.et_name);
        setContentView(contentView);
    }

    public void setText(String title, String left, String right) {
        tvTitle.setText(title);
        tvLeftBtn.setText(left);
        tvRightBtn.setText(right);
    }

    public String getName() {
        // Trims surrounding whitespace, so an entry of only spaces returns an empty string.
        this.name = etName.getText().toString().trim();
        return name;
    }

    public void setName(String name){
        this.name = name;
        etName.setText(name);
        // Places the cursor after the text; name must be non-null because of the length call.
        etName.setSelection(name.length());
    }

    public void setOnLeftBtnListener(View.OnClickListener listener) {
        tvLeftBtn.setOnClickListener(listener);
    }

    public void setOnRightBtnListener(View.OnClickListener listener) {
        tvRightBtn.setOnClickListener(listener);
    }
}
