/*
 * Checks and requests runtime permissions on behalf of one activity. checkMissingPermissions
 * narrows a permission array down to the entries not yet granted. The location, file-picker and
 * audio checks report true only when that narrowed list is empty. requestMissingPermissions turns
 * such a list back into an array for the system dialog. The outcome arrives in the activity's
 * onRequestPermissionsResult under the request code passed in.
 */
package com.application.freadom.utils.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.application.freadom.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MarshMellowPermissions {

    private final Activity activity;

    public MarshMellowPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the input order and any duplicates. An empty array gives an empty list.
     */
    public List<String> checkMissingPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        return missing;
    }

    /**
     * Only converts the list to an array; it does no permission check of its own.
     */
    public String[] getMissingPermissions(List<String> permissions) {
        return permissions.toArray(new String[0]);
    }

    public void requestMissingPermissions(List<String> permissions, int requestCode) {
        // An empty list makes no request, so no result callback arrives for that request code.
        if (!permissions.isEmpty())
            ActivityCompat.requestPermissions(activity, getMissingPermissions(permissions), requestCode);
    }

    public boolean checkPermissionForLocation() {
        return checkMissingPermissions(Constants.RuntimePermissions.LOCATION_PERMISSIONS).isEmpty();
    }

    public boolean checkPermissionForFilePicker() {
        return checkMissingPermissions(Constants.RuntimePermissions.FILE_PICKER_PERMISSIONS).isEmpty();
    }

    public boolean checkPermissionForRecordAudio() {
        return checkMissingPermissions(Constants.RuntimePermissions.AUDIO_PERMISSION).isEmpty();
    }

    /**
     * Unlike requestMissingPermissions, this sends the whole audio array under the record request
     * code, with no prior check.
     */
    public void requestPermissionForRecordAudio() {
        ActivityCompat.requestPermissions(activity, Constants.RuntimePermissions.AUDIO_PERMISSION,
                Constants.RuntimePermissions.REQUEST_CODE_RECORD_PERMISSION);
    }
}
