package com.zenreno.library.data.model;

/**
 * One banner of BannerResult; no field of it is read here.
 */
public class Banner {
}
