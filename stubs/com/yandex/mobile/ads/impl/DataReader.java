package com.yandex.mobile.ads.impl;

import java.io.IOException;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's DataReader.
 */
public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
