/*
 * Wraps the student_banners array of a response as a list of Banner.
 */
package com.zenreno.library.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerResult {

    @SerializedName("student_banners")
    public ArrayList<Banner> banners = new ArrayList<>();
}
