// Stand-in for ezphotopicker's EZPhotoPick (siclo.com.ezphotopicker), because the library is not
// served here. Starts EZPhotoPickActivity, which runs Android's own image picker, stores the picked
// photo through EZPhotoPickStorage and ends with RESULT_OK; the caller's onActivityResult then gets
// PHOTO_PICK_GALLERY_REQUEST_CODE (9068).
package siclo.com.ezphotopicker.api;

import android.app.Activity;
import android.content.Intent;

import siclo.com.ezphotopicker.api.models.EZPhotoPickConfig;

public class EZPhotoPick {

    static final int PHOTO_PICK_GALLERY_REQUEST_CODE = 9068;

    static final String EXTRA_EXPORTING_SIZE = "ezphotopick.exportingSize";
    static final String EXTRA_ALLOW_MULTIPLE = "ezphotopick.allowMultiple";

    public static void startPhotoPickActivity(Activity activity, EZPhotoPickConfig config) {
        Intent intent = new Intent(activity, EZPhotoPickActivity.class);
        intent.putExtra(EXTRA_EXPORTING_SIZE, config.exportingSize);
        intent.putExtra(EXTRA_ALLOW_MULTIPLE, config.isAllowMultipleSelect);
        activity.startActivityForResult(intent, PHOTO_PICK_GALLERY_REQUEST_CODE);
    }
}
