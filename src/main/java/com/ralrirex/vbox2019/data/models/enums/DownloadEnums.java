/*
 * Seven download event kinds, such as progress, pause, delete and cancel.
 */
package com.ralrirex.vbox2019.data.models.enums;

public enum DownloadEnums {
    error,
    download,
    pause,
    progress,
    delete,
    itemClicked,
    cancel,
}
