package com.zenreno.library.data.model;

import com.c.a.a.c_2;

import java.util.ArrayList;

/**
 * Banner list that starts empty rather than null.
 */
public class BannerResult {

    @c_2(a = "student_banners")
    public ArrayList<Banner> banners = new ArrayList<>();
}
