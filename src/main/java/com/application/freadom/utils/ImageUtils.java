/*
 * Glide helpers that differ by source (URL string, Uri or resource id), placeholder, transition
 * animation and shape (plain, rounded or circle). Each call ties the request to the given
 * Context's lifecycle and loads into the ImageView, and a new load on a view replaces any earlier
 * request for it.
 */
package com.application.freadom.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {

    /**
     * The placeholder is also the error image, so a failed or null URL leaves the placeholder
     * showing.
     */
    public static void loadImageWithoutAnimation(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * animation is a resource id that GenericTransitionOptions applies when the loaded image
     * replaces the placeholder.
     */
    public static void loadImageWithAnimation(Context context, String url, int placeholder, int animation, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transition(GenericTransitionOptions.with(animation)).into(imageView);
    }

    /**
     * Sets no placeholder or error drawable, so the view is blank while loading and stays blank if
     * the load fails.
     */
    public static void loadImageWithoutAnimationWithoutPlaceHolder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads an app resource by its id rather than a URL.
     */
    public static void loadImageRawWithoutAnimationWithoutPlaceHolder(Context context, int rawResource, ImageView imageView) {
        Glide.with(context).load(rawResource).into(imageView);
    }

    /**
     * Same as the animated URL loader, but the source is a Uri, such as a local content or file
     * reference.
     */
    public static void loadImageUriWithAnimation(Context context, Uri uri, int placeholder, int animation, ImageView imageView) {
        Glide.with(context).load(uri).placeholder(placeholder).error(placeholder)
                .transition(GenericTransitionOptions.with(animation)).into(imageView);
    }

    /**
     * Uri load with a transition but no placeholder or error image, so a failure leaves the view
     * blank.
     */
    public static void loadImageUriWithAnimationWithoutPlaceHolder(Context context, Uri uri, int animation, ImageView imageView) {
        Glide.with(context).load(uri).transition(GenericTransitionOptions.with(animation)).into(imageView);
    }

    /**
     * radius is passed through Utils.dpToPx before RoundedCorners receives it; the placeholder
     * also serves as the error image.
     */
    public static void loadImageUrlWithRoundedCorner(Context context, String url, ImageView imageView, int placeholder, int radius) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Utils.dpToPx(radius)))).into(imageView);
    }

    /**
     * circleCropTransform center-crops the image to a square and masks it to a circle; the
     * placeholder also serves as the error image.
     */
    public static void loadCircleImageWithoutAnimation(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Circle crop plus a transition; the transition shows the cropped result as it replaces the
     * placeholder.
     */
    public static void loadCircleImageWithAnimation(Context context, String url, int placeholder, int animation, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.circleCropTransform())
                .transition(GenericTransitionOptions.with(animation)).into(imageView);
    }

    /**
     * Circle-crops a drawable resource, with no placeholder or transition.
     */
    public static void loadCircleImageDrawableWithoutAnimation(Context context, int drawable, ImageView imageView) {
        Glide.with(context).load(drawable).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Circle-cropped Uri load with both a placeholder and a transition, matching the URL version.
     */
    public static void loadCircleImageUriWithAnimation(Context context, Uri uri, int placeholder, int animation, ImageView imageView) {
        Glide.with(context).load(uri).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.circleCropTransform())
                .transition(GenericTransitionOptions.with(animation)).into(imageView);
    }

    /**
     * Circle-cropped Uri load with a transition but no placeholder, so the view is blank until the
     * image arrives.
     */
    public static void loadCircleImageUriWithAnimationWithoutPlaceHolder(Context context, Uri uri, int animation, ImageView imageView) {
        Glide.with(context).load(uri).apply(RequestOptions.circleCropTransform())
                .transition(GenericTransitionOptions.with(animation)).into(imageView);
    }
}
