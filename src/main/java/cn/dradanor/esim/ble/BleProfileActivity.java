package cn.dradanor.esim.ble;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradator.lpad.ResultCallback2;
import com.bradator.lpad.device.EuiccBleDevice;
import com.bradator.lpad.grpc.EuiccProfileInfo;
import com.bradator.lpad.grpc.EuiccServiceRsp;
import com.bradator.lpad.grpc.LPAdClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.com.solsato.R;
import cn.com.solsato.databinding.ItemProfileBinding;
import cn.com.solsato.databinding.ViewEidBinding;
import cn.ralravik.App;
import cn.ralravik.util.ToastUtil;

/**
 * The eSIM profiles of one watch (extras DEVICE_NAME, DEVICE_ADDRESS): connects to the watch over
 * Bluetooth LE, opens an {@link LPAdClient} on it and shows the EID and the profiles. Each profile
 * can be enabled or disabled, renamed and deleted, and a profile can be downloaded with an
 * activation code. Every operation goes through the LPA server; the list is read again after it.
 */
public class BleProfileActivity extends AppCompatActivity {
    private static final String TAG = "BleProfileActivity";
    // ProfileInstallationResult error: the ICCID is already on the eUICC (SGP.22)
    private static final int RESULT_ICCID_ALREADY_EXISTS = 9;
    // EuiccProfileInfo.state
    private static final int PROFILE_STATE_ENABLED = 1;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ProfileAdapter adapter = new ProfileAdapter();

    private TextView status;
    private TextView empty;
    private Button download;
    private ViewEidBinding eidBinding;

    private EuiccBleDevice device;
    private volatile LPAdClient client;
    private boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_profile);
        String name = getIntent().getStringExtra("DEVICE_NAME");
        String address = getIntent().getStringExtra("DEVICE_ADDRESS");
        if (!TextUtils.isEmpty(name)) {
            setTitle(name);
        }

        status = findViewById(R.id.ble_profile_status);
        empty = findViewById(R.id.ble_profile_empty);
        download = findViewById(R.id.ble_profile_download);
        eidBinding = ViewEidBinding.inflate(getLayoutInflater(), findViewById(R.id.ble_profile_eid_container), true);
        RecyclerView list = findViewById(R.id.ble_profile_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        download.setOnClickListener(v -> showDownloadDialog());

        status.setText(R.string.esim_profile_connecting);
        if (TextUtils.isEmpty(address)) {
            status.setText(R.string.esim_profile_connect_failed);
            return;
        }
        try {
            device = new EuiccBleDevice(this, address);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot connect to " + address, e);
            status.setText(R.string.esim_profile_connect_failed);
            return;
        }
        device.setOnConnectionStatusListener(state -> runOnUiThread(() -> onConnectionChanged(state)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LPAdClient c = client;
        client = null;
        if (c != null) {
            c.close();
            if (App.getInstance().getLPAdClient() == c) {
                App.getInstance().setLPAdClient(null);
            }
        }
        if (device != null) {
            worker.execute(device::close);
        }
        worker.shutdown();
    }

    private void onConnectionChanged(int state) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (state == 2) {
            if (client == null) {
                status.setText(R.string.esim_profile_working);
                // reading the device's information waits for the watch: not on this thread
                worker.execute(this::openClient);
            }
        } else if (state != 4) {
            status.setText(R.string.esim_profile_connect_failed);
            download.setEnabled(false);
        }
    }

    private void openClient() {
        LPAdClient c;
        try {
            c = LPAdClient.Companion.createLPAdClient(getApplicationContext(), device);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open the LPA client", e);
            runOnUiThread(() -> status.setText(R.string.esim_profile_connect_failed));
            return;
        }
        runOnUiThread(() -> {
            if (isDestroyed()) {
                c.close();
                return;
            }
            client = c;
            App.getInstance().setLPAdClient(c);
            status.setText(R.string.esim_profile_connected);
            download.setEnabled(true);
            refresh();
        });
    }

    // EID, then the profiles
    private void refresh() {
        LPAdClient c = client;
        if (c == null) {
            return;
        }
        setBusy(true);
        c.getEid(onUi((code, eid) -> {
            if (code == 0 && eid != null) {
                eidBinding.eid.setText(getString(R.string.esim_profile_eid, eid));
            }
            c.getProfileList(onUi((listCode, profiles) -> {
                setBusy(false);
                if (listCode != 0 || profiles == null) {
                    showFailure(listCode);
                    return;
                }
                adapter.setProfiles(profiles);
                empty.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
            }));
        }));
    }

    private interface Operation {
        void run(LPAdClient client, ResultCallback2<EuiccServiceRsp> done);
    }

    // one operation at a time; the list is read again when it is over
    private void runOperation(Operation operation) {
        LPAdClient c = client;
        if (c == null || busy) {
            return;
        }
        setBusy(true);
        operation.run(c, onUi((code, rsp) -> {
            setBusy(false);
            if (code == RESULT_ICCID_ALREADY_EXISTS) {
                ToastUtil.showToast(this, R.string.title_profile_already_downloaded);
            } else if (code != 0) {
                showFailure(code);
            }
            refresh();
        }));
    }

    private void setBusy(boolean value) {
        busy = value;
        status.setText(value ? R.string.esim_profile_working : R.string.esim_profile_connected);
        download.setEnabled(!value && client != null);
    }

    private void showFailure(int code) {
        ToastUtil.showToast(this, getString(R.string.esim_profile_failed, code));
    }

    private <T> ResultCallback2<T> onUi(ResultCallback2<T> callback) {
        return (code, data) -> runOnUiThread(() -> {
            if (!isDestroyed()) {
                callback.onResult(code, data);
            }
        });
    }

    private void showDownloadDialog() {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText activationCode = new EditText(this);
        activationCode.setId(R.id.esim_activation_code);
        activationCode.setHint(R.string.esim_profile_activation_code);
        activationCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        EditText confirmationCode = new EditText(this);
        confirmationCode.setId(R.id.esim_confirmation_code);
        confirmationCode.setHint(R.string.esim_profile_confirmation_code);
        confirmationCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        form.addView(activationCode);
        form.addView(confirmationCode);
        new AlertDialog.Builder(this)
                .setTitle(R.string.esim_profile_download)
                .setView(form)
                .setNegativeButton(R.string.select_picture_cancel, null)
                .setPositiveButton(R.string.CE_Affirm, (dialog, which) -> {
                    String code = activationCode.getText().toString().trim();
                    if (code.isEmpty()) {
                        return;
                    }
                    String confirmation = confirmationCode.getText().toString().trim();
                    runOperation((c, done) -> c.downloadProfile(code, confirmation, false, done));
                })
                .show();
    }

    private void showNicknameDialog(EuiccProfileInfo profile) {
        EditText nickname = new EditText(this);
        nickname.setId(R.id.esim_nickname);
        nickname.setHint(R.string.CE_inputNike);
        nickname.setText(profile.getNickname());
        new AlertDialog.Builder(this)
                .setTitle(R.string.CE_Nike)
                .setView(nickname)
                .setNegativeButton(R.string.select_picture_cancel, null)
                .setPositiveButton(R.string.CE_Affirm, (dialog, which) -> {
                    String value = nickname.getText().toString().trim();
                    runOperation((c, done) -> c.setNickname(profile.getIccid(), value, done));
                })
                .show();
    }

    private void confirmDelete(EuiccProfileInfo profile) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.esim_profile_delete_confirm)
                .setNegativeButton(R.string.select_picture_cancel, null)
                .setPositiveButton(R.string.CE_Delete,
                        (dialog, which) -> runOperation((c, done) -> c.deleteProfile(profile.getIccid(), done)))
                .show();
    }

    private final class ProfileAdapter extends RecyclerView.Adapter<ProfileHolder> {
        private final List<EuiccProfileInfo> profiles = new ArrayList<>();

        void setProfiles(List<EuiccProfileInfo> value) {
            profiles.clear();
            profiles.addAll(value);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProfileHolder(ItemProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProfileHolder holder, int position) {
            EuiccProfileInfo profile = profiles.get(position);
            ItemProfileBinding b = holder.binding;
            boolean enabled = profile.getState() == PROFILE_STATE_ENABLED;
            b.profileName.setText(profile.getProfileName());
            b.providerName.setText(profile.getServiceProviderName());
            b.nickname.setText(profile.getNickname());
            b.iccid.setText(profile.getIccid());
            b.state.setText(enabled ? R.string.esim_profile_state_enabled : R.string.esim_profile_state_disabled);
            b.enableBtn.setText(enabled ? R.string.esim_profile_disable : R.string.esim_profile_enable);
            b.enableBtn.setOnClickListener(v -> runOperation(enabled
                    ? (c, done) -> c.disableProfile(profile.getIccid(), done)
                    : (c, done) -> c.enableProfile(profile.getIccid(), done)));
            b.deleteBtn.setOnClickListener(v -> confirmDelete(profile));
            b.modifyImg.setOnClickListener(v -> showNicknameDialog(profile));
        }

        @Override
        public int getItemCount() {
            return profiles.size();
        }
    }

    private static final class ProfileHolder extends RecyclerView.ViewHolder {
        final ItemProfileBinding binding;

        ProfileHolder(ItemProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
