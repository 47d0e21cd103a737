/*
 * Three cast events, carried beside a video in ChromeCastModel.
 */
package com.ralrirex.vbox2019.data.models.chromeCast;

public enum ChromeCastEnum {
    playVideo,
    showExpandedController,
    videoDisconneted
}
