/*
 * Serializable event with a connect flag and a text note; DownloadActivity posts one with true and
 * "Connecting..." on the EventBus right after starting the download service.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.messages;

import java.io.Serializable;

public class ConnectDownloadServiceMessage implements Serializable {
    private String message;

    private Boolean connect = true;

    public ConnectDownloadServiceMessage(Boolean connect, String message) {
        this.connect = connect;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ConnectDownloadServiceMessage{" +
                "connect=" + connect +
                ",message=" + message +
                "}";
    }

    /**
     * Returns the boxed flag as given to the constructor, so it is null if null was passed.
     */
    public Boolean getConnect() {
        return connect;
    }

}
