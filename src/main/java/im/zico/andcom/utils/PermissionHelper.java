/*
 * Requests Android runtime permissions and keeps each caller's callback in a static map keyed by a
 * random request code. The activity must pass its permission-result arguments to handleResult,
 * which finds and removes the matching callback and then reports the granted and rejected lists.
 */
package im.zico.andcom.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PermissionHelper {


    /**
     * Static, so callbacks outlive the requesting activity. An entry stays until handleResult
     * receives its code.
     */
    private static Map<Integer, PermissionCallback> mPermissionCallbacks = new HashMap<>();

    public static void requestForPermission(Activity context,
                                            String[] permissions,
                                            PermissionCallback callback) {
        // Returns with no callback at all for a null or empty array.
        if (permissions == null || permissions.length == 0) {
            return;
        }

        if (mPermissionCallbacks == null) {
            mPermissionCallbacks = new HashMap<>();
        }

        List<String> grantingPermissions = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                grantingPermissions.add(permission);
            }
        }

        // When every permission is already granted, this overload calls no callback, unlike the
        // single-permission one, which calls onGranted.
        if (!grantingPermissions.isEmpty()) {

            // Codes fall in 0 to 999. Putting a code already in the map replaces the callback
            // stored there.
            final int requestCode = new Random(System.currentTimeMillis()).nextInt(1000);
            mPermissionCallbacks.put(requestCode, callback);
            ActivityCompat.requestPermissions(context, grantingPermissions.toArray(new String[0]),
                    requestCode);

        }

    }

    public static void requestForPermission(Activity context,
                                            String permission,
                                            PermissionCallback callback) {
        if (mPermissionCallbacks == null) {
            mPermissionCallbacks = new HashMap<>();
        }

        if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED) {

            final int requestCode = new Random(System.currentTimeMillis()).nextInt(1000);
            mPermissionCallbacks.put(requestCode, callback);

            if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {


            }

            ActivityCompat.requestPermissions(context, new String[]{permission}, requestCode);

        } else {
            // An already granted permission calls only onGranted, never onResult.
            callback.onGranted();
        }
    }

    public static void handleResult(int requestCode,
                              @NonNull String[] permissions,
                              @NonNull int[] grantResults) {

        List<String> grantedPermissions = new ArrayList<>();
        List<String> rejectedPermissions = new ArrayList<>();

        for (Map.Entry<Integer, PermissionCallback> item : mPermissionCallbacks.entrySet()) {
            // Results for a code not in the map do nothing.
            if (item.getKey() != requestCode) continue;
            for (int pos = 0; pos < permissions.length; ++pos) {
                // grantResults is read by the same index as permissions, so both arrays must be
                // the same length.
                if (grantResults[pos] == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(permissions[pos]);
                } else {
                    rejectedPermissions.add(permissions[pos]);
                }
            }

            // The answered request is dropped, so its callback and what it holds are let go.
            PermissionCallback callback = mPermissionCallbacks.remove(requestCode);
            callback.onResult(grantedPermissions, rejectedPermissions);
            // onResult always runs first. An empty permissions array also leaves no rejections, so
            // onGranted still runs.
            if (rejectedPermissions.size() == 0) {
                callback.onGranted();
            }
            // Stopping here also keeps the loop from continuing over the entry set after remove
            // changed the map.
            break;
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onResult(@NonNull List<String> grantedPermissions,
                      @NonNull List<String> rejectedPermissions);
    }

}
