/*
 * Displays one channel row. It loads the channel thumbnail through the shared request manager and
 * turns the decorative circle a quarter step per position. When the row is tapped, it posts the
 * channel model on the default event bus.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.channel.ChannelModel;

import org.greenrobot.eventbus.EventBus;

public class ChannelFragmentViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.roundCircle)
  ImageView roundCircle;

  @BindView(R.id.channel)
  ImageView channel;

  RequestManager requestManager;
  Context context;


  public ChannelFragmentViewHolder(@NonNull View itemView, RequestManager requestManager) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.requestManager = requestManager;
    this.context = itemView.getContext();
  }

  public void bindData(ChannelModel channelModel, int pos) {
    requestManager.load(channelModel.getThumbnail()).into(channel);
    // Position 5 gives 5 % 4 = 1, so 270 degrees, and each following position adds 90. Each of the
    // four remainders sets a value, so a recycled row never keeps its old rotation.
    if (pos % 4 == 0) {
      roundCircle.setRotation(180);
    } else if (pos % 4 == 1) {
      roundCircle.setRotation(270);
    } else if (pos % 4 == 2) {
      roundCircle.setRotation(360);
    } else if (pos % 4 == 3) {
      roundCircle.setRotation(90);
    }
    itemView.setOnClickListener(view -> EventBus.getDefault().post(channelModel));
  }
}
