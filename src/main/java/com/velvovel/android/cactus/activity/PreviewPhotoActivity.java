/*
 * Shows one picture full screen under a title, both taken from the launching intent's "title" and
 * "image" extras. onCreate wires the left title to close the screen, hides the right title, then
 * calls initData to fill the title and start the image load.
 */
package com.velvovel.android.cactus.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;

public class PreviewPhotoActivity extends BaseActivity {


    @BindView(R.id.avatar_img)
    ImageView avatarImg;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @Override
    protected int initLayout() {
        return R.layout.activity_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewPhotoActivity.this.finish();
            }
        });

        txtRightTitle.setVisibility(View.GONE);
        initData();
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        txtMainTitle.setText(title);

        String url = getIntent().getStringExtra("image");
        // With no "image" extra nothing is loaded and the ImageView keeps what the layout gives
        // it.
        if(url != null) {
            // Picasso loads asynchronously; the default image shows while loading and stays if the
            // load fails.
            Picasso.with(this)
                    .load(url)
                    .placeholder(R.mipmap.default_good_bg)
                    .error(R.mipmap.default_good_bg)
                    .into(avatarImg);
        }
    }
}
