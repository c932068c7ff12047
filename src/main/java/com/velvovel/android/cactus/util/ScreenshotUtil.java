/*
 * Captures the full content of a ScrollView as a PNG framed by header and footer images, working
 * off the main thread and reporting to a listener through a Handler. getBitmapByView adds up the
 * children's heights, draws the view into a bitmap on a new thread, and stacks it between two
 * resource images with toConformBitmap. It writes the result to pathfile and then posts SUCCESS or
 * ERROR to handler. handleMessage calls the listener without a null check, so
 * setScreenShotListener must be called before a capture finishes. The static pathfile and h are
 * shared by every instance.
 */
package com.velvovel.android.cactus.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.ScrollView;

import com.velvovel.android.cactus.app.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 生成屏幕截图或长截图的工具类
 */
public class ScreenshotUtil {

    private static final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String pathfile = FILE_SAVEPATH + "/ScreenshotUtil.png";
    public static int h = 0;
    //处理正在加载
    private static final int PROCESSING = 0;
    //处理完成
    private static final int SUCCESS = 1;
    //处理失败
    private static final int ERROR = -1;
    private Context mContext;
    private ScreenShotListener mScreenShotListener;

    //构造函数
    public ScreenshotUtil(Context context) {
        mContext = context;
    }

    /**
     * Stacks the three images vertically into a new bitmap as wide as body. Example: a header of
     * 720x100, a body of 1080x2000 and a footer of 720x150 give a 1080x2250 result, with 360-pixel
     * white strips beside the header and footer. A header or footer wider than body is clipped.
     * The result is null only when header is null.
     */
    public static Bitmap toConformBitmap(Bitmap header, Bitmap body, Bitmap footer) {
        if (header == null)
            return null;

        int headerWidth = header.getWidth();
        int bodyWidth = body.getWidth();
        int footerWidth = footer.getWidth();

        int headerHeight = header.getHeight();
        int bodyHeight = body.getHeight();
        int footerHeight = footer.getHeight();


        Bitmap newBitmap = Bitmap.createBitmap(bodyWidth, headerHeight + bodyHeight + footerHeight,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(newBitmap);

        Paint paint = null;
        canvas.drawBitmap(header, 0, 0, paint);
        // Without this fill, the area beside a narrower header would stay transparent in the
        // ARGB_8888 result.
        if (headerWidth < bodyWidth) {
            System.out.println("绘制头");
            Bitmap b = Bitmap.createBitmap(bodyWidth - headerWidth, headerHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            canvas.drawBitmap(b, headerWidth, 0, paint);
        }

        canvas.drawBitmap(body, 0, headerHeight, paint);
        canvas.drawBitmap(footer, 0, headerHeight + bodyHeight, paint);

        if (footerWidth < bodyWidth) {
            System.out.println("绘制");
            Bitmap b = Bitmap.createBitmap(bodyWidth - footerWidth, footerHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            canvas.drawBitmap(b, footerWidth, headerHeight + bodyHeight, paint);
        }

        canvas.save();
        canvas.restore();

        // All three inputs are recycled, so callers must not draw them again.
        header.recycle();
        body.recycle();
        footer.recycle();
        return newBitmap;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * callbacks run there. That is normally the main thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PROCESSING:
                    mScreenShotListener.startScreenShot();
                    break;
                case SUCCESS://截图成功
                    mScreenShotListener.screenShotSuccess(pathfile);
                    break;
                case ERROR://遇到错误
                    mScreenShotListener.screenShotError();
                    break;
            }
        }

    };

    /**
     * @param view        要截图的ScrollView
     * @param needMargins 为true时截图高度额外增加200像素
     */
    public void getBitmapByView(ScrollView view, boolean needMargins) {
        Runnable run = new Runnable() {

            @SuppressWarnings("resource")
            @Override
            public void run() {
                // The height is kept in a local so concurrent runs do not share it.
                int h = 0;
                // A ScrollView usually has one child, so this sum is the full scrolled content
                // height rather than the visible height. For example, a child of 3000 with
                // needMargins gives 3200.
                for (int i = 0; i < view.getChildCount(); i++) {
                    h += view.getChildAt(i).getHeight();
                }
                if (needMargins) {
                    h += 200;
                }
                // The computed height is also published to the shared static field.
                ScreenshotUtil.h = h;
                //得到bitmap
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);

                // Both images are decoded on every call. They are recycled inside toConformBitmap.
                Bitmap bit_h = BitmapFactory.decodeResource(mContext.getResources(), MyApplication.SHARE_HEADER);
                Bitmap bit_f = BitmapFactory.decodeResource(mContext.getResources(), MyApplication.SHARE_FOOTER);
                bitmap = ScreenshotUtil.toConformBitmap(bit_h, bitmap, bit_f);

                //输出图片
                File file = new File(FILE_SAVEPATH);
                if (!file.exists()) {
                    file.mkdirs();
                }
                OutputStream fos = null;
                try {
                    // Every capture overwrites the same file.
                    fos = new FileOutputStream(pathfile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(ERROR);
                }
                try {
                    // A null stream means opening failed and ERROR has already been sent, so
                    // skipping here avoids a second message.
                    if (null != fos) {
                        // The PNG format is lossless, so the quality value of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        handler.sendEmptyMessage(SUCCESS);
                    }
                } catch (IOException e) {
                    handler.sendEmptyMessage(ERROR);
                }
            }
        };
        new Thread(run).start();
    }

    //设置监听
    public void setScreenShotListener(ScreenShotListener screenShotListener) {
        mScreenShotListener = screenShotListener;
    }

    /**
     * All three callbacks run on the Handler's thread, not on the capture thread.
     */
    public interface ScreenShotListener {
        void startScreenShot();

        void screenShotSuccess(String path);

        void screenShotError();
    }

}
