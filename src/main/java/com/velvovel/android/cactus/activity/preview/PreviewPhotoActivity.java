/*
 * Shows one image loaded from the image_url extra under a title taken from the title extra, with
 * the left title closing the screen. Injection and view binding both run in onCreate before
 * initView reads the fields.
 */
package com.velvovel.android.cactus.activity.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/preview_photo")
public class PreviewPhotoActivity extends BaseActivity {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.avatar_img)
    ImageView avatarImg;

    @Autowired(name = "title")
    String mTitle;

    @Autowired(name = "image_url")
    String mImageUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_photo);
        // Injection and binding fill separate fields, so their order does not matter, but both
        // must come before initView.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        txtLeftTitle.setOnClickListener(v -> {
            finish();
        });
        txtRightTitle.setVisibility(View.GONE);
        initView();
    }

    private void initView() {

        txtMainTitle.setText(mTitle);
        // Without an image_url extra Picasso is never called, and avatarImg keeps whatever
        // drawable the layout gives it.
        if (mImageUrl != null) {
            Picasso.get()
                    .load(mImageUrl)
                    .placeholder(R.mipmap.default_good_bg)
                    .error(R.mipmap.default_good_bg)
                    .into(avatarImg);
        }
    }
}
