/*
 * Checks what the Robolectric runtime starts with: that the application object is MyApplication,
 * that it has a push agent and the expected API domain and logo constants, and that the ARouter
 * path for the loading screen leads to LoadingActivity.
 */
package com.velvovel.android.cactus.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTestBase {

    @Test
    public void applicationStartsAsTheProgramStartsIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.getPushAgent());
        assertEquals("https://api.example", MyApplication.API_DOMAIN);
        assertEquals(R.raw.logo, MyApplication.RAW_LOGO);
        Postcard postcard = ARouter.getInstance().build("/cactus/aty/loading");
        // ARouter's build only records the path and group, and completion looks the path up in the
        // route table and fills in the destination class that the next line checks.
        LogisticsCenter.completion(postcard);
        assertEquals(LoadingActivity.class, postcard.getDestination());
    }
}
