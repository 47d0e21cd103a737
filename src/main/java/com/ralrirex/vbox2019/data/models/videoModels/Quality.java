/*
 * Describes one encoded rendition of a video: its codecs, audio sample rate and bitrate, frame
 * rate, video bitrate, pixel size, whether it is the source, and its URL. Gson fills the annotated
 * fields from the "qualities" array of a VideoModel. The isSelected flag does not come from JSON;
 * it records client-side selection and starts false in every parsed instance.
 */
package com.ralrirex.vbox2019.data.models.videoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Quality implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("video_codec")
    @Expose
    public String videoCodec;
    @SerializedName("audio_codec")
    @Expose
    public String audioCodec;
    /**
     * The audio rate and bitrate are kept as strings, unlike videoBitrate, so any arithmetic on
     * them needs parsing first.
     */
    @SerializedName("audio_sample_rate")
    @Expose
    public String audioSampleRate;
    @SerializedName("audio_bitrate")
    @Expose
    public String audioBitrate;
    @SerializedName("is_source")
    @Expose
    public boolean isSource;
    /**
     * Stored as float because frame rates can be fractional.
     */
    @SerializedName("fps")
    @Expose
    public float fps;
    @SerializedName("video_bitrate")
    @Expose
    public int videoBitrate;
    /**
     * Width and height are whole pixels; both read 0 when the keys are absent.
     */
    @SerializedName("width")
    @Expose
    public int width;
    @SerializedName("height")
    @Expose
    public int height;
    @SerializedName("uploaded")
    @Expose
    public boolean uploaded;
    @SerializedName("url")
    @Expose
    public String url;
    /**
     * A boxed Boolean that is not annotated and has no JSON key. It starts false, but setSelected
     * accepts null, after which getSelected returns null and unboxing it would throw.
     */
    private Boolean isSelected = false;


    public int getId() {
        return id;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public String getAudioSampleRate() {
        return audioSampleRate;
    }

    public String getAudioBitrate() {
        return audioBitrate;
    }

    public boolean isSource() {
        return isSource;
    }

    public float getFps() {
        return fps;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
