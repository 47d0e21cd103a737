/*
 * Lists notifications for the user. After injection supplies the presenter, image loader and API
 * client, initView wires the presenter and starts the fetch. The presenter answers through
 * setAdapter, onError or onSomethingWentWrong, and each of these hides the progress loader. A
 * VideoModel posted on the default event bus opens the player on top of this screen. The bus
 * registration follows onResume and onPause, so events posted while the screen is paused are not
 * handled here.
 */
package com.ralrirex.vbox2019.ui.sideMenu.notifications.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.videoModels.VideoModel;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.NotificationContractor;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.adapter.NotificationAdapter;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.presenter.NotificationPresenter;
import com.ralrirex.vbox2019.utils.SnakbarHandler;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationActivity extends BaseActivity implements NotificationContractor.NotificationView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noItem)
    TextView noItem;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.progressLoader)
    ProgressBar progressBar;

    @Inject
    RequestManager requestManager;
    @Inject
    NotificationPresenter<NotificationContractor.NotificationView> presenter;
    @Inject
    @Named("DramaTime")
    AppApiClient appApiClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void initView()
    {
        super.initView();

        initPreseneter();
    }

    /**
     * Order matters: the view, context and API client must be set before getNotifications, because
     * the request and its callback use them.
     */
    private void initPreseneter()
    {
        presenter.attachView(this);
        presenter.provideContext(this);
        presenter.provideApiClient(appApiClient);
        presenter.getNotifications(requestManager);
    }

    @Override
    public void onError() {

        SnakbarHandler.ErrorSnakbar(parent, NotificationActivity.this, getString(R.string.no_internet_connection));
        stopProgressLoader();
    }

    @Override
    public void onSomethingWentWrong() {

        SnakbarHandler.ErrorSnakbar(parent, NotificationActivity.this, getString(R.string.somethingWentWrong));
        stopProgressLoader();
    }

    @OnClick(R.id.back)
    void onBack()
    {
        finish();
    }

    @Override
    public void setAdapter(NotificationAdapter adapter, LinearLayoutManager llm) {

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(llm);

        // The empty-state text shows only when the filtered list has no entries, e.g. when no
        // notification carried a video.
        noItem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        stopProgressLoader();
    }

    @Subscribe
    public void onEvent(VideoModel videoModel)
    {
        // The player is added over the parent layout rather than replacing the list. The
        // back-stack entry lets Back remove the player and return to the list.
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.parent,PlayerScreenFragment.newInstance(videoModel,"Player-Notification"),"playerScreen-Notification").addToBackStack("playerScreen-Notification").commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This balances the register call in onResume, so the next onResume can register again
        // without a duplicate subscription.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // A reply that comes after the screen has closed must not update it.
        presenter.detachView();
        super.onDestroy();
    }


    private void stopProgressLoader()
    {
        progressBar.setVisibility(View.GONE);
    }
}
