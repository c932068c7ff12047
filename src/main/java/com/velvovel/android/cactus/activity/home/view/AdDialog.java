/*
 * Shows an activity banner as a translucent dialog with no title. onCreate inflates the layout and
 * makes both the backdrop container and the close icon dismiss the dialog. setImageData then
 * attaches the tap action and loads the picture through Picasso, scaled by the transformation to
 * the image view's width. The views are looked up in onCreate, so setImageData must run after the
 * dialog has been created or shown.
 */
package com.velvovel.android.cactus.activity.home.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.presenter.inter.IAdDialogPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.bean.init.bean.ActivityList;

public class AdDialog extends Dialog implements IAdDialogPresenter.View {

    private LinearLayout container;
    private ImageView image;
    private ImageView closeImage;

    /**
     * Scales the loaded bitmap to the image view's current width and keeps its aspect ratio: an
     * 800x400 source in a 600-pixel-wide view gives a ratio of 0.5 and a 600x300 result. If the
     * source width or either target side is zero, as before the view is laid out, the source is
     * returned unchanged. When a new bitmap is made, the source is recycled, as Picasso expects
     * from a transformation that returns a different bitmap.
     */
    private Transformation transformation = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = image.getWidth();
            if (source.getWidth() == 0) {
                return source;
            }
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                if (result != source) {
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            return "transformation desiredWidth";
        }
    };

    public AdDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_dialog_layout);
        image = findViewById(R.id.image);
        closeImage = findViewById(R.id.close_image);
        container = findViewById(R.id.container);

        container.setOnClickListener(v -> dismiss());
        closeImage.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setImageData(ActivityList data) {
        final String url = data.jumpTxt;
        final String title = data.title;
        final String path = data.path;
        image.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/cactus/aty/web_view");
            // Without a jump address the tap only dismisses. The user token is appended as a query
            // parameter, after any query string that jumpTxt already carries.
            if (url != null) {
                // Example: a jumpTxt of page?a=1 becomes page?a=1&token=T, and page becomes
                // page?token=T.
                String formatUrl = String.format("%s%stoken=%s", url, url.contains("?") ? "&" : "?", MyApplication.getUserToken());
                postcard.withString("WEB_URL", formatUrl);
                if (title != null) {
                    postcard.withString("TITLE_TEXT", title);
                }
                postcard.withBoolean("SHOW_ACTION_BAR", true);
                postcard.navigation();
            }
            dismiss();
        });

        // An empty path leaves the image view without a picture, but the tap handler is still
        // installed.
        if (!path.isEmpty()) {
            Picasso.get().load(path).transform(transformation).into(image);
        }
    }
}
