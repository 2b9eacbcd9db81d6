/*
 * Loads images into views with Glide and decodes bitmaps from uris at a reduced size.
 * ImageLoaderCompanion.load fills in defaults chosen by a bit mask, then loadInto picks a
 * transformation, adds placeholder, error image and cross-fade, sets caching and starts the
 * request. getBitmap works on its own: it reads the image bounds from the uri, picks a
 * power-of-two sample size and decodes a second time.
 */
package com.sellerix.imageloading;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {

   /**
    * Corner radius in pixels of the rounded shape option.
    */
   private static final int ROUNDED_CORNER_RADIUS = 16;

   /**
    * Shared instance; load and loadInto are static, so no state lives in it.
    */
   public  static final ImageLoaderCompanion companion = new ImageLoaderCompanion((byte)0);

   public static final class ImageLoaderCompanion {
      private ImageLoaderCompanion() {
      }

      public ImageLoaderCompanion(byte marker) {
         this();
      }

      // Each set bit in defaultsMask makes the matching argument take its default value
      public static void load(AppCompatImageView appCompatImageView, Object url, Boolean rounded, Boolean skipCenterCrop, boolean useCache, int defaultsMask) {
         // Bit 2 forces url to null, 16 forces rounded to null, 32 sets skipCenterCrop to false
         // and 64 sets useCache to true, whatever was passed. For example, a mask of 96 keeps url
         // and rounded as given but loads with the crop and with caching on.
         if((defaultsMask & 2) != 0) {
            url = null;
         }

         if((defaultsMask & 16) != 0) {
            rounded = null;
         }

         if((defaultsMask & 32) != 0) {
            skipCenterCrop = Boolean.FALSE;
         }

         if((defaultsMask & 64) != 0) {
            useCache = true;
         }

         loadInto(appCompatImageView, url, rounded, skipCenterCrop, useCache);
      }

      private static void loadInto(AppCompatImageView view, Object url, Boolean rounded, Boolean skipCenterCrop, boolean useCache) {
         DrawableCrossFadeFactory crossFadeFactory = (new DrawableCrossFadeFactory.Builder()).setCrossFadeEnabled(true).build();
         Context context = view.getContext();
         // The application context ties the request to the app rather than to the view's screen.
         RequestBuilder request = Glide.with(context.getApplicationContext()).load(url);
         if(Intrinsics.areEqual((Object)null, (Object)Boolean.TRUE)) {
            request = request.apply((BaseRequestOptions)RequestOptions.circleCropTransform());
         } else if(Intrinsics.areEqual(rounded, Boolean.TRUE)) {
            request = request.apply((BaseRequestOptions)RequestOptions.bitmapTransform((Transformation)(new MultiTransformation((Transformation)(new CenterCrop()), (Transformation)(new RoundedCorners(ROUNDED_CORNER_RADIUS))))));
         } else if(!Intrinsics.areEqual(skipCenterCrop, Boolean.TRUE)) {
            request = request.apply((new RequestOptions()).transform((Transformation)(new CenterCrop())));
         }

         ((RequestBuilder)((RequestBuilder)request.placeholder(R.drawable.image_placeholder)).error(R.drawable.image_placeholder)).transition((TransitionOptions)DrawableTransitionOptions.withCrossFade(crossFadeFactory));
         // When useCache is false, both disk and memory caching are turned off, so every load
         // fetches afresh.
         if(useCache) {
            request.diskCacheStrategy(DiskCacheStrategy.ALL);
         } else {
            request.diskCacheStrategy(DiskCacheStrategy.NONE);
            request.skipMemoryCache(true);
         }

         request.into((ImageView)view);
      }
   }

   /**
    * Decodes the image at a file uri, halved while both sides stay at least reqWidth x reqHeight,
    * so that a crop of that size still fits. Throws when the image cannot be decoded.
    */
   public static android.graphics.Bitmap getBitmap(Context context, android.net.Uri uri, int reqWidth, int reqHeight) throws java.io.IOException {
      android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      // The bounds pass uses up its stream, so the uri is opened again for the pixel decode;
      // try-with-resources closes each stream.
      try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
         android.graphics.BitmapFactory.decodeStream(in, null, options);
      }
      int sampleSize = 1;
      if (reqWidth > 0 && reqHeight > 0) {
         // For example, a 4000x3000 image with a 1000x750 request goes 1, 2, 4 and stops before 8,
         // since 4000 / 8 = 500 is below 1000, so it decodes at 1000x750. A request that is zero
         // or negative keeps the full size.
         while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
         }
      }
      options.inJustDecodeBounds = false;
      options.inSampleSize = sampleSize;
      android.graphics.Bitmap bitmap;
      try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
         bitmap = android.graphics.BitmapFactory.decodeStream(in, null, options);
      }
      if (bitmap == null) {
         throw new java.io.IOException("Cannot decode " + uri);
      }
      return bitmap;
   }
}
