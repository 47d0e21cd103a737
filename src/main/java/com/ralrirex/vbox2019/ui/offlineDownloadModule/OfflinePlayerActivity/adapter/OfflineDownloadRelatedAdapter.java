/*
 * Lists downloaded videos as rows under the offline player and steps through them in order.
 * Tapping a row, or calling playNextVideo, records an index into arrayList and posts that
 * VideoModel on the default EventBus. playingPoisition is the state that taps and the next-video
 * methods share.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.utils.CommonUtils;
import com.ralrirex.vbox2019.utils.Consts;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class OfflineDownloadRelatedAdapter extends RecyclerView.Adapter<OfflineDownloadRelatedAdapter.OfflineViewHolder> {
    /**
     * Held by reference: the list given to the constructor becomes this list, and
     * setDataInArrayList replaces its contents in place.
     */
    private ArrayList<VideoModel> arrayList;
    private RequestManager requestManager;
    /**
     * -1 means nothing has played yet, so the first call to playNextVideo plays position 0.
     */
    private int playingPoisition = -1;

    public OfflineDownloadRelatedAdapter(ArrayList<VideoModel> arrayList, RequestManager requestManager) {
        // Reverses the caller's list in place, so the caller sees the new order too; a list
        // supplied later through setDataInArrayList keeps its given order.
        Collections.reverse(arrayList);
        this.arrayList = arrayList;
        this.requestManager = requestManager;

    }


    @NonNull
    @Override
    public OfflineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloade_related_item, parent, false);
        return new OfflineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
        // The listener keeps the position passed to this bind, not a position looked up when the
        // row is clicked.
        holder.itemView.setOnClickListener(v -> {
            playVideo(position);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // Remembers the position and posts the video on the EventBus for the player
    private void playVideo(int poisition) {
        this.playingPoisition = poisition;
        EventBus.getDefault().post(arrayList.get(poisition));

    }
    public Boolean isNextVideoAvailable(){
        // With three videos and position 2, 3 < 3 is false; at the starting -1 any non-empty list
        // gives true.
        return (this.playingPoisition + 1) < arrayList.size();
    }
    public void playNextVideo() {
        if ((this.playingPoisition + 1) < arrayList.size()) {
            this.playingPoisition++;
            playVideo(playingPoisition);
        }
    }

    public void setDataInArrayList(ArrayList<VideoModel> videos) {
        arrayList.clear();
        arrayList.addAll(videos);
        notifyDataSetChanged();

    }

    public int getPlayingPoisition() {
        return playingPoisition;
    }

    class OfflineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.daysAgo)
        TextView daysAgo;


        private Context context;

        public OfflineViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // context is set before setViewHeight, which reads resources through it, and
            // ButterKnife.bind runs first so that image is non-null there.
            context = itemView.getContext();
            setViewHeight();
        }

        public void bindData(VideoModel videoModel) {
            // An order of "0" leaves the title empty; otherwise the localized episode text is
            // followed directly by the order, so order 5 gives that text then 5. A null order
            // throws.
            String episodOrder = (!videoModel.getOrder().equalsIgnoreCase("0")) ? context.getString(R.string.episode) + videoModel.getOrder() : "";
            title.setText(episodOrder);
            description.setText(videoModel.getDescription());
            // Duration is parsed as seconds; a non-numeric string throws NumberFormatException.
            // The float is cast to int before the division, so 59.9 seconds shows 0m.
            float allSec = Float.parseFloat(videoModel.getDuration());
            // Shows whole minutes: 3725 s gives 62m.
            duration.setText(context.getString(R.string.duration) + " " + ((int) allSec / 60) + "m");
            requestManager.load(CommonUtils.getImageUrl(videoModel)).into(image);
            daysAgo.setText(CommonUtils.convertDateToDaysAgo(videoModel.getCreatedAt(), context));

        }


        // Sizes the thumbnail from the width/height ratios in dimens relative to the screen width
        private void setViewHeight() {

            TypedValue outValue = new TypedValue();
            Resources resources = context.getResources();
            // getFloat reads each dimen as a plain float ratio, not a pixel size.
            resources.getValue(R.dimen.RELATED_IMAGE_DRAMA_WIDTH, outValue, true);
            float imageWidthRatio = outValue.getFloat();
            resources.getValue(R.dimen.RELATED_IMAGE_DRAMA_HEIGHT, outValue, true);
            float imageHeightRatio = outValue.getFloat();

            ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
            // Both sides scale the screen width: a 1080 px screen with ratios 0.4 and 0.25 gives a
            // 432 by 270 px image. The params object is changed in place.
            imgParams.width = (int) (Consts.screenWidth * imageWidthRatio);
            imgParams.height = (int) (Consts.screenWidth * imageHeightRatio);

        }
    }
}
