/*
 * Shows a debug screen for entering a host and a port. When the button is pressed, both trimmed
 * values must be non-empty; they are then saved through the shared preference singleton and the
 * screen closes. onCreate calls initView right after setting the layout, so the view lookups find
 * the inflated widgets.
 */
package cn.ralravik.debug;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.solsato.R;
import cn.ralravik.util.SharedPreferenceUtils;

/**
 * 功能：配置域名和端口
 */
public class SetUrlActivity extends Activity {

    private EditText et_url, et_port;
    private Button btn_comp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_set_url);
        initView();
    }

    private void initView() {
        et_url = findViewById(R.id.et_url);
        et_port = findViewById(R.id.et_port);
        btn_comp = findViewById(R.id.btn_comp);
        btn_comp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = et_url.getText().toString().trim();
                String port = et_port.getText().toString().trim();
                // A blank field shows a toast and returns before either value is saved, so a
                // half-filled form never overwrites just one of the two stored settings.
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(port)) {
                    Toast.makeText(SetUrlActivity.this, "域名或者端口不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferenceUtils.getInstance().setAPPUrl(url);
                SharedPreferenceUtils.getInstance().setAPPPort(port);
                // The screen closes only after both values have been stored.
                finish();
            }
        });
    }
}
