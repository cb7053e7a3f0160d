package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import c.c.b.a.a.h;

/** Stand-in for the ad service's AdView: the plain banner view h, which never has an ad. */
public class AdView extends h {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
