/*
 * Pairs the category detail screen's presenter, which loads one category's sections by id, with
 * its view, which shows a loader, supplies the user's telco and receives the parsed section list.
 */
package com.ralrirex.vbox2019.ui.categoryDetailScreen;

import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.ui.base.BaseMvpPresenter;
import com.ralrirex.vbox2019.ui.base.BaseMvpView;

import java.util.ArrayList;

public interface CategoryDetailContractor {

    interface CategoryPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getCategorySectionData(int categoryId);
    }

    interface CategoryView extends BaseMvpView {
        void setFragments(ArrayList<Object> dataList);
        Telco getUserTelco();
        void showProgressLoader();
    }
}
