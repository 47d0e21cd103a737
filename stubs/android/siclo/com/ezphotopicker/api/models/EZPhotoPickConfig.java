// Stand-in for ezphotopicker's EZPhotoPickConfig (siclo.com.ezphotopicker), because the library is
// not served here. The caller fills the public fields before EZPhotoPick.startPhotoPickActivity.
package siclo.com.ezphotopicker.api.models;

public class EZPhotoPickConfig {

    public PhotoSource photoSource = PhotoSource.GALLERY;

    /** Longest side, in pixels, of the stored photo; 0 or less keeps the picked size. */
    public int exportingSize;

    public boolean isAllowMultipleSelect;
}
