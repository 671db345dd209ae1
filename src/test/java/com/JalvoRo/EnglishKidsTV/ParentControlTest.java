/*
 * These tests cover the password-guarded parent screens, starting from the fresh state each
 * Robolectric test gets. In that state "0000" is the accepted password and all 50 shows are
 * enabled. passwordDialog drives the whole path from the menu to a button and returns the started
 * intent, or null when nothing was started. The change-password test reuses one intent to build
 * two PasswordChange screens in turn.
 */
package com.JalvoRo.EnglishKidsTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParentControlTest extends AppTestSupport {

    /** Menu Parent Control, the password typed, then the given button; returns what it started. */
    static Intent passwordDialog(MainActivity main, String password, int button) {
        clickMenu(main, R.id.menu_Parent);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        // The positive button checks the password, while the neutral button opens the password
        // change even with an empty field, which the last test relies on.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    static List<String> cellTitles(MainActivity main) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < cells(main).getChildCount(); i++) {
            titles.add(cellTitle(main, i));
        }
        return titles;
    }

    static CheckBox rowCheckBox(ListView list, int position) {
        // Each call inflates a new row with no view to reuse, so its checked state shows what the
        // adapter holds and not what an old view remembered.
        return (CheckBox) list.getAdapter().getView(position, null, list).findViewById(R.id.selected);
    }

    @Test
    public void wrongPasswordOpensNothing() {
        MainActivity main = startMain();
        assertNull(passwordDialog(main, "1234", AlertDialog.BUTTON_POSITIVE));
        // The toast text is compared exactly, including the leading space.
        assertEquals(" Wrong password, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShowUncheckedInParentControlLeavesTheMainScreenUntilCheckedAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent open = passwordDialog(main, "0000", AlertDialog.BUTTON_POSITIVE);
        assertEquals(ParentControl.class.getName(), open.getComponent().getClassName());

        ParentControl parent = Robolectric.buildActivity(ParentControl.class, open).setup().get();
        ListView list = parent.getListView();
        assertEquals(50, list.getCount());
        for (int i = 0; i < 50; i++) {
            assertTrue(rowCheckBox(list, i).isChecked());
        }

        rowCheckBox(list, 2).performClick();
        // A freshly built row shows the click, so the change outlived the view it was made in.
        assertFalse("the row keeps its state", rowCheckBox(list, 2).isChecked());
        // Pausing and resuming main makes it rebuild its cells from the current choices, so
        // Barney, cell 2 of 50, is left out and 49 cells remain.
        controller.pause().resume();
        assertEquals(49, cells(main).getChildCount());
        assertFalse(cellTitles(main).contains("Barney"));

        rowCheckBox(list, 2).performClick();
        controller.pause().resume();
        assertEquals(50, cells(main).getChildCount());
        // Once enabled again, Barney returns to its own place at index 2, not to the end.
        assertEquals("Barney", cellTitle(main, 2));
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        MainActivity main = startMain();
        Intent change = passwordDialog(main, "", AlertDialog.BUTTON_NEUTRAL);
        assertEquals(PasswordChange.class.getName(), change.getComponent().getClassName());

        PasswordChange screen = Robolectric.buildActivity(PasswordChange.class, change).setup().get();
        ((EditText) screen.findViewById(R.id.etOldPassword)).setText("9999");
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText("4321");
        screen.findViewById(R.id.bSave).performClick();
        assertEquals("Old passwrod is wrong, please try again.", ShadowToast.getTextOfLatestToast());
        // The screen closes even when the old password is wrong, and the password stays unchanged.
        assertTrue(screen.isFinishing());
        assertEquals(ParentControl.class.getName(),
                passwordDialog(main, "0000", AlertDialog.BUTTON_POSITIVE).getComponent().getClassName());

        screen = Robolectric.buildActivity(PasswordChange.class, change).setup().get();
        ((EditText) screen.findViewById(R.id.etOldPassword)).setText("0000");
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText("4321");
        screen.findViewById(R.id.bSave).performClick();
        assertTrue(screen.isFinishing());
        // After the change the old password is refused, and only the new one opens the parent
        // screen.
        assertNull(passwordDialog(main, "0000", AlertDialog.BUTTON_POSITIVE));
        assertEquals(ParentControl.class.getName(),
                passwordDialog(main, "4321", AlertDialog.BUTTON_POSITIVE).getComponent().getClassName());
    }
}
