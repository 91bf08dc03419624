/*
 * Full-screen, transparent dialog of share targets in which each of five rows forwards its click
 * to one ShareDialogListener method and the cancel text dismisses the dialog. The host builds it
 * and calls show(), which runs onCreate and binds the views, and then sets the listener; until
 * then row taps do nothing. Choosing a target does not close the dialog, so several targets can be
 * picked in turn.
 */
package cn.ralravik.activity.history_gps;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solsato.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    Context context;
    View contentView;
    private ShareDialogListener listener;

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android only accepts window features before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); //去除外侧边框黑线白线

        contentView = View.inflate(context, R.layout.share_dialog, null);
        // The animation is attached before the view is shown, so it plays as the content first
        // appears.
        contentView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pull_in));
        setContentView(contentView);
        // Set after setContentView so the window fills the screen instead of wrapping its content.
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT); //设置全屏
        // initView must run before initListener, which calls setOnClickListener on the fields that
        // initView fills.
        initView();
        initListener();

    }

    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    private LinearLayout llWeixin, llFriends, llQQFriend, llQQZone, llwebo;
    private TextView tvCancel;

    private void initListener() {
        llWeixin.setOnClickListener(this);
        llFriends.setOnClickListener(this);
        llQQFriend.setOnClickListener(this);
        llQQZone.setOnClickListener(this);
        llwebo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void initView() {
        llWeixin = findViewById(R.id.ll_weixin);
        llFriends = findViewById(R.id.ll_friends);
        llQQFriend = findViewById(R.id.ll_qq_friend);
        llQQZone = findViewById(R.id.ll_qq_zone);
        llwebo = findViewById(R.id.ll_webo);
        tvCancel = findViewById(R.id.tv_cancel);
    }


    /**
     * Each method is called from onClick on the UI thread, once per tapped row; the host decides
     * what each target does.
     */
    public interface ShareDialogListener {
        void weixin();

        void WeixinFriend();

        void qqFriend();

        void qqZobe();

        void webo();
    }

    public void setMyDialogListener(ShareDialogListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // Ids not listed fall to default and are ignored.
        switch (v.getId()) {
            case R.id.ll_weixin:
                if (listener != null) {
                    listener.weixin();
                }
                break;
            case R.id.ll_friends:
                if (listener != null) {
                    listener.WeixinFriend();
                }
                break;
            case R.id.ll_qq_friend:
                if (listener != null) {
                    listener.qqFriend();
                }
                break;
            case R.id.ll_qq_zone:
                if (listener != null) {
                    listener.qqZobe();
                }
                break;
            case R.id.ll_webo:
                if (listener != null) {
                    listener.webo();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
