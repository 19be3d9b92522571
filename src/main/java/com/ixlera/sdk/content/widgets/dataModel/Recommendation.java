package com.ixlera.sdk.content.widgets.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * One recommended item: its id and the catalogue feed entry behind it.
 */
public class Recommendation {

    @Expose
    @SerializedName("itemId")
    private String itemId;
    @Expose
    @SerializedName("feed")
    private HashMap<String, Object> feed;

    public String getItemId() {
        return itemId;
    }

    public HashMap<String, Object> getFeed() {
        return feed;
    }
}
