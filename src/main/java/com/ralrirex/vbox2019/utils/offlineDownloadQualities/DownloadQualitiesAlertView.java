/*
 * Builds and shows a dialog that lists a video's download qualities, and keeps the URL of the
 * currently chosen quality in urlQuality. initDialog inflates the layout, wires up a
 * DownloadQualitiesAdapter whose callback writes urlQuality, sets the title and shows the dialog.
 * dismiss closes the dialog when one was created. urlQuality stays null until the adapter reports
 * a choice, which happens during initDialog when a 480p entry exists.
 */
package com.ralrirex.vbox2019.utils.offlineDownloadQualities;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;

public class DownloadQualitiesAlertView {

    public Activity context;
    public AlertDialog.Builder builder = null;
    public AlertDialog dialog = null;
    public String urlQuality = null;
    public TextView downloadNow;
    public DownloadQualitiesAlertView(Activity context) {
        this.context = context;
        urlQuality = null;

    }

    public void initDialog(VideoModel videoModel) {
        // Nothing is built or shown for a null or finishing activity, and dialog and downloadNow
        // are left as they were.
        if (context != null && !context.isFinishing()) {
            builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.download_qualities_alertview, null);
            builder.setView(view);
            builder.setCancelable(true);
            RecyclerView recyclerView = view.findViewById(R.id.qualitesRecycler);
            TextView title = view.findViewById(R.id.title);
            downloadNow = view.findViewById(R.id.downloadNow);
            recyclerView.setAdapter(new DownloadQualitiesAdapter(videoModel.getQualities(), this::setUrlQuality));
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            title.setText(videoModel.getTitle());
            dialog = builder.create();
            // The window background is made transparent so that only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void setUrlQuality(String urlQuality) {
        this.urlQuality = urlQuality;
    }
}
