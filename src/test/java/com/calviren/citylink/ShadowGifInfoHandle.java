package com.calviren.citylink;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow for android-gif-drawable's GifInfoHandle, whose decoder is a native library that the host JVM cannot load
 * (registered in robolectric.properties, with the package pl.droidsonroids.gif instrumented). The library is not loaded;
 * a handle opened on a GIF resource reads the image's size from the GIF header and stands for a still image (one frame,
 * no next frame to schedule), so the progress bar's GifDrawable can be created, started and stopped. The handle's other
 * native methods are replaced by Robolectric's instrumentation with ones that return the default value.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private int width;
    private int height;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor descriptor) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);
        new FileInputStream(descriptor.getFileDescriptor()).getChannel().read(header, descriptor.getStartOffset());
        width = header.getShort(6) & 0xffff;
        height = header.getShort(8) & 0xffff;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected int getNumberOfFrames() {
        return 1;
    }

    @Implementation
    protected long renderFrame(Bitmap frame) {
        return -1;
    }
}
