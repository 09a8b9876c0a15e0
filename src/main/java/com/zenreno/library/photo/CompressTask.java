/*
 * Runs one compression request off the main thread. It writes a shrunken JPEG, or a plain copy,
 * into a new file and may delete the source. It then gives the new path to the compressor's
 * callback on the main thread.
 */
package com.zenreno.library.photo;

import android.os.AsyncTask;

import java.io.File;

import com.zenreno.library.util.FileUtils;

class CompressTask extends AsyncTask<CompressRequest, Integer, String> {

    final ImageCompressor compressor;

    CompressTask(ImageCompressor compressor) {
        this.compressor = compressor;
    }

    protected String compressInBackground(CompressRequest... requests) {
        // Only the first request is read; any others are ignored.
        CompressRequest r = requests[0];

        File output = FileUtils.createTempImageFile(compressor.context, ".jpg");
        File originFile = new File(r.path);

        // Files under 153,600 bytes are copied unchanged, so a 100 KB photo is never re-encoded.
        long compressFileThreshold = 150 * 1024;
        boolean produced = true;
        if (originFile.length() < compressFileThreshold) {
            produced = FileUtils.copyFile(originFile, output);
        } else if (!ImageCompressor.compressImage(r.path, output.getPath(), 1000, 1000)) {
            produced = FileUtils.copyFile(originFile, output);
        }

        // The source is deleted only if a file was produced, so a failed copy never loses the
        // photo.
        if (r.deleteSource && produced) {
            originFile.delete();
        }

        // The path is returned even when nothing was written to it.
        return output.getPath();
    }

    protected void deliverResult(String path) {
        super.onPostExecute(path);
        if (compressor.callback != null) {
            compressor.callback.onCompressed(path);
        }
    }

    @Override
    protected String doInBackground(CompressRequest... requests) {
        return compressInBackground(requests);
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }
}
