package com.pellerex.tamilnews;

/**
 * One news source of a grid: its name, its site and its logo's drawable id.
 */
public class DataHolder {
    public final String title;
    public final String url;
    public final int image;

    public DataHolder(String title, String url, Integer image) {
        this.title = title;
        this.url = url;
        // The Integer is unboxed here, so a null image throws NullPointerException.
        this.image = image;
    }
}
