/*
 * Reports the stream URL and height the user picked in the quality list.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.adapter;

public interface QualityCallBack {
    void setSelectedUrl(String url, int height);
}
