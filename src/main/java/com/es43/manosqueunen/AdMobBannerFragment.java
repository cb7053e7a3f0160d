/*
 * Inflates the banner layout without attaching it to the container, then finds the adView view in
 * it and passes it a request built with a template tag.
 */
package com.es43.manosqueunen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import c.c.b.a.a.e;
import c.c.b.a.a.h;

/**
 * anuncios de banner
 */
public class AdMobBannerFragment extends Fragment{

    @Override
    public void A(Bundle savedInstanceState) {
        E = true;
    }

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad_mob_banner, container, false);
    }

    @Override
    public void X(View view, Bundle savedInstanceState) {
        h mAdView = view.findViewById(R.id.adView);
        e.a_2 adRequestBuilder = new e.a_2();
        // The tag string is stored in field n of the builder's a before a() builds the request.
        adRequestBuilder.a.n = "android_studio:ad_template";
        mAdView.a(adRequestBuilder.a());
    }
}
