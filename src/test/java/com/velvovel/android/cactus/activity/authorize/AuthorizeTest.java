/*
 * Opens the authorization letter screen the way the Mine tab routes to it. It checks that the
 * letter is filled from the signed-in user's details: line1 with the full name and recommend code,
 * and line5 ending with the creation time.
 */
package com.velvovel.android.cactus.activity.authorize;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class AuthorizeTest extends AppTestBase {

    @Test
    public void letterIsFilledWithTheUsersDetails() {
        signIn();
        Data_ user = MyApplication.getUserInfo();
        // As the Mine tab opens it.
        ARouter.getInstance().build("/cactus/aty/authorize").withSerializable("userInfo", user).navigation();
        // The letter text is already set once startNext returns, so there is no wait.
        AuthorizeActivity activity = startNext(AuthorizeActivity.class);
        String line1 = ((TextView) activity.findViewById(R.id.line1)).getText().toString();
        // Passing the line as the message shows its actual text when the assertion fails.
        assertTrue(line1, line1.contains(user.fullName) && line1.contains(user.recommendCode));
        String line5 = ((TextView) activity.findViewById(R.id.line5)).getText().toString();
        assertTrue(line5, line5.endsWith(user.createTime));
    }
}
