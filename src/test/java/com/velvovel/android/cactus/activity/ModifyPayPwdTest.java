/*
 * Changes the user's pay password through ModifyPayPwdActivity, then checks which password the
 * server now accepts.
 */
package com.velvovel.android.cactus.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The older pay-password screen, started by intent as the host would start it. */
public class ModifyPayPwdTest extends AppTestBase {

    @Test
    public void changedPasswordIsTheOneTheServerAccepts() {
        signIn();
        // Built straight from an explicit intent rather than through the router. setup() takes the
        // activity through create, start and resume.
        ModifyPayPwdActivity modify = Robolectric.buildActivity(ModifyPayPwdActivity.class,
                new Intent(app, ModifyPayPwdActivity.class)).setup().get();
        ((EditText) modify.findViewById(R.id.org_pwd_edit_text)).setText(PASSWORD);
        ((EditText) modify.findViewById(R.id.new_pwd_edit_text)).setText("654321");
        ((EditText) modify.findViewById(R.id.pwd_repeat_edit_text)).setText("654321");
        // The title bar's right-hand text submits the form. Idling runs whatever the click posted
        // to the main looper.
        modify.findViewById(R.id.txt_right_title).performClick();
        shadowOf(getMainLooper()).idle();

        waitFor(modify::isFinishing);
        // The new password must now get the "0000" code from loginCode, and the old one must no
        // longer get it.
        assertEquals("0000", loginCode("654321"));
        assertNotEquals("0000", loginCode(PASSWORD));
    }
}
