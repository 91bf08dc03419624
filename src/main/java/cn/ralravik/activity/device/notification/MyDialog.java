/*
 * Builds a custom dialog with no title bar and a transparent window from the dialog_open_notify
 * layout. The dialog holds a title, a tip line, a content area and up to three buttons: no, yes
 * and zhong. The static builderSimpleDialog helpers fill in the texts and route both no and yes
 * clicks through one View listener, which maps the view id to BUTTON_NEGATIVE or BUTTON_POSITIVE
 * and then dismisses. All view references are looked up once in the constructor, so every setter
 * relies on the layout containing those ids.
 */
package cn.ralravik.activity.device.notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.ralravik.util.DialogUtil;
import cn.ralravik.util.Utils;

public class MyDialog extends Dialog {
    TextView textView;
    private TextView no, yes, zhong;
    private TextView tip;
    private LinearLayout contentLl;
    /**
     * Button mode applied by initButtonNuw. It starts at 2, but nothing is applied until
     * setShowNum is called, so the layout's own visibilities hold until then.
     */
    private int showNum = 2;

    public static Dialog builderSimpleDialog(Activity activity, String title, String msg,
                                             final DialogInterface.OnClickListener listener,
                                             String... buttonStrs) {
        final MyDialog dialog = new MyDialog(activity);
        // The message text, not the title, goes into the title view.
        dialog.setTitle(msg);
        // Cases fall through. With ["OK","Cancel"] the length is 2, so the no button gets "Cancel"
        // and control drops into case 1, which gives yes "OK". A third entry is ignored, and an
        // empty array or null entries keep the layout's default texts.
        switch (buttonStrs.length) {
            case 3:
            case 2:
                if (buttonStrs[1] != null) {
                    dialog.setNoText(buttonStrs[1]);
                }
            case 1:
                if (buttonStrs[0] != null) {
                    dialog.setYesText(buttonStrs[0]);
                }
            default:
                break;
        }

        View.OnClickListener buttonClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dispatching by view id lets one listener serve both buttons. The outside
                // listener runs before dismiss, and with a null listener the click only dismisses.
                switch (v.getId()) {
                    case R.id.tv_remove_cancel: {
                        if (listener != null) {
                            listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                        dialog.dismiss();
                        break;
                    }
                    case R.id.tv_remove_yes: {
                        if (listener != null) {
                            listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                        dialog.dismiss();
                        break;
                    }
                }
            }

        };
        // The no listener passed here is non-null, so the no button stays visible, because
        // setOnclick hides it only for null.
        dialog.setOnclick(buttonClickListener, buttonClickListener);
        return dialog;
    }

    public static Dialog builderSimpleDialog(Activity activity, int title, int msg,
                                             final DialogInterface.OnClickListener listener,
                                             int... buttonStrs) {
        // Resolves the resource ids to strings through DialogUtil and delegates to the String
        // overload, so both overloads behave the same.
        return builderSimpleDialog(activity, DialogUtil.resId2String(activity, title),
                DialogUtil.resId2String(activity, msg),
                listener, DialogUtil.resIds2Strings(activity, buttonStrs));
    }

    public MyDialog(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // requestWindowFeature must run before setContentView below, or Android throws. The
        // transparent background lets the layout's own shape show through.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final View view = inflater.inflate(R.layout.dialog_open_notify, null);
        textView = view.findViewById(R.id.title);
        setContentView(view);
        no = view.findViewById(R.id.tv_remove_cancel);
        yes = view.findViewById(R.id.tv_remove_yes);
        zhong = view.findViewById(R.id.tv_other_but);
        tip = view.findViewById(R.id.tv_tip);
        contentLl = view.findViewById(R.id.ll_content);
    }

    public void setOnclick(View.OnClickListener yesListener,
                           View.OnClickListener noListener) {
        // A null no listener hides the no button instead of leaving it visible with no handler.
        if (noListener == null) {
            no.setVisibility(View.GONE);
        } else {
            no.setOnClickListener(noListener);
        }
        yes.setOnClickListener(yesListener);
    }

    public void setOnclikZhong(String title, View.OnClickListener zhongOnlick) {
        // With a null listener neither the text nor the handler changes, and visibility is left to
        // setShowNum.
        if (zhongOnlick != null) {
            zhong.setText(title);
            zhong.setOnClickListener(zhongOnlick);
        }
    }

    public void setYesOnclick(View.OnClickListener yesListener) {
        yes.setOnClickListener(yesListener);
        // Replaces any earlier no handler with one that only dismisses the dialog.
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyDialog.this.dismiss();
            }
        });

    }

    public void setTitle(String title) {
        textView.setText(title);
    }

    public void setTip(String tips) {
        tip.setText(tips);
    }

    /**
     * Left-aligns the tip at 18sp, indents it by 20dp through Utils.dip2px and hides the title, so
     * the tip reads as the dialog's main text.
     */
    public void setTipStyle() {
        tip.setGravity(Gravity.LEFT);
        tip.setTextSize(18);
        tip.setPadding(Utils.dip2px(20), 0, 0, 0);
        textView.setVisibility(View.GONE);
    }

    public void setNoText(String text) {
        no.setText(text);
    }

    public void setYesText(String text) {
        yes.setText(text);
    }

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        // Values outside 0..3 are ignored. A value of 0 is stored, but initButtonNuw changes
        // nothing for it.
        if (showNum < 0 || showNum > 3)
            return;
        this.showNum = showNum;
        initButtonNuw();
    }

    private void initButtonNuw() {
        // Mode 1 shows only zhong, and mode 3 shows all three buttons. Mode 2 only hides zhong and
        // leaves yes and no as they are, so going from mode 1 to mode 2 keeps yes and no hidden.
        switch (showNum) {
            case 1: {
                yes.setVisibility(View.GONE);
                no.setVisibility(View.GONE);
                zhong.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                zhong.setVisibility(View.GONE);
                break;
            }
            case 3: {
                yes.setVisibility(View.VISIBLE);
                no.setVisibility(View.VISIBLE);
                zhong.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public void addContentView(View view) {
        // Views are appended to ll_content in the order of the calls.
        contentLl.addView(view);
    }
}
