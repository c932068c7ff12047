/*
 * Displays a full-screen image dialog for an ActivityList entry and loads its path with Picasso.
 * Tapping the backdrop container or the close image dismisses the dialog. Tapping the image opens
 * WebViewActivity with the entry's jumpTxt plus the user token, its title and fixed display
 * extras, then dismisses. Both activityList and its path must be non-null when onCreate runs,
 * because their fields are read without checks.
 */
package com.velvovel.android.cactus.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.WebViewActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.init.ActivityList;
import com.velvovel.android.cactus.model.user.UserInfo;

public class CustomImageDialog extends Dialog {
    private LinearLayout linearLayout;
    private UserInfo userInfo;
    private ActivityList activityList;
    private Context mContext;
    public CustomImageDialog(Context context,UserInfo mUserInfo,ActivityList mActivity) {
        super(context, R.style.Translucent_NoTitle);
        this.userInfo = mUserInfo;
        this.activityList = mActivity;
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.image_dialog_layout);
        linearLayout = findViewById(R.id.container);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView mCloseButton = findViewById(R.id.close_image);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final ImageView bgImage =  findViewById(R.id.image);
        final String jumpUrl = activityList.jumpTxt;
        final String title = activityList.title;
        final String path = activityList.path;
        bgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                if (jumpUrl != null) {
                    // The token is read from BaseApplication at click time and appended after '?'
                    // as a token parameter; no URL extra is set when jumpTxt is null.
                    intent.putExtra("WEB_URL", String.format("%s?token=%s", jumpUrl, BaseApplication.getUserToken()));
                }
                if (title != null) {
                    intent.putExtra("TITLE_TEXT", title);
                }
                intent.putExtra("SHOW_FAB", false);
                intent.putExtra("user_info", userInfo);
                intent.putExtra("SHOW_ACTION_BAR", true);

                getContext().startActivity(intent);
                // Dismissing after starting the activity closes the dialog behind the web page.
                dismiss();
            }

        });
        Transformation transformation = new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // Scales the bitmap to the image view's width while keeping its aspect ratio; a
                // 400x200 source in a 1080-wide view gives a ratio of 0.5 and a 1080x540 result.
                int desiredWidth = bgImage.getWidth();
                double width = source.getWidth();
                // A zero-width source would make the ratio divide by zero, so it is returned
                // unchanged.
                if (width == 0) {
                    return source;
                }
                double height = source.getHeight();
                double aspectRatio = height / width;
                int desiredHeight = (int) (desiredWidth * aspectRatio);
                // A view that has not been laid out yet reports width 0, which also leaves the
                // source as it is.
                if (desiredHeight == 0 || desiredWidth == 0) {
                    return source;
                }
                Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                // createScaledBitmap can hand back the source itself, and only a separate bitmap
                // allows the source to be recycled.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            }

            @Override
            public String key() {
                return "transformation desiredWidth";
            }
        };


        // An empty path starts no load.
        if(!path.isEmpty()){
            Picasso.with(mContext)
                    .load(path)
                    .into(bgImage);
        }

    }

}
