/*
 * Posts remote-control commands as RemoteEventMessage events on the default EventBus. Each
 * DownloadStatesEnum constant holds a lowercase command string, which RemoteEventMessage.toString
 * prints.
 */
package com.ralrirex.vbox2019.ui.offlineDownloadModule.helperClasses.remote_controll;

import org.greenrobot.eventbus.EventBus;

public class DownloadRemote {
    public static void execute(DownloadStatesEnum state){
        EventBus.getDefault().post(new RemoteEventMessage(state));
    }

    public enum DownloadStatesEnum{
        // Enums for Remote Control States
        START("start"),
        PLAY("play"),
        PAUSE("pause");

        DownloadStatesEnum(String command) {
            setCommand(command);
        }

        private String command;

        public String getCommand() {
            return command;
        }

        /**
         * Enum constants are single shared instances, so this changes the command string for every
         * user of that constant.
         */
        public void setCommand(String command) {
            this.command = command;
        }
    }
}
