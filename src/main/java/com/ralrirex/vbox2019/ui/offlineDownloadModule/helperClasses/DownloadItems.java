package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses;

/**
 * Element type of DownloadService's (unused) downloadItemsList.
 */
public class DownloadItems {
}
