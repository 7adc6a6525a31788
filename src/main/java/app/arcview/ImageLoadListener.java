package app.arcview;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Keeps the view's loadFailed flag in step with the latest outcome, so a later success clears an
 * earlier failure.
 */
public final class ImageLoadListener implements imageload.LoadListener {
    public final CoverImageView view;

    public ImageLoadListener(CoverImageView coverImageView) {
        this.view = coverImageView;
    }

    @Override // imageload.LoadListener
    public final void onResourceLoaded(Object resource, Object model, target.LoadTarget target, origin.LoadOrigin origin, boolean isFirst) {
        this.view.loadFailed = false;
    }

    @Override // imageload.LoadListener
    public final void onLoadFailed(GlideException glideException) {
        this.view.loadFailed = true;
    }
}
