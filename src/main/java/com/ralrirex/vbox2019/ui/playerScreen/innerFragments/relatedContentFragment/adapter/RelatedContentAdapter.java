/*
 * Shows a list of related videos, one row each with thumbnail, title, duration, description and
 * age, that grows page by page. It also remembers which row played last, so autoplay can step
 * through the list. Taps and playNextVideo both go through playVideo, which records the position
 * and posts the event. isNextVideoAvailable compares that position with the list size, and
 * setMoreData grows that size in place. The constructor keeps the caller's list itself, so
 * appended pages show up in the caller's reference too.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.adapter;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.transportModel.RelatedTransportModel;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.utils.CommonUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Related videos below the player. A tap (or the next autoplay step) posts a RelatedTransportModel,
 * which the player screen holding this list plays in place; a bare VideoModel would make the tab
 * open another player screen.
 */
public class RelatedContentAdapter extends RecyclerView.Adapter<RelatedContentAdapter.RelatedViewHolder> {

    private ArrayList<VideoModel> arrayList;
    private RequestManager requestManager;
    /**
     * Pixel width used both for thumbnail sizes and for the narrowed row width in horizontal
     * lists.
     */
    private int screenWidth;
    /**
     * -1 means nothing from this list has played yet, so the first playNextVideo plays position 0.
     */
    private int playingPoisition = -1;

    public RelatedContentAdapter(ArrayList<VideoModel> arrayList, RequestManager requestManager, int screenWidth) {
        this.arrayList = arrayList;
        this.requestManager = requestManager;
        this.screenWidth = screenWidth;
    }

    @NonNull
    @Override
    public RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the root layout params without
        // attaching it, which is why getLayoutParams below is non-null.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloade_related_item, parent, false);

        // In the horizontal (movie) list a full-width row would fill the screen, so rows are narrowed.
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            // Example: a screen width of 1080 gives (int) (1080 * 0.8) = 864 pixels per row.
            view.getLayoutParams().width = (int) (screenWidth * 0.8);
        }

        return new RelatedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
        // The position is read at tap time rather than captured at bind time, so rows shifted by
        // later inserts still play the item they show; a row being removed reports NO_POSITION,
        // which playVideo ignores.
        holder.itemView.setOnClickListener(v -> playVideo(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private void playVideo(int poisition) {
        if (poisition == RecyclerView.NO_POSITION)
            return;

        // Recorded before posting so the next autoplay step continues from this row, whether it
        // was tapped or reached by autoplay; tapping row 3 makes row 4 next.
        this.playingPoisition = poisition;
        EventBus.getDefault().post(new RelatedTransportModel(arrayList.get(poisition)));
    }

    /**
     * Appends the next page.
     */
    public void setMoreData(ArrayList<VideoModel> moreData) {
        // The old size is the index of the first new row; e.g. 10 rows plus a page of 10 notify
        // positions 10 to 19, and an empty page inserts nothing.
        int start = arrayList.size();
        arrayList.addAll(moreData);
        notifyItemRangeInserted(start, moreData.size());
    }

    public Boolean isNextVideoAvailable() {
        // Example: from -1 with 5 rows, 0 < 5, so row 0 is next; after row 4 has played, 5 < 5
        // fails and autoplay stops until setMoreData adds rows.
        return (this.playingPoisition + 1) < arrayList.size();
    }

    public void playNextVideo() {
        if (isNextVideoAvailable()) {
            playVideo(playingPoisition + 1);
        }
    }

    public int getPlayingPoisition() {
        return playingPoisition;
    }

    /**
     * Non-static so each row can read the adapter's requestManager and screenWidth.
     */
    class RelatedViewHolder extends RecyclerView.ViewHolder {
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

        public RelatedViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before setViewHeight, which reads the image view's layout params.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // Done once per holder; a recycled holder keeps its size, since screenWidth stays the
            // same for the adapter's life.
            setViewHeight();
        }

        public void bindData(VideoModel videoModel) {
            title.setText(getTitle(videoModel));
            description.setText(videoModel.getDescription());
            // A null or empty duration sets blank text, so a recycled row never keeps the previous
            // video's duration.
            duration.setText((videoModel.getDuration() != null && !videoModel.getDuration().isEmpty())
                    ? context.getString(R.string.duration) + " " + CommonUtils.convertDurationToMinutes(videoModel.getDuration())
                    : "");
            // Glide cancels any earlier request on the same image view, so a recycled row does not
            // show a stale thumbnail.
            requestManager.load(CommonUtils.getImageUrl(videoModel)).into(image);
            // A missing creation date clears the text for the same reason as the duration.
            daysAgo.setText(videoModel.getCreatedAt() != null ? CommonUtils.convertDateToDaysAgo(videoModel.getCreatedAt(), context) : "");
        }

        /**
         * Dramas are listed by episode (order "0" is the OST), everything else by its title.
         */
        private String getTitle(VideoModel videoModel) {
            if (videoModel.getSubContentType() != null && videoModel.getSubContentType().equalsIgnoreCase("drama") && videoModel.getOrder() != null) {
                // Example: order "3" yields the episode string followed by "3", order "0" the OST
                // string; a non-drama item or one without an order falls through to its title.
                return videoModel.getOrder().equalsIgnoreCase("0") ? context.getString(R.string.ost) : context.getString(R.string.episode) + videoModel.getOrder();
            }
            return videoModel.getTitle();
        }

        // Sizes the thumbnail from the width/height shares in dimens relative to the screen width
        private void setViewHeight() {
            TypedValue outValue = new TypedValue();
            Resources resources = context.getResources();
            // With resolveRefs true the dimen is read as a bare float share of the screen width,
            // not a pixel size; the same TypedValue is reused for both reads.
            resources.getValue(R.dimen.RELATED_IMAGE_DRAMA_WIDTH, outValue, true);
            float imageWidthRatio = outValue.getFloat();
            resources.getValue(R.dimen.RELATED_IMAGE_DRAMA_HEIGHT, outValue, true);
            float imageHeightRatio = outValue.getFloat();

            ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
            imgParams.width = (int) (screenWidth * imageWidthRatio);
            // Example: on a 1080-pixel width, a share of 0.4 would give 432 pixels. Both sides
            // scale from the width, so the aspect ratio is the same on every screen.
            imgParams.height = (int) (screenWidth * imageHeightRatio);
        }
    }
}
