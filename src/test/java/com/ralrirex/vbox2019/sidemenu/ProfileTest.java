/*
 * Exercises the profile screen, reached from the drawer through Home's profile image. The first
 * test writes an msisdn into the saved app_start JSON and fills in name and email. It then passes
 * a picked 1000x800 PNG back through the EZPhotoPick activity and the gallery result. After saving
 * it checks the toast, the stored user, the uploaded image's size fetched from avatar_url, and
 * Home's name label after a restart. The second test saves invalid input twice and checks that
 * only validation snackbars appear and no name is stored.
 */
package com.ralrirex.vbox2019.sidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import siclo.com.ezphotopicker.api.EZPhotoPickActivity;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @After
    public void release() {
        Drawer.release();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs the app
    public void nameEmailAndPickedPhotoAreUploadedStoredAndShown() throws Exception {
        ActivityController<HomeActivity> home = Drawer.home();
        // The stand-in's app_start carries no number; a subscribed user's comes stored with it.
        JsonObject stored = storedAppstart(home.get());
        // The stored app_start is edited before the profile screen opens, so the screen shows the
        // number on setup.
        stored.getAsJsonObject("user").addProperty("msisdn", "966512345678");
        SharedPrefs.save(home.get(), SharedPrefs.PREF_KEY_APPSTART, stored.toString());
        Activity profile = Drawer.open(home.get(), R.id.profileImage);
        // Stopping Home here lets restart() later run the path that shows the saved name.
        home.pause().stop();
        assertEquals("966512345678", text(profile, R.id.msisdn));
        // The stored user has no name yet, so the field starts empty.
        assertEquals("", text(profile, R.id.name));

        ((TextView) profile.findViewById(R.id.name)).setText("Ayesha Khan");
        ((TextView) profile.findViewById(R.id.email)).setText("ayesha.khan@example.com");
        // profileEdit asks for a result from the picker. Robolectric only records started
        // activities, so the test builds the picker itself from the captured intent.
        profile.findViewById(R.id.profileEdit).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(EZPhotoPickActivity.class, pick.intent).setup().get();
        // The picker runs Android's own gallery; the gallery answers with the chosen image.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        byte[] png = png(1000, 800);
        // The shadow content resolver serves the PNG bytes for the photo Uri, so the picker can
        // read the image once it gets the gallery result.
        shadowOf(picker.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png));
        // The result travels in two hops: the gallery answers the picker, then the picker's own
        // result code and intent are handed to the profile screen.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Bitmap shown = ((BitmapDrawable) ((ImageView) profile.findViewById(R.id.profileImage)).getDrawable()).getBitmap();
        // The 1000x800 source is shown 500 wide, half size. The upload below is 500x400, which
        // keeps the 5:4 ratio.
        assertEquals(500, shown.getWidth());

        profile.findViewById(R.id.saveProfile).performClick();
        // Saving finishes off the main thread, so the test waits for any toast before comparing it
        // with the success message.
        Backend.await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(profile.getString(R.string.profileSaveMessage), ShadowToast.getTextOfLatestToast());
        JsonObject user = storedAppstart(profile).getAsJsonObject("user");
        assertEquals("Ayesha Khan", user.get("name").getAsString());
        assertEquals("ayesha.khan@example.com", user.get("email").getAsString());
        assertEquals("Ayesha Khan", text(profile, R.id.name));
        // The server holds the picked photo at its exporting size.
        try (Response avatar = new OkHttpClient().newCall(new Request.Builder().url(user.get("avatar_url").getAsString()).build()).execute()) {
            byte[] bytes = avatar.body().bytes();
            Bitmap uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            assertEquals(500, uploaded.getWidth());
            assertEquals(400, uploaded.getHeight());
        }

        // Back finishes the profile screen, and the restarted Home then shows the saved name.
        profile.findViewById(R.id.back).performClick();
        assertTrue(profile.isFinishing());
        home.restart().resume();
        assertEquals("Ayesha Khan", text(home.get(), R.id.userName));
    }

    @Test
    public void saveChecksTheNameLengthAndTheEmailPattern() throws Exception {
        Activity profile = Drawer.open(Drawer.home().get(), R.id.profileImage);
        TextView name = profile.findViewById(R.id.name);
        TextView email = profile.findViewById(R.id.email);

        // "Al" has only two characters. The email is kept well formed so that only the name check
        // can fail.
        name.setText("Al");
        email.setText("ali@example.com");
        save(profile);
        Backend.await(() -> Drawer.snackbars(profile).contains(profile.getString(R.string.enterValidName)));

        name.setText("Ali Raza");
        // The name is now valid, so only the email check can reject this save.
        email.setText("ali@example");
        save(profile);
        Backend.await(() -> Drawer.snackbars(profile).contains(profile.getString(R.string.enterValidEmail)));
        // No success toast and no stored name show that neither save got past validation.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(storedAppstart(profile).getAsJsonObject("user").has("name"));
    }

    private static void save(Activity profile) {
        profile.findViewById(R.id.saveProfile).performClick();
        // Idling lets the click's work run and re-enables clicks, so the second save is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject storedAppstart(Activity activity) {
        // Returns a parsed copy, so changes to it reach the device only when saved back, as the
        // first test does.
        return JsonParser.parseString(SharedPrefs.getString(activity, SharedPrefs.PREF_KEY_APPSTART)).getAsJsonObject();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // One opaque fill color is enough, since only the dimensions are checked.
        bitmap.eraseColor(0xff336699);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoded as PNG, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
