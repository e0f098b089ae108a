package it.rai.digital.yoyo.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stands for the GlideApp that Glide's annotation processor generates from RaiYoyoAppGlideModule,
 * with only the entry point the app calls. It returns Glide's RequestManager where the generated
 * class returns GlideRequests; the request options the app chains are the same on both.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }
}
