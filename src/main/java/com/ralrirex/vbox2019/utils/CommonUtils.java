package com.ralrirex.vbox2019.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.movie.CategoryThumbs;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.CheckNetworkConnection;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadQueue;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadService;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages.DownloadStartMessage;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Small helpers shared by the screens: connectivity, thumbnails, date and duration text, keyboard,
 * sharing and starting a download.
 */
public class CommonUtils {

    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Only the active network is checked. A missing system service counts as offline.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Category thumbnails (set on the first video of a movie or telefilm category) come first,
     * otherwise the video's own original thumbnail; null when there is none.
     */
    public static String getImageUrl(VideoModel videoModel) {
        if (videoModel.getThumbnails() != null && !videoModel.getThumbnails().isEmpty()) {
            CategoryThumbs categoryThumbs = videoModel.getThumbnails().get(0);
            // Only "movie", in any case, picks the movie art. Any other sub type, null included,
            // picks the drama art.
            String url = "movie".equalsIgnoreCase(videoModel.getSubContentType())
                    ? categoryThumbs.getMobileXxlMovie() : categoryThumbs.getMobileXxxhDrama();
            if (url != null && !url.isEmpty()) {
                return url;
            }
        }
        // Also reached when the category url is null or empty.
        return videoModel.getThumbs() != null ? videoModel.getThumbs().getOriginal() : null;
    }

    /**
     * "2019-05-12..." becomes "12 May 2019"; text that is not such a date is returned unchanged.
     */
    public static String convertDate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return date;
        }
        // Formatted in UTC, the same zone it was parsed in, so the day does not shift on devices
        // in other zones. Month names follow the default locale, which Localization.setLocale
        // changes.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(parsed);
    }

    /**
     * Relative day text such as "Today", "Yesterday" or "3 days ago"; empty when the date cannot
     * be read.
     */
    public static String convertDateToDaysAgo(String date, Context context) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS).toString();
    }

    /**
     * Duration in seconds ("3725") as whole minutes ("62 min").
     */
    public static String convertDurationToMinutes(String duration) {
        try {
            float allSec = Float.parseFloat(duration);
            // The cast applies before the division: "3725.9" becomes 3725, then 62. Text that is
            // not a number is returned unchanged.
            return ((int) allSec / 60) + " min";
        } catch (NumberFormatException e) {
            Timber.e(e);
            return duration;
        }
    }

    public static void hideSoftKeyboard(EditText editText, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Shares the video's title together with the app's store link.
     */
    public static void shareIntent(Context context, VideoModel videoModel) {
        // The store link uses the running package name, so each build shares its own listing.
        String text = videoModel.getTitle() + "\n" + PLAY_STORE_URL + context.getPackageName();
        share(context, text);
    }

    public static void shareAppLink(Activity activity) {
        String text = activity.getString(R.string.app_name) + "\n" + PLAY_STORE_URL + activity.getPackageName();
        share(activity, text);
    }

    private static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser with no title shows the chooser every time instead of a remembered default
        // app.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Queues the video (with its chosen urlToDownload) for download, the way DownloadActivity
     * does: a stopped service is started and picks the queue up, a running one is told by message.
     */
    public static void downloadThisVideo(Activity activity, VideoModel videoModel) {
        // When offline, nothing is queued and the state stays as it was. Only the toast is shown.
        if (CheckNetworkConnection.isConnectionAvailable(activity)) {
            videoModel.setDownLoadState(DownloadStates.DOWNLOAD_RETRY);
            DownloadQueue.getInstance().addToDownloadList(activity, videoModel);
            if (!DownloadService.serviceState) {
                activity.startService(new Intent(activity, DownloadService.class));
            } else {
                EventBus.getDefault().post(new DownloadStartMessage(videoModel));
            }
        } else {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the leading "yyyy-MM-dd'T'HH:mm:ss" (UTC) or "yyyy-MM-dd" of the text; null if neither
     * fits.
     */
    private static Date parseDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        // The longer patterns must come first. "yyyy-MM-dd" also matches their prefix and would
        // drop the time.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            // A fixed locale keeps parsing independent of the language chosen through
            // Localization.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // parse(String) reads from the start and ignores trailing text.
                // "2019-05-12T10:00:00.000Z" matches the first pattern, and its fraction and zone
                // are read as UTC seconds only.
                return format.parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
