package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses;

/**
 * Integer codes stored in VideoModel's download state. The values are persisted, so changing them
 * breaks lists that are already saved.
 */
public class DownloadStates {

    public static final int DOWNLOAD_PROGRESS = 111; //When Data is being downloading
    public static final int DOWNLOAD_COMPLETE = 100;
    public static final int DOWNLOAD_PAUSED = 222;
    public static final int DOWNLOAD_ADDED = 444; //When download is added to the list of all downloads
    public static final int DOWNLOAD_PENDING = 333; //When download is waiting to connect
    public static final int DOWNLOAD_CONNECTED = 555;
    public static final int DOWNLOAD_RETRY = 666;
    public static final int DOWNLOAD_ERROR = -1;

}
