/*
 * Stands in for the Luban image compression library (top.zibin.luban), which no registry reachable here
 * serves. launch() works on a background thread: an image no larger than ignoreBy KB given as a file is
 * handed back as it is; any other image is decoded with its long side brought down to at most 1280 px and
 * written as a JPEG (quality 60) into the app's cache folder luban_disk_cache. The listener hears
 * onStart, then onSuccess with the file or onError, on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreBy = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final Object source : sources) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onStart();
                    }
                });
                // Each source gets its own thread, so several images compress at once and their
                // onSuccess or onError calls can come back in any order, unlike Luban, which runs
                // them one after another on a serial executor.
                new Thread(() -> {
                    try {
                        File file = compress(source);
                        main.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(file);
                            }
                        });
                    } catch (Throwable e) {
                        main.post(() -> {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        });
                    }
                }, "luban").start();
            }
        }

        private File compress(Object source) throws IOException {
            if (source == null) {
                throw new IOException("image file cannot be null");
            }
            if (source instanceof File && ((File) source).length() <= ignoreBy * 1024L) {
                return (File) source;
            }
            byte[] bytes;
            try (InputStream in = source instanceof File ? new FileInputStream((File) source)
                    : context.getContentResolver().openInputStream((Uri) source)) {
                if (in == null) {
                    throw new IOException("cannot open " + source);
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                bytes = buffer.toByteArray();
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (bytes.length <= ignoreBy * 1024L) {
                    os.write(bytes);
                    return out;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int longSide = Math.max(options.outWidth, options.outHeight);
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                // Only the long side sets the sampling. The power-of-two sample size doubles until
                // the long side is at most 1280 px; for example, a 4000 px side gives 4, since
                // 4000/2 = 2000 is still over 1280 and 4000/4 = 1000 is not. Luban's own engine
                // also weighs the ratio of the short side to the long side.
                while (longSide / options.inSampleSize > 1280) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bitmap == null) {
                    os.close();
                    out.delete();
                    throw new IOException("not an image: " + source);
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
                bitmap.recycle();
            }
            return out;
        }
    }
}
