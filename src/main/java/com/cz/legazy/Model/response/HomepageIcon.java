/*
 * Gson-mapped data holder for homepage appearance settings: a text colour, background image, logo
 * and icon strings for the movies, playlist, live TV, series, settings, reload and exit entries,
 * plus a numeric id and resallerId. Each private field is bound to a JSON key by @SerializedName,
 * and @Expose marks it for Gson builders that include only exposed fields. The accessors read and
 * write the fields without checks. Every field is a boxed Integer or String, so any key missing
 * from the JSON leaves that field null.
 */
package com.cz.legazy.Model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomepageIcon {

    /**
     * Integer rather than int, so an absent "id" key gives null instead of 0, and a caller that
     * unboxes it must check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The JSON key is snake_case "text_color" while the field is camelCase, so the annotation is
     * what maps them; renaming the field alone keeps the mapping, but changing the annotation
     * string breaks it.
     */
    @SerializedName("text_color")
    @Expose
    private String textColor;
    /**
     * Unlike "text_color", these keys match the field names exactly, including their mixed case
     * such as "bgImg" and "settingsIcon".
     */
    @SerializedName("bgImg")
    @Expose
    private String bgImg;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("moviesicon")
    @Expose
    private String moviesicon;
    @SerializedName("playlisticon")
    @Expose
    private String playlisticon;
    @SerializedName("livetvicon")
    @Expose
    private String livetvicon;
    @SerializedName("seriesicon")
    @Expose
    private String seriesicon;
    @SerializedName("settingsIcon")
    @Expose
    private String settingsIcon;
    /**
     * The JSON key "resaller_id" maps to resallerId and, like id, stays null when absent.
     */
    @SerializedName("resaller_id")
    @Expose
    private Integer resallerId;
    /**
     * These two fields keep snake_case Java names, so their accessors are
     * getReload_icon/setReload_icon and getExit_icon/setExit_icon rather than camelCase.
     */
    @SerializedName("reload_icon")
    @Expose
    private String reload_icon;
    @SerializedName("exit_icon")
    @Expose
    private String exit_icon;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMoviesicon() {
        return moviesicon;
    }

    public void setMoviesicon(String moviesicon) {
        this.moviesicon = moviesicon;
    }

    public String getPlaylisticon() {
        return playlisticon;
    }

    public void setPlaylisticon(String playlisticon) {
        this.playlisticon = playlisticon;
    }

    public String getLivetvicon() {
        return livetvicon;
    }

    public void setLivetvicon(String livetvicon) {
        this.livetvicon = livetvicon;
    }

    public String getSeriesicon() {
        return seriesicon;
    }

    public void setSeriesicon(String seriesicon) {
        this.seriesicon = seriesicon;
    }

    public String getSettingsIcon() {
        return settingsIcon;
    }

    public void setSettingsIcon(String settingsIcon) {
        this.settingsIcon = settingsIcon;
    }

    public Integer getResallerId() {
        return resallerId;
    }

    public void setResallerId(Integer resallerId) {
        this.resallerId = resallerId;
    }

    public String getReload_icon() {
        return reload_icon;
    }

    public void setReload_icon(String reload_icon) {
        this.reload_icon = reload_icon;
    }

    public String getExit_icon() {
        return exit_icon;
    }

    public void setExit_icon(String exit_icon) {
        this.exit_icon = exit_icon;
    }
}
