/*
 * Binds the views of the native_ads layout to typed fields, so ad code can fill them without
 * repeated lookups. A caller either inflates the layout through inflate, which then binds, or
 * passes an already inflated root to bind. bind looks up each required child by id and builds the
 * binding only if all of them are found. The root itself doubles as the ad unit container.
 */
package com.welroto.easy.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.hisavana.sdk.api.view.AdChoicesView;
import com.cloud.hisavana.sdk.api.view.MediaView;
import com.cloud.hisavana.sdk.api.view.StoreMarkView;
import com.welroto.easy.status.R;

public final class NativeAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdChoicesView adChoice;

  /**
   * Holds the same object as the root view, since bind casts rootView for both.
   */
  @NonNull
  public final LinearLayoutCompat adUnit;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final MediaView coverview;

  @NonNull
  public final ImageView nativeAd;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final StoreMarkView psMarkView;

  private NativeAdsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AdChoicesView adChoice,
      @NonNull LinearLayoutCompat adUnit, @NonNull Button callToAction,
      @NonNull MediaView coverview, @NonNull ImageView nativeAd, @NonNull TextView nativeAdBody,
      @NonNull ImageView nativeAdIcon, @NonNull TextView nativeAdTitle,
      @NonNull StoreMarkView psMarkView) {
    this.rootView = rootView;
    this.adChoice = adChoice;
    this.adUnit = adUnit;
    this.callToAction = callToAction;
    this.coverview = coverview;
    this.nativeAd = nativeAd;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdTitle = nativeAdTitle;
    this.psMarkView = psMarkView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; attaching is
    // done by hand below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a miss the break leaves id holding that view's
    // id for the error below; lookups run in the order shown and stop at the first miss.
    missingId: {
      id = R.id.ad_choice;
      AdChoicesView adChoice = ViewBindings.findChildViewById(rootView, id);
      if (adChoice == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat adUnit = (LinearLayoutCompat) rootView;

      id = R.id.call_to_action;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.coverview;
      MediaView coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.native_ad;
      ImageView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.ps_mark_view;
      StoreMarkView psMarkView = ViewBindings.findChildViewById(rootView, id);
      if (psMarkView == null) {
        break missingId;
      }

      return new NativeAdsBinding((LinearLayoutCompat) rootView, adChoice, adUnit, callToAction,
          coverview, nativeAd, nativeAdBody, nativeAdIcon, nativeAdTitle, psMarkView);
    }
    // Reached only through a break, so id names the first child that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
