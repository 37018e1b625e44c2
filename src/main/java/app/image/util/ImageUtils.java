/*
 * Decodes, compresses, rotates, scales, crops and captures bitmaps. The compression path starts at
 * compressAsync, which runs CompressThread.run on a new thread. That calls decodeSampledBitmap
 * (which uses calculateSampleSize), encodes JPEG repeatedly in memory, then writes the bytes
 * through createFile and ensureFile. Every result or error is posted back to the main thread
 * through a Handler. CompressOptions is filled through its builder, which copies all six settings
 * at build time, so later builder changes do not affect a built instance. The other helpers are
 * independent and work on bitmaps or views the caller supplies.
 */
package app.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理工具类
 * <p>
 * 提供图片的压缩、旋转、缩放、裁剪等常用功能
 */
public class ImageUtils {

    /**
     * 压缩选项类，用于配置压缩参数
     */
    public static class CompressOptions {
        /** 原始图片路径 */
        private String sourcePath;
        /** 压缩后图片输出路径 */
        private String outputPath;
        /** 压缩后最大大小（KB），超过此值将继续压缩 */
        private int maxSizeKb = 1000;
        /** 最小压缩质量（0-100），不会低于此质量 */
        private int minQuality = 80;
        /** 最大高度（像素），超过此值将先缩小图片 */
        private int maxHeight = 1000;
        /** 最大宽度（像素），超过此值将先缩小图片 */
        private int maxWidth = 1000;

        /**
         * 压缩选项构建器，用于构建CompressOptions实例
         */
        public static class CompressOptionsBuilder {
            /** 原始图片路径 */
            private String sourcePath;
            /** 压缩后图片输出路径 */
            private String outputPath;
            /** 压缩后最大大小（KB），超过此值将继续压缩 */
            private int maxSizeKb = 1000;
            /** 最小压缩质量（0-100），不会低于此质量 */
            private int minQuality = 80;
            /** 最大高度（像素），超过此值将先缩小图片 */
            private int maxHeight = 1000;
            /** 最大宽度（像素），超过此值将先缩小图片 */
            private int maxWidth = 1000;

            /**
             * 构建CompressOptions实例
             *
             * @return 构建好的CompressOptions实例
             */
            public CompressOptions build() {
                // Each build call makes a new snapshot. Unset fields keep the defaults of 1000 KB,
                // quality 80 and 1000 by 1000 pixels, while both paths stay null.
                return new CompressOptions(this);
            }

            public int getMaxSizeKb() {
                return maxSizeKb;
            }

            public String getOutputPath() {
                return outputPath;
            }

            public String getSourcePath() {
                return sourcePath;
            }

            public int getMinQuality() {
                return minQuality;
            }

            public int getMaxWidth() {
                return maxWidth;
            }

            public int getMaxHeight() {
                return maxHeight;
            }

            /**
             * Each setter returns the builder so calls chain, as in new
             * CompressOptionsBuilder().setSourcePath(a).setOutputPath(b).build().
             */
            public CompressOptionsBuilder setOutputPath(String outputPath) {
                this.outputPath = outputPath;
                return this;
            }

            public CompressOptionsBuilder setSourcePath(String sourcePath) {
                this.sourcePath = sourcePath;
                return this;
            }

            public CompressOptionsBuilder setMaxSizeKb(int maxSizeKb) {
                this.maxSizeKb = maxSizeKb;
                return this;
            }

            public CompressOptionsBuilder setMinQuality(int minQuality) {
                this.minQuality = minQuality;
                return this;
            }

            public CompressOptionsBuilder setMaxWidth(int maxWidth) {
                this.maxWidth = maxWidth;
                return this;
            }

            public CompressOptionsBuilder setMaxHeight(int maxHeight) {
                this.maxHeight = maxHeight;
                return this;
            }
        }

        /**
         * 私有构造函数，通过Builder创建实例
         *
         * @param builder 压缩选项构建器
         */
        private CompressOptions(CompressOptionsBuilder builder) {
            // Values are copied rather than the builder being kept, so the options stay fixed once
            // built.
            this.sourcePath = builder.getSourcePath();
            this.outputPath = builder.getOutputPath();
            this.maxSizeKb = builder.getMaxSizeKb();
            this.minQuality = builder.getMinQuality();
            this.maxHeight = builder.getMaxHeight();
            this.maxWidth = builder.getMaxWidth();
        }

        /**
         * 获取最大文件大小（KB）
         *
         * @return 最大文件大小
         */
        public int getMaxSizeKb() {
            return maxSizeKb;
        }

        /**
         * 获取输出文件路径
         *
         * @return 输出文件路径
         */
        public String getOutputPath() {
            return outputPath;
        }

        /**
         * 获取源文件路径
         *
         * @return 源文件路径
         */
        public String getSourcePath() {
            return sourcePath;
        }

        /**
         * 获取最小质量
         *
         * @return 最小质量
         */
        public int getMinQuality() {
            return minQuality;
        }

        /**
         * 获取最大宽度
         *
         * @return 最大宽度
         */
        public int getMaxWidth() {
            return maxWidth;
        }

        /**
         * 获取最大高度
         *
         * @return 最大高度
         */
        public int getMaxHeight() {
            return maxHeight;
        }

    }

    /**
     * 创建文件
     *
     * @param path 文件路径
     * @return 创建的文件
     * @throws IOException IO异常
     */
    public static File createFile(String path) throws IOException {
        // Same as ensureFile: the file is created empty if absent, and an existing one is kept as
        // is.
        return ensureFile(path);
    }

    /**
     * 计算图片采样率，用于按比例缩小图片
     *
     * @param options   图片选项
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 采样率
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within both limits keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // The loop doubles only while both halved sides still exceed the request, so the
            // result is a power of two and, when above 1, both decoded sides stay at or above the
            // request. Example: an image 4000 wide by 3000 high with a 1000 by 1000 request gives
            // halves of 2000 and 1500. At 1 both exceed 1000, so the size becomes 2. At 2 the
            // height gives 750, so it stops there and decodes 2000 by 1500.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 捕获视图为Bitmap
     *
     * @param childView 要捕获的视图
     * @param width     视图宽度
     * @param height    视图高度
     * @return 捕获的Bitmap
     */
    public static Bitmap captureView(View childView, int width, int height) {
        // Lays the view out at exactly width by height, ignoring its measured size, then draws it.
        // Both must be positive, since Bitmap.createBitmap rejects zero sizes. ARGB_4444 uses two
        // bytes per pixel, half of ARGB_8888, at lower colour depth.
        int w = width;
        int h = height;
        childView.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);
        childView.draw(c);
        return bitmap;
    }

    /**
     * 测量并捕获视图为Bitmap
     *
     * @param v 要测量和捕获的视图
     * @return 包含Bitmap、宽度和高度的数组
     */
    public static Object[] measureAndCapture(View v) {

        // UNSPECIFIED on both axes lets the view report its own preferred size, with no parent
        // limit.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();
        v.layout(0, 0, w, h);// 这个方法也非常重要，设置布局的尺寸和位置
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(b);
        v.draw(c);
        // The array is untyped: index 0 is the Bitmap, and indexes 1 and 2 are boxed Integer width
        // and height, so callers must cast each element.
        return new Object[] { b, w, h };
    }

    /**
     * 调整图片大小
     *
     * @param bm        原始图片
     * @param newWidth  目标宽度
     * @param newHeight 目标高度
     * @return 调整大小后的图片
     */
    public static Bitmap resizeBitmap(Bitmap bm, int newWidth, int newHeight) {
        // Filtering is on, so scaling interpolates between pixels. The source bitmap is not
        // recycled here.
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    /**
     * 异步压缩图片
     *
     * @param options  压缩选项
     * @param callback 压缩回调
     */
    public static void compressAsync(CompressOptions options, CompressCallback callback) {
        // Returns at once. Each call starts its own thread, so results arrive later on the main
        // thread and concurrent calls finish in no set order.
        new CompressThread(options, callback).start();
    }

    /**
     * 压缩图片回调接口
     */
    public interface CompressCallback {
        /**
         * 压缩成功回调
         *
         * @param file 压缩后的文件
         * @param bitmap 压缩后的图片
         */
        void onSuccess(File file, Bitmap bitmap);

        /**
         * 压缩失败回调
         *
         * @param error 错误信息
         */
        void onError(String error);
    }

    /**
     * 压缩线程类，用于在后台线程中执行压缩操作
     */
    public static class CompressThread extends Thread {
        /** 压缩选项 */
        private CompressOptions options;
        /** 压缩回调 */
        private CompressCallback callback;
        /** 主线程Handler，用于回调 */
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        /**
         * 构造函数
         *
         * @param options 压缩选项
         * @param callback 压缩回调
         */
        public CompressThread(CompressOptions options, CompressCallback callback) {
            // The Handler is bound to the main looper when this object is created, so callbacks
            // run on the main thread whichever thread called compressAsync.
            this.options = options;
            this.callback = callback;
        }

        /**
         * 线程运行方法，执行图片压缩操作
         */
        @Override
        public void run() {

            // Thread.run does nothing here, as no Runnable was given to the Thread constructor.
            super.run();
            // A null bitmap covers a missing, unreadable or undecodable source file, and ends the
            // thread after one error callback.
            Bitmap bitmap = decodeSampledBitmap(options.getSourcePath(), options.getMaxHeight(), options.getMaxWidth());
            if (bitmap == null) {
                postToMain(() -> {
                    callback.onError("解码图片失败");
                });
                return;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encoding starts at quality 80 whatever minQuality says. With the default minQuality
            // of 80 the loop below never runs, so only one encode happens.
            int quality = 80;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

            // Size is measured in whole KB by integer division, so 1000 KB plus 900 bytes counts
            // as 1000 and passes a 1000 KB limit. Each pass lowers quality by 10. With minQuality
            // 50 the image is re-encoded at most three times, at 70, 60 and 50, and the last
            // encode is kept even if it is still over the limit.
            while (baos.toByteArray().length / 1024 > options.getMaxSizeKb() && quality > options.getMinQuality()) {
                baos.reset();
                // 每次都减少10
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            try {
                // createFile keeps an existing file, but FileOutputStream truncates it, so old
                // content is replaced by the new bytes.
                File outputFile = createFile(options.getOutputPath());
                FileOutputStream fos = new FileOutputStream(outputFile);

                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
                baos.close();
                // The sampled bitmap that was encoded goes to onSuccess with the file, not a
                // decode of the compressed bytes, and nothing here recycles it.
                if (outputFile != null && outputFile.length() > 0) {
                    postToMain(() -> {
                        callback.onSuccess(outputFile, bitmap);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Failures in the file-writing block reach onError here; a failed decode is
                // reported earlier in run().
                postToMain(() -> {
                    callback.onError("压缩图片文件失败" + e.getMessage());
                });
            }

        }

        /**
         * 在主线程中执行Runnable
         *
         * @param runnable 要执行的Runnable
         */
        private void postToMain(Runnable runnable) {
            // Posting queues the runnable on the main looper, so the callback runs after current
            // main-thread work, never inside run itself.
            mainHandler.post(runnable);
        }
    }

    /**
     * 确保文件存在，如果不存在则创建
     *
     * @param filePath 文件路径
     * @return 文件对象
     * @throws IOException IO异常
     */
    public static File ensureFile(String filePath) throws IOException {
        // The path must contain File.separator, because without one lastIndexOf gives -1 and
        // substring throws StringIndexOutOfBoundsException. For /a/b/c.jpg, the directory /a/b is
        // created if missing.
        File destDir = new File(filePath.substring(0, filePath.lastIndexOf(File.separator)));
        File file = new File(filePath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * 裁剪图片高度
     *
     * @param bitmap 原始图片
     * @param height 目标高度与图片宽度的比例
     * @return 裁剪后的图片
     */
    public static Bitmap cropHeight(Bitmap bitmap, float height) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int hh = bitmap.getHeight();
        // Keeps only the top rows: a 1000 wide bitmap with height 0.5 becomes 1000 by 500. The
        // cast truncates, so 0.3339 gives 333 rows. The product must not exceed the bitmap's own
        // height, or createBitmap throws IllegalArgumentException.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, (int) (w * height), null, false);
        return bitmap;
    }

    /**
     * 根据路径解码并压缩图片
     *
     * @param imagePath 图片路径
     * @param reqWidth 目标宽度
     * @param reqHeight 目标高度
     * @return 解码后的Bitmap
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {

        // Raw height and width of image
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and returns no bitmap, so the sample size is
        // chosen before any pixel memory is used. An unreadable file leaves the sizes at -1, which
        // gives sample size 1 and a null from the second decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * 获取图片旋转角度
     *
     * @param filepath 图片文件路径
     * @return 旋转角度
     */
    public static int readExifRotation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            // A file that cannot be read is logged and treated as unrotated, so the method returns
            // 0 rather than throwing.
            exif = new ExifInterface(filepath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees. Normal, mirrored and transposed
            // orientations all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        return degree;
    }

    /**
     * 旋转图片
     *
     * @param bitmap 原始图片
     * @param angle 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix m = new Matrix();
        m.postRotate(angle);
        Bitmap result = null;
        try {
            // An OutOfMemoryError is caught here, and the original bitmap is then returned
            // unrotated.
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        } catch (OutOfMemoryError e) {
        }
        if (result == null) {
            result = bitmap;
        }
        // Whenever a new bitmap was made, the input is recycled, so callers must use only the
        // returned bitmap afterward. When the result is the input itself, as after the error,
        // nothing is recycled.
        if (bitmap != result) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * 缩放Bitmap
     *
     * @param sourceBitmap 原始图片
     * @param scaleNum 缩放比例
     * @return 缩放后的图片
     */
    public static Bitmap zoomBitmap(Bitmap sourceBitmap, float scaleNum) {
        if (sourceBitmap == null) {
            return null;
        }
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();

        // 产生reSize后的Bitmap对象
        Matrix matrix = new Matrix();
        // Both axes scale equally: 0.5 on an 800 by 600 bitmap gives 400 by 300, with filtering
        // off.
        matrix.preScale(scaleNum, scaleNum);
        return Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, false);
    }
}
