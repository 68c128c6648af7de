package com.selnoto.one.util;

import com.codename1.io.Log;
import com.codename1.ui.Image;
import com.codename1.ui.util.ImageIO;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;

public class BarcodeImpl {

    public boolean isSupported() {
        return true;
    }

    /**
     * Encodes content in the zxing format of the given name (e.g. "QR_CODE") as black modules on
     * white and returns the PNG bytes, or null when encoding fails.
     */
    public byte[] generate(String content, String format, int width, int height) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.valueOf(format), width, height);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.getImageIO().save(Image.createImage(pixels, w, h), out, ImageIO.FORMAT_PNG, 1f);
            return out.toByteArray();
        } catch (Exception ex) {
            Log.e(ex);
            return null;
        }
    }
}
