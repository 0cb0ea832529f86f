/*
 * Overrides c, d and e for one image request started by PrefetchImagesActivity. Each subscriber
 * owns one row progress bar but shares the activity's counter fields, summary views and button
 * with every other subscriber of the batch. c drives the row bar and, when it reaches 100, moves
 * one image from pending to downloaded. d counts the image as cached, recomputes the overall
 * percentage and the shown cache size, and switches the button to its clear-cache state once every
 * image is cached. e logs dataSource.e() with the index and uri and tints the row bar red.
 */
package net.pellano.lamaille;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.c.b_2;
import com.facebook.c.c_2;

final class ImagePrefetchSubscriber extends b_2<Void> {
    final PrefetchImagesActivity activity;
    final ProgressBar rowBar;
    final TextView pendingView;
    final TextView downloadedView;
    final TextView cachedView;
    final ProgressBar progressBar;
    final TextView sizeView;
    final Button actionButton;
    final int index;
    final Uri imageUri;
    /**
     * Set once the row bar reaches 100; it closes the first block of c and, with the bar then
     * hidden, lets the pending-to-downloaded move run at most once per subscriber.
     */
    boolean finished = false;

    ImagePrefetchSubscriber(PrefetchImagesActivity activity, ProgressBar rowBar, TextView pendingView, TextView downloadedView, TextView cachedView, ProgressBar progressBar, TextView sizeView, Button actionButton, int index, Uri imageUri) {
        this.activity = activity;
        this.rowBar = rowBar;
        this.pendingView = pendingView;
        this.downloadedView = downloadedView;
        this.cachedView = cachedView;
        this.progressBar = progressBar;
        this.sizeView = sizeView;
        this.actionButton = actionButton;
        this.index = index;
        this.imageUri = imageUri;
    }

    @Override
    public final void c(c_2<Void> dataSource) {
        super.c(dataSource);
        // The value of f() scaled by 100 and truncated: 0.456 gives 45, and 1.0 gives 100.
        int result = (int) (dataSource.f() * 100);

        if (result <= 100 && (result > 0 & !finished)) {
            if (rowBar.getVisibility() != View.VISIBLE) {
                rowBar.setVisibility(View.VISIBLE);
            }
            if (rowBar.getVisibility() == View.VISIBLE && result == 100) {
                finished = true;
            }
            rowBar.setProgress(result);
        }

        // Runs on the same call that set finished; hiding the bar first keeps a later call from
        // counting this image twice.
        if (result == 100 && rowBar.getVisibility() == View.VISIBLE && finished) {
            rowBar.setVisibility(View.GONE);
            activity.downloadedCount += 1;
            activity.pendingCount -= 1;
            pendingView.setText(String.valueOf(activity.pendingCount));
            downloadedView.setText(String.valueOf(activity.downloadedCount));
        }
    }


    @Override
    public final void d(c_2<Void> dataSource) {
        if (dataSource.b()) {

            // Close datasource to prevent bitmaps creation
            if (!dataSource.a()) {
                dataSource.g();
            }

            activity.requestCount += 1;

            activity.cachedCount += 1;
            cachedView.setText(String.valueOf(activity.cachedCount));
            // Integer percentage of all images now cached: 30 cached of 40 gives 75.
            activity.progressPercent = (activity.cachedCount * 100) / activity.totalCount;
            progressBar.setProgress(activity.progressPercent);

            // Track cache size Retrieve cache size and cache limit
            activity.cacheSize = activity.cacheFactory.c().a();
            activity.cacheLimit = activity.cacheFactory.c().b();

            // Set cache size TextView text => use MegaBytes instead of Bytes
            sizeView.setText(String.valueOf(activity.cacheSize / (1024 * 1024)) + " Mo");
            // Tag 0 makes the next click take the clear branch; this happens on the call that
            // brings the cached count up to the total.
            if (activity.cachedCount == activity.totalCount) {
                actionButton.setText("EFFACER LE CACHE");
                actionButton.setTag(0);
            }
        }
    }

    @Override
    public final void e(c_2<Void> dataSource) {
        Throwable throwable = dataSource.e();
        Log.d("TEST_FAILURE : ", "" + dataSource + " url: " + String.valueOf(index) + " - " + String.valueOf(imageUri) + " Failure cause :" + throwable);
        // The counters are left unchanged here, so a failed image stays counted as pending.
        Drawable drawable = rowBar.getProgressDrawable();
        drawable.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
    }

}
