/*
 * Reloads the new-releases list when connectivity returns. setPresenter stores both the presenter
 * and the category model to request, and both must be set before a broadcast arrives. Each
 * broadcast with extras is re-sent as a copy, and if the device is connected the presenter is
 * reset and then asked for the list names of that category.
 */
package com.ralrirex.vbox2019.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ralrirex.vbox2019.data.models.browse.BrowseCategoryModel;
import com.ralrirex.vbox2019.ui.newReleases.NewReleasesContractor;
import com.ralrirex.vbox2019.ui.newReleases.presenter.NewReleasePresenter;
import com.ralrirex.vbox2019.utils.CommonUtils;

public class NewReleaseNetworkReceiver extends BroadcastReceiver {

    NewReleasePresenter<NewReleasesContractor.NewReleaseView> presenter;
    /**
     * The same model is passed on every reload; it is not refreshed between broadcasts.
     */
    BrowseCategoryModel browseCategoryModel;

    public void setPresenter(NewReleasePresenter<NewReleasesContractor.NewReleaseView> presenter
            ,BrowseCategoryModel browseCategoryModel){
        this.presenter = presenter;
            this.browseCategoryModel = browseCategoryModel;
        }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            Intent i = new Intent();
            i.putExtras(intent.getExtras());
            context.sendBroadcast(i);

            boolean isConnected = CommonUtils.isNetworkConnected(context);
            if (isConnected) {
                // The reset runs before the fetch, so the request starts from the presenter's
                // reset state.
                presenter.resetPage();
                presenter.getListNames(browseCategoryModel);

            } else if (intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {

            }
        }
    }
}
