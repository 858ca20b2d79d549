// Stand-in for the pickmedialib library: the system picker, the device video list, permissions.
package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the pickmedialib library: runs an action once the app holds the permissions it
 * needs, asking the user first where needed; a refusal shows msg, the reason they are needed.
 */
public class PermissionUtils {

    public interface Callback {
        void okRun();
    }

    public static void checkPermission(Activity activity, String msg, Callback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.okRun();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.msg = msg;
        fragment.callback = callback;
        fragment.permissions = permissions;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    /** Asks for the permissions and goes once answered; one recreated with its activity just goes. */
    public static class RequestFragment extends Fragment {
        String msg;
        Callback callback;
        String[] permissions;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    getParentFragmentManager().beginTransaction().remove(this).commit();
                    if (callback == null) return;
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.okRun();
                    } else {
                        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) {
                launcher.launch(permissions);
            } else {
                getParentFragmentManager().beginTransaction().remove(this).commit();
            }
        }
    }
}
