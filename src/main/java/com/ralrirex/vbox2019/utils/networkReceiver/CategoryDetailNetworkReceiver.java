/*
 * Reloads a category detail screen when connectivity returns. setData supplies the presenter and
 * category id and must run before any broadcast arrives, since onReceive uses the presenter
 * without a null check. Each broadcast that carries extras is re-sent as a copy, and when the
 * device is connected the presenter fetches that category's section data.
 */
package com.ralrirex.vbox2019.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ralrirex.vbox2019.ui.categoryDetailScreen.CategoryDetailContractor;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;
import com.ralrirex.vbox2019.utils.CommonUtils;

public class CategoryDetailNetworkReceiver extends BroadcastReceiver {
    int categoryID;
    CategoryDetailPresenter <CategoryDetailContractor.CategoryView> presenter;

    public void setData(CategoryDetailPresenter <CategoryDetailContractor.CategoryView> presenter,int categotyID) {
        this.presenter = presenter;
        this.categoryID = categotyID;

    }
    @Override
    public void onReceive(Context context, Intent intent) {


        // Broadcasts without extras are ignored entirely.
        if (intent.getExtras() != null) {
            // The extras are copied into a new intent with no action and broadcast before
            // connectivity is checked.
            Intent i = new Intent();
            i.putExtras(intent.getExtras());
            context.sendBroadcast(i);

            boolean isConnected = CommonUtils.isNetworkConnected(context);
            if (isConnected) {
                // Runs on every qualifying broadcast while connected, so repeated broadcasts
                // trigger repeated fetches.
                presenter.getCategorySectionData(categoryID);
            } else if (intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {

            }
        }

    }
}
