package com.galvalia.criczee.model.cbznews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry in a news list, which Gson reads into strings plus three nested objects: Header, Img
 * and Ximg from this package. A nested object is null when its key is missing, so callers must
 * check it before reading its fields. The getters and setters only expose the public fields.
 */
public class Story {
    /**
     * The datapath string is stored as received; nothing here joins it to any base address.
     */
    @SerializedName("datapath")
    @Expose
    public String datapath;

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("hline")
    @Expose
    public String hline;

    /**
     * This resolves to the Header in the cbznews package, not the one in cbznewsdetails, because
     * no import overrides it.
     */
    @SerializedName("header")
    @Expose
    public Header header;

    @SerializedName("img")
    @Expose
    public Img img;

    /**
     * Ximg uses the same three keys as Img but is a separate class, so values cannot be passed
     * between the two fields without copying.
     */
    @SerializedName("ximg")
    @Expose
    public Ximg ximg;

    @SerializedName("intro")
    @Expose
    public String intro;

    public String getDatapath() {
        return datapath;
    }

    public Header getHeader() {
        return header;
    }

    public String getHline() {
        return hline;
    }

    public String getId() {
        return id;
    }

    public Img getImg() {
        return img;
    }

    public String getIntro() {
        return intro;
    }

    public Ximg getXimg() {
        return ximg;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setHline(String hline) {
        this.hline = hline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(Img img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setXimg(Ximg ximg) {
        this.ximg = ximg;
    }
}
