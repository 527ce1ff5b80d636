/*
 * Draws QR codes and CODE_128 barcodes as ARGB_8888 Bitmaps with ZXing, optionally with a logo
 * scaled into the centre. The static createQRCode takes its size per call and paints a white
 * background. The instance methods use the width and height given to the constructor and leave
 * non-module pixels transparent. Both QR paths pass through addLogo when a logo is supplied.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.MultiFormatWriter;

public class QrCodeEncoder {
    /**
     * Requested output size for the instance methods; fixed at construction.
     */
    private final int width;
    private final int height;

    public QrCodeEncoder(int width, int height){
        this.width = width;
        this.height = height;
    }

    /**
     * A null or zero-size code gives null. A null or zero-size logo returns the code unchanged. If
     * drawing throws, the result is null.
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        if (qrBitmapWidth==0||qrBitmapHeight==0){
            return null;
        }
        if (logoBitmapWidth==0||logoBitmapHeight==0){
            return qrBitmap;
        }

        Bitmap bitmap = null;
        // the logo is scaled to a fifth of the code's width
        float v = qrBitmapWidth * 1.0f / 5.0f / logoBitmapWidth;
        bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling around the centre keeps the logo centred. With the numbers above, it is
            // placed at 150..350 before scaling and ends at 200..300.
            canvas.scale(v,v, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap,
                    (qrBitmapWidth - logoBitmapWidth) / 2,
                    (qrBitmapHeight - logoBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    /**
     * Empty or null content gives null, as does a WriterException. Uses UTF-8 and the highest
     * error-correction level, which helps the code stay readable under a logo.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //容错级别 这里选择最高H级别
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, widthPix,
                    heightPix, hints);
            // Row-major buffer: pixel (x, y) sits at y·widthPix + x, opaque black for a set module
            // and opaque white otherwise.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return (logoBm != null) ? addLogo(bitmap, logoBm) : bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Same as the two-argument form without a logo.
     */
    public Bitmap bitmap(String content) throws Exception {
        return bitmap(content, null);
    }

    public Bitmap bitmap1(String content) throws Exception {
        // Encodes a CODE_128 barcode at the constructor's size through BarcodeEncoder.
        return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.CODE_128,width, height);
    }

    public Bitmap bitmap(String content, Bitmap qrLogoBitmap) throws Exception {
        BarcodeFormat qr_code = BarcodeFormat.QR_CODE;
        // Recasts the UTF-8 bytes as ISO-8859-1 characters, one per byte, so that QRCodeWriter's
        // byte encoding writes exactly the UTF-8 bytes.
        content = new String(content.getBytes("UTF-8"), StandardCharsets.ISO_8859_1);
        QRCodeWriter qrCode = new QRCodeWriter();
        BitMatrix bitMatrix = qrCode.encode(content, qr_code,width, height);

        // Sizes the bitmap from the matrix, not from the constructor fields.
        int qrBitmapWidth = bitMatrix.getWidth();
        int qrBitmapHeight = bitMatrix.getHeight();

        int[] pixels = new int[qrBitmapWidth * qrBitmapHeight];
        for (int y = 0; y < qrBitmapHeight; y++) {
            for (int x = 0; x < qrBitmapWidth; x++) {
                if (bitMatrix.get(x, y)) {
                    // Only set modules are written; the others keep the array default 0, which is
                    // fully transparent in ARGB_8888.
                    pixels[y * qrBitmapWidth + x] = 0xff000000;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, qrBitmapWidth, 0, 0, qrBitmapWidth, qrBitmapHeight);
        return (qrLogoBitmap != null) ? addLogo(bitmap, qrLogoBitmap) : bitmap;
    }
}
