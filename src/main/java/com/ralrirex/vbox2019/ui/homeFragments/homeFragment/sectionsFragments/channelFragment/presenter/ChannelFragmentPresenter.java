/*
 * Loads the channel list from Firebase Remote Config and turns it into an adapter for the attached
 * view. getChannels sets a fetch interval, then fetches and activates the remote values. It parses
 * the channels JSON string with Gson and keeps only the entries marked to show in the app. It then
 * passes a horizontal layout manager and the adapter to the view. A failed fetch or a null parse
 * result makes the view hide the section instead. The view and context must be provided before
 * getChannels runs.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.data.models.channel.ChannelModel;
import com.ralrirex.vbox2019.ui.base.BasePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.ChannelFragmentContractor;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.adapter.ChannelFragmentAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class ChannelFragmentPresenter<T extends ChannelFragmentContractor.ChannelView>
  extends BasePresenter<T>
  implements ChannelFragmentContractor.ChannelPresenter<T> {

  private FirebaseRemoteConfig firebaseRemoteConfig;

  @Inject
  public ChannelFragmentPresenter() {
  }

  @Override
  public void getChannels(RequestManager requestManager) {

    firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    // With a 300-second minimum interval, a fetch within five minutes of the last one is served
    // from cached values rather than the server.
    FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
      .setMinimumFetchIntervalInSeconds(300)
      .build();
    firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);

    firebaseRemoteConfig.fetchAndActivate()
      .addOnCompleteListener((Activity) getContext(), task -> {
        if (task.isSuccessful()) {
          Timber.e("Config params Data: ");
          String channelData = firebaseRemoteConfig.getString("channels");

          if (channelData != null && !channelData.isEmpty()) {
            Gson gson = new Gson();
            ChannelModel[] channelModelArray = gson.fromJson(channelData, ChannelModel[].class);
            if (channelModelArray != null) {
              ArrayList<ChannelModel> arrayList = new ArrayList<>();
              for (int i = 0; i < channelModelArray.length; i++) {
                // For example, three parsed entries with only the second marked to show yield a
                // one-item adapter.
                if (channelModelArray[i].isShowInApp()) {
                  arrayList.add(channelModelArray[i]);
                }
              }

              ChannelFragmentAdapter channelFragmentAdapter = new ChannelFragmentAdapter(arrayList, requestManager);
              // The list scrolls horizontally and is not reversed.
              LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
              getMvpView().setAdapter(channelFragmentAdapter, linearLayoutManager);
            } else {
              getMvpView().onSomethingWentWrong();
            }
          }

        } else {
          getMvpView().onSomethingWentWrong();
          Timber.e("Config params Fetch Failed: ");
        }
      });
  }
}
