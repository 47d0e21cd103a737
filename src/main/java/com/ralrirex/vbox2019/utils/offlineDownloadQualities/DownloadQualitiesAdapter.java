/*
 * Shows a list of video qualities in which at most one row is marked selected, and reports the
 * selected row's URL through DownloadQualityCallback. The constructor preselects the 480p entry,
 * if there is one, and reports its URL at once. Later, tapping a row clears every Quality's
 * selected flag, sets the tapped one, reports its URL and redraws all rows. The selected flag
 * lives on the shared Quality objects themselves, so the caller's list is changed in place, and
 * bindData reads that flag to choose the tick and the font.
 */
package com.ralrirex.vbox2019.utils.offlineDownloadQualities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindFont;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.Quality;

import java.util.ArrayList;

public class DownloadQualitiesAdapter extends RecyclerView.Adapter<DownloadQualitiesAdapter.ViewHolder> {


    private ArrayList<Quality> arrayList;
    private DownloadQualityCallback callback;
    /**
     * Holds the position of the preselected 480p entry, or -1 when no entry has height 480. If
     * several entries match, the last one wins because each match overwrites it.
     */
    int index = -1;

    public DownloadQualitiesAdapter(ArrayList<Quality> arrayList, DownloadQualityCallback callback) {
        this.arrayList = arrayList;
        this.callback = callback;
        // 480p is preselected when available
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getHeight() == 480) {
                arrayList.get(i).setSelected(true);
                index = i;
            } else {
                arrayList.get(i).setSelected(false);
            }
        }
        // With no 480p entry nothing is selected and the callback is not called, so the caller's
        // URL stays unset until a row is tapped.
        if(index!=-1)
            setQualitySelected(index);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_quality_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
        // The listener captures this bind position, and setQualitySelected redraws every row,
        // which rebinds each row and replaces its listener.
        holder.itemView.setOnClickListener(view -> setQualitySelected(position));
    }

    private void setQualitySelected(int position) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(false);
        }
        arrayList.get(position).setSelected(true);
        callback.setDownloadUrl(arrayList.get(position).getUrl());
        // A full refresh is used because both the previously selected row and the newly selected
        // row change appearance.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        Context context;

        @BindView(R.id.selectIcon)
        ImageView seletIcon;

        @BindView(R.id.quality)
        TextView qualityType;

        @BindView(R.id.qualityName)
        TextView qualityName;

        @BindFont(R.font.montserrat_bold)
        Typeface semiBold;

        @BindFont(R.font.montserrat_light)
        Typeface light;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        public void bindData(Quality quality) {
            // Heights are shown with a p suffix, so 720 becomes "720p".
            qualityType.setText(quality.getHeight() + "p");
            qualityName.setText(getQualityName(quality.getHeight()));
            if (quality.getSelected()) {
                seletIcon.setVisibility(View.VISIBLE);
                qualityType.setTypeface(semiBold);
                qualityName.setTypeface(semiBold);
            } else {
                seletIcon.setVisibility(View.INVISIBLE);
                qualityType.setTypeface(light);
                qualityName.setTypeface(light);
            }

        }

        private String getQualityName(int height) {
            switch (height) {
                case 144:
                    return context.getString(R.string.low);
                case 240:
                    return context.getString(R.string.sd);
                case 360:
                    return context.getString(R.string.medium);
                case 480:
                    return context.getString(R.string.high);
                case 720:
                    return context.getString(R.string.halfHd);
                case 1080:
                    return context.getString(R.string.fullHd);
                case 2160:
                    return context.getString(R.string.ultraHd);

            }
            // Heights outside the seven listed values get an empty label.
            return "";
        }
    }

}
