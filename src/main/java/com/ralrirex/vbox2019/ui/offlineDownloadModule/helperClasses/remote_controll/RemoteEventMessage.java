/*
 * Event posted by DownloadRemote.execute that wraps one DownloadStatesEnum command; the field is
 * public and also reachable through the getter and setter.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.remote_controll;

public class RemoteEventMessage {
    public DownloadRemote.DownloadStatesEnum command;

    public RemoteEventMessage(DownloadRemote.DownloadStatesEnum command) {
        this.command = command;
    }

    public DownloadRemote.DownloadStatesEnum getCommand() {
        return command;
    }

    public void setCommand(DownloadRemote.DownloadStatesEnum command) {
        this.command = command;
    }
    @Override
    public String toString() {
        // Reads command.getCommand(), so it throws NullPointerException if command was set to
        // null.
        return "RemoteEventMessage{" +
                "command=" + command.getCommand() +
                "}";
    }

}
