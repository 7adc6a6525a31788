/*
 * Glide listener that records in the CoverImageView's loadFailed flag whether the latest Drawable
 * load worked: a ready resource clears the flag and a failure sets it.
 */
package app.arcview;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final CoverImageView view;

    public ImageLoadListener(CoverImageView coverImageView) {
        this.view = coverImageView;
    }

    @Override // RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirst) {
        this.view.loadFailed = false;
        // false: Glide still sets the resource on the target itself.
        return false;
    }

    @Override // RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirst) {
        this.view.loadFailed = true;
        // Returning false lets Glide carry on with its own failure handling on the target, such as
        // showing an error drawable.
        return false;
    }
}
