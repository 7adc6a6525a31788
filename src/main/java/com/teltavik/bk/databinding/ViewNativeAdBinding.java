/*
 * Inflates the native ad layout and binds it, requiring one child view with the ad_media id.
 * inflate passes false for attaching, so the caller must add the returned root to a parent itself.
 * The root is then used as both rootView and adContainer, and a missing ad_media child ends in a
 * NullPointerException naming that id.
 */
package com.teltavik.bk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import ads.NativeAdHolder;

// Resource: R.layout.view_native_ad
public final class ViewNativeAdBinding implements ViewBinding {

    public final NativeAdHolder adMedia;

    public final FrameLayout rootView;

    public final FrameLayout adContainer;

    public ViewNativeAdBinding(FrameLayout rootView,
                               FrameLayout adContainer,
                               NativeAdHolder adMedia) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adMedia = adMedia;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ViewNativeAdBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent) {
        View rootView =
                inflater.inflate(R.layout.view_native_ad, parent, false);
        // The inflated root itself serves as the ad container, so adContainer and rootView end up
        // referring to the same FrameLayout object.
        FrameLayout adContainer = (FrameLayout) rootView;
        int id = R.id.ad_media;
        NativeAdHolder adMedia =
                ViewBindings.findChildViewById(rootView, id);
        if (adMedia == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        return new ViewNativeAdBinding((FrameLayout) rootView,
                adContainer, adMedia);
    }

}
