package cn.dradanor.okpermission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runtime permission request:
 * {@code new PermissionLauncher().with(activityOrFragment).granted(...).denied(...).request(perms, names, rationales)}.
 * <p>
 * When every permission is already granted, granted runs at once. Otherwise the missing ones are
 * asked for through the system dialog (a headless fragment holds the request); granted runs when
 * all of them are given, denied gets the ones that were refused. When the system says a
 * permission was refused before (shouldShowRequestPermissionRationale), a dialog first tells what
 * is asked for (names) and why (rationales); declining it counts as a refusal.
 */
public class PermissionLauncher {

    public interface DeniedCallback {
        void onDenied(List<String> deniedPermissions);
    }

    private static final String FRAGMENT_TAG = "cn.dradanor.okpermission.PermissionLauncher";

    private FragmentActivity activity;
    private Fragment fragment;
    private Runnable grantedCallback;
    private DeniedCallback deniedCallback;

    public PermissionLauncher with(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
        return this;
    }

    public PermissionLauncher with(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
        return this;
    }

    public PermissionLauncher granted(Runnable granted) {
        this.grantedCallback = granted;
        return this;
    }

    public PermissionLauncher denied(DeniedCallback denied) {
        this.deniedCallback = denied;
        return this;
    }

    public void request(String[] permissions, String[] names, String[] rationales) {
        FragmentActivity host = activity != null ? activity : fragment.requireActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted();
            return;
        }
        final String[] toAsk = missing.toArray(new String[0]);
        boolean explain = false;
        for (String permission : toAsk) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) {
                explain = true;
                break;
            }
        }
        if (explain && (hasText(names) || hasText(rationales))) {
            new AlertDialog.Builder(host)
                    .setTitle(join(names))
                    .setMessage(join(rationales))
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> launch(toAsk))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> onDenied(missing))
                    .show();
        } else {
            launch(toAsk);
        }
    }

    private void launch(String[] permissions) {
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager()
                : activity.getSupportFragmentManager();
        RequestFragment requestFragment = new RequestFragment();
        requestFragment.permissions = permissions;
        requestFragment.launcher = this;
        if (manager.isStateSaved()) {
            manager.beginTransaction().add(requestFragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        } else {
            manager.beginTransaction().add(requestFragment, FRAGMENT_TAG).commitNow();
        }
    }

    /**
     * A permission missing from the result (the request was interrupted) counts as refused.
     */
    void onResult(String[] asked, Map<String, Boolean> result) {
        List<String> refused = new ArrayList<>();
        for (String permission : asked) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            onGranted();
        } else {
            onDenied(refused);
        }
    }

    private void onGranted() {
        if (grantedCallback != null) {
            grantedCallback.run();
        }
    }

    private void onDenied(List<String> refused) {
        if (deniedCallback != null) {
            deniedCallback.onDenied(refused);
        }
    }

    private static boolean hasText(String[] texts) {
        return texts != null && !TextUtils.isEmpty(join(texts));
    }

    private static String join(String[] texts) {
        if (texts == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(text);
        }
        return sb.toString();
    }

    /**
     * Invisible fragment that asks for the permissions once it is attached and removes itself
     * when the answer comes. Recreated by the system (without its request), it only removes
     * itself.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionLauncher launcher;

        private final ActivityResultLauncher<String[]> requestLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || launcher == null) {
                removeSelf();
                return;
            }
            requestLauncher.launch(permissions);
        }

        private void onPermissionsResult(Map<String, Boolean> result) {
            PermissionLauncher owner = launcher;
            launcher = null;
            removeSelf();
            if (owner != null) {
                owner.onResult(permissions, result);
            }
        }

        private void removeSelf() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
