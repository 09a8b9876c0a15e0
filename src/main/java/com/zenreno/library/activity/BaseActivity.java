package com.zenreno.library.activity;

import android.support.v4.b.o;

/**
 * Base type for activities in this library; declares no members of its own.
 */
public class BaseActivity extends o {
}
