/*
 * Lists the available video qualities as rows. A tap clears every selected flag, marks the tapped
 * entry, reports its URL and height to the callback and redraws all rows, so after any tap exactly
 * one entry is selected. The adapter keeps the caller's list by reference, so the selection
 * changes the caller's Quality objects too. A row shows its height followed by "p", bold and white
 * when selected, light and in the subtitle color otherwise.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.Quality;

import java.util.ArrayList;

public class VideoQualityAdapter extends RecyclerView.Adapter<VideoQualityAdapter.QualityViewHolder> {

    private ArrayList<Quality> qualities;
    private QualityCallBack callBack;

    public VideoQualityAdapter(ArrayList<Quality> qualities, QualityCallBack callBack) {
        this.qualities = qualities;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VideoQualityAdapter.QualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_qualities_item,parent,false);
        return new VideoQualityAdapter.QualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoQualityAdapter.QualityViewHolder holder, int position) {

            holder.bindData(qualities.get(position));
        // The listener captures the position at bind time; the full redraw after each selection
        // rebinds every row, refreshing those captured positions.
        holder.itemView.setOnClickListener(v -> {
            setQualitySelected(position);
        });

    }


    @Override
    public int getItemCount() {
        return qualities.size();
    }

    class QualityViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.qualityDot)
        ImageView qualityDot;
        @BindView(R.id.qualityText)
        TextView qualityText;

        @BindColor(R.color.white)
        int selectedColor;

        @BindColor(R.color.subTitleColor)
        int unSelectedColor;

        @BindFont(R.font.montserrat_bold)
        Typeface semiBold;

        @BindFont(R.font.montserrat_light)
        Typeface light;

        public QualityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Quality quality) {
            // A height of 720 is shown as "720p".
            qualityText.setText(quality.getHeight()+"p");

            if (quality.getSelected()) {
                qualityText.setTypeface(semiBold);
                qualityText.setTextColor(selectedColor);
            } else {
                qualityText.setTypeface(light);
                qualityText.setTextColor(unSelectedColor);
            }
        }
    }

    private void setQualitySelected(int position) {

        // Every entry is cleared first so the previously selected row loses its highlight.
        for (int i = 0; i < qualities.size(); i++) {
            qualities.get(i).setSelected(false);
        }

        qualities.get(position).setSelected(true);
        callBack.setSelectedUrl(qualities.get(position).getUrl(), qualities.get(position).getHeight());
        // A full refresh is used because both the old row and the new row change appearance.
        notifyDataSetChanged();

    }
}
