// Stand-in for ezphotopicker's EZPhotoPickStorage (siclo.com.ezphotopicker), because the library is
// not served here. Keeps the last picked photo as a PNG under the app's files dir
// (files/ezphotopick/); EZPhotoPickActivity writes it, the app reads it back.
package siclo.com.ezphotopicker.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EZPhotoPickStorage {

    private static final String DIR = "ezphotopick";
    private static final String PREFIX = "photo_";
    private static final String SUFFIX = ".png";

    private final File dir;

    public EZPhotoPickStorage(Context context) {
        dir = new File(context.getFilesDir(), DIR);
    }

    /**
     * Stores the bitmap as the latest photo and deletes the older ones.
     */
    void storePhoto(Bitmap bitmap) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        long stamp = System.currentTimeMillis();
        File previous = latestFile();
        if (previous != null) stamp = Math.max(stamp, stampOf(previous) + 1);
        File file = new File(dir, PREFIX + stamp + SUFFIX);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot encode the photo");
            }
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (!f.equals(file) && stampOf(f) >= 0) f.delete();
            }
        }
    }

    public Bitmap loadLatestStoredPhotoBitmap() throws IOException {
        File file = latestFile();
        if (file == null) throw new IOException("No stored photo");
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) throw new IOException("Cannot decode " + file);
        return bitmap;
    }

    private File latestFile() {
        File[] files = dir.listFiles();
        if (files == null) return null;
        File latest = null;
        for (File f : files) {
            if (stampOf(f) >= 0 && (latest == null || stampOf(f) > stampOf(latest))) latest = f;
        }
        return latest;
    }

    /** The time stamp in a stored photo's name, or -1 for any other file. */
    private static long stampOf(File f) {
        String name = f.getName();
        if (!name.startsWith(PREFIX) || !name.endsWith(SUFFIX)) return -1;
        try {
            return Long.parseLong(name.substring(PREFIX.length(), name.length() - SUFFIX.length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
