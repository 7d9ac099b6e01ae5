/*
 * Tests the language setup screen: its spinner of seven languages with flags, the check boxes for
 * the languages to show, and the preferences that saving writes. The language picked in the
 * spinner is ticked and its box hidden. A later launch, once the choice is stored, finishes at
 * once and opens the main screen, while the extra mlangintent keeps the screen open.
 */
package com.velvenia.talk;

import static com.velvenia.talk.Screens.idle;
import static com.velvenia.talk.Screens.nextStarted;
import static com.velvenia.talk.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSetupTest {

    @Test
    public void saveStoresTheChoiceAndOpensTheMainScreenWhichALaterLaunchOpensAtOnce() {
        choicelang setup = Robolectric.buildActivity(choicelang.class).setup().get();
        idle();
        Spinner spinner = setup.findViewById(R.id.simpleSpinner);
        // Seven languages, with English at position 1 and the enground flag on its row.
        assertEquals(7, spinner.getAdapter().getCount());
        assertEquals("English", spinner.getAdapter().getItem(1));
        View row = spinner.getAdapter().getView(1, null, spinner);
        assertEquals(R.drawable.enground,
                shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        spinner.setSelection(1);
        idle();
        CheckBox english = setup.findViewById(R.id.cken);
        assertTrue(english.isChecked());
        assertEquals(View.GONE, english.getVisibility());
        assertEquals(View.VISIBLE, setup.ckar.getVisibility());
        // French is ticked beside English, so saving enables en and fr and leaves ar and it false.
        // Each lookup passes a default opposite to the expected value, so a missing key fails.
        setup.ckfr.setChecked(true);

        setup.findViewById(R.id.btnsave).performClick();

        assertEquals("en", prefs().getString("mlang", null));
        assertTrue(prefs().getBoolean("en", false));
        assertTrue(prefs().getBoolean("fr", false));
        assertFalse(prefs().getBoolean("ar", true));
        assertFalse(prefs().getBoolean("it", true));
        // settinglang7 marks setup as done, which is what makes the later launch finish at once
        // and open the main screen.
        assertTrue(prefs().getBoolean("settinglang7", false));
        assertEquals(CustomContainerActivity.class.getName(), nextStarted().getComponent().getClassName());

        choicelang later = Robolectric.buildActivity(choicelang.class).setup().get();
        assertTrue(later.isFinishing());
        assertEquals(CustomContainerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMotherLanguageBoxFollowsTheSpinnerAndTheMenuShowsSetupAgain() {
        Screens.setup("ar", "ar");
        choicelang setup = Robolectric.buildActivity(choicelang.class,
                new Intent().putExtra("mlangintent", true)).setup().get();
        idle();
        assertFalse(setup.isFinishing());
        assertTrue(setup.ckar.isChecked());
        assertEquals(View.GONE, setup.ckar.getVisibility());
        ((Spinner) setup.findViewById(R.id.simpleSpinner)).setSelection(6);
        idle();
        assertFalse(setup.ckar.isChecked());
        assertEquals(View.VISIBLE, setup.ckar.getVisibility());
        assertTrue(setup.ckit.isChecked());
        assertEquals("it", setup.mlang);
    }
}
