// Stands in for XXPermissions' request machinery: a headless fragment that asks the platform and reports back.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
    private static final String PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;

    private Answer answer;

    interface Answer {
        void onAnswer();
    }

    static void request(FragmentActivity activity, List<String> permissions, Answer answer) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList(PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(arguments);
        fragment.answer = answer;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system after the caller is gone: nobody waits for the answer.
        if (answer == null) {
            remove();
            return;
        }
        List<String> permissions = requireArguments().getStringArrayList(PERMISSIONS);
        // Every name goes straight to the platform's requestPermissions here, special ones such as
        // SYSTEM_ALERT_WINDOW included, whereas XXPermissions opens the matching settings page for
        // those.
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Answer pending = answer;
        answer = null;
        remove();
        if (pending != null) {
            pending.onAnswer();
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
