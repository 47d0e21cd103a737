/*
 * Receives the URL of the quality the user has selected.
 */
package com.ralrirex.vbox2019.utils.offlineDownloadQualities;

public interface DownloadQualityCallback {
    void setDownloadUrl(String url);
}
