/*
 * Receives the category model the user tapped in the category selection list.
 */
package com.ralrirex.vbox2019.ui.newReleases.adapter;

import com.ralrirex.vbox2019.data.models.newReleases.NewReleaseNameModel;

public interface NewReleaseSelectionCallBack {
    void onCategorySelected(NewReleaseNameModel model);
}
