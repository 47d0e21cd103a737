// Stand-in for ezphotopicker's picker screen (siclo.com.ezphotopicker), because the library is not
// served here. A transparent activity with no view: it opens Android's image picker
// (ACTION_GET_CONTENT, or ACTION_PICK from the media store when nothing handles that), decodes the
// picked image scaled to the exporting size, stores it with EZPhotoPickStorage and finishes with
// RESULT_OK; a cancelled pick or an unreadable image finishes with RESULT_CANCELED.
// Manifest: <activity android:name="siclo.com.ezphotopicker.api.EZPhotoPickActivity"
//           android:theme="@android:style/Theme.Translucent.NoTitleBar" />
package siclo.com.ezphotopicker.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

public class EZPhotoPickActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the picker is already open and its result is still on the way.
        if (savedInstanceState != null) return;
        boolean multiple = getIntent().getBooleanExtra(EZPhotoPick.EXTRA_ALLOW_MULTIPLE, false);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
            } catch (ActivityNotFoundException e2) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        Uri uri = pickedUri(data);
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int exportingSize = getIntent().getIntExtra(EZPhotoPick.EXTRA_EXPORTING_SIZE, 0);
        try {
            Bitmap bitmap = decodeScaled(uri, exportingSize);
            new EZPhotoPickStorage(this).storePhoto(bitmap);
            setResult(RESULT_OK);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The single picked image, or the first one when the picker returned several. */
    private static Uri pickedUri(Intent data) {
        if (data == null) return null;
        if (data.getData() != null) return data.getData();
        if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            return data.getClipData().getItemAt(0).getUri();
        }
        return null;
    }

    /**
     * Decodes the image with a power-of-two subsampling close to the target, then scales it so its
     * longest side is at most exportingSize (never enlarged).
     */
    private Bitmap decodeScaled(Uri uri, int exportingSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (exportingSize > 0 && longest > 0) {
            while (longest / (options.inSampleSize * 2) >= exportingSize) options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = openStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Cannot decode image " + uri);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (exportingSize > 0 && Math.max(w, h) > exportingSize) {
            float scale = (float) exportingSize / Math.max(w, h);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }

    private InputStream openStream(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return in;
    }
}
