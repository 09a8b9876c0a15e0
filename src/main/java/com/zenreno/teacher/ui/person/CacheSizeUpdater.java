/*
 * Shows a measured cache size in the settings activity's mTvClearCache label, reaching the
 * activity through the loader that created it.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.util.FileUtils;

class CacheSizeUpdater implements Runnable {

    final CacheSizeLoader loader;
    final long cacheSize;

    CacheSizeUpdater(CacheSizeLoader loader, long size) {
        this.loader = loader;
        cacheSize = size;
    }

    @Override
    public void run() {
        // A size of zero shows the bare label text; any other size appends the
        // FileUtils.formatSize output in parentheses.
        if (cacheSize == 0) {
            loader.activity.mTvClearCache.setText("清除缓存");
        } else {
            String text = FileUtils.formatSize(cacheSize);
            loader.activity.mTvClearCache.setText("清除缓存 (" + text + ")");
        }
    }
}
