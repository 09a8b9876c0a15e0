/*
 * Parameters of one compression job: the source path, and whether to delete the source once output
 * exists.
 */
package com.zenreno.library.photo;

public class CompressRequest {
    final ImageCompressor owner;
    public final String path;
    public final boolean deleteSource;

    public CompressRequest(ImageCompressor compressor, String path, boolean deleteSource) {
        owner = compressor;
        this.path = path;
        this.deleteSource = deleteSource;
    }

}
