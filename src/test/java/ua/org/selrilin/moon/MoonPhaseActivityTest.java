/*
 * Checks the Moon phase app through the Android views it shows. Tests read the screen by walking
 * the view tree, click buttons found by their text and idle the main looper so posted work runs
 * before reading again; one test calls moon directly for fixed dates.
 */
package ua.org.selrilin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(LwuitRunner.class)
public class MoonPhaseActivityTest {

    /**
     * A field initializer: JUnit makes a new instance per test, so each test, and Start, gets its
     * own activity already created, started and resumed.
     */
    Activity activity = Robolectric.buildActivity(MoonPhaseActivity.class).setup().get();

    List<View> views() {
        List<View> all = new ArrayList<>(List.of(activity.findViewById(android.R.id.content)));
        // The list grows while it is read, so this is a breadth-first walk: content frame,
        // ScrollView, LinearLayout, then its children in order.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup g) for (int j = 0; j < g.getChildCount(); j++) all.add(g.getChildAt(j));
        }
        return all;
    }

    /**
     * Buttons extend TextView, so their labels are included; a label with empty text leaves an
     * empty field, hence the '||' in the patterns.
     */
    String screen() {
        return views().stream().filter(v -> v instanceof TextView)
            .map(v -> ((TextView) v).getText()).collect(Collectors.joining("|"));
    }

    void click(String command) {
        // get() throws NoSuchElementException when no shown button has exactly this text.
        views().stream().filter(v -> v instanceof Button && command.equals(((Button) v).getText())).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertAirpushStarted() {
        assertTrue(ShadowLog.getLogsForTag("Airpush").toString().contains("YOUR_AIRPUSH_APP_ID"));
    }

    @Test
    public void launchShowsTodaysMoonThemedAndStartsAirpush() {
        String title = String.format("Moon phase (%1$td-%1$tm-%1$tY)", new java.util.Date());
        // \Q and \E make the title's parentheses literal; the empty field after Age is the icon
        // label.
        assertTrue(screen(), screen().matches("\\Q" + title + "\\E\\|Phase: .+ Age: \\d+\\|\\|Constellation: \\w+\\|Exit\\|Change date\\|About"));
        // Index 5 is that empty label, after content frame, ScrollView, LinearLayout, title and
        // phase line; element 1 of getCompoundDrawables is the top drawable, where Label puts its
        // icon.
        assertNotNull(((TextView) views().get(5)).getCompoundDrawables()[1]);
        // Index 1 is the ScrollView, which Form.show paints with the theme's bgColor.
        assertEquals(0xFF101018, ((ColorDrawable) views().get(1).getBackground()).getColor());
        assertAirpushStarted();
    }

    @Test
    public void changeDateThenOkShowsThePickedDay() {
        click("Change date");
        // Months count from 0, so 0 is January; updateDate fires the listener through which
        // Calendar stores the picked day.
        for (View v : views()) if (v instanceof DatePicker p) p.updateDate(2024, 0, 25);
        click("Ok");
        assertTrue(screen(), screen().startsWith("Moon phase (25-01-2024)|Phase: FULL Age: 14||Constellation: Cancer|"));
    }

    @Test
    public void changeDateThenBackLeavesTheFormUnchanged() {
        String before = screen();
        click("Change date");
        click("Back");
        assertEquals(before, screen());
    }

    @Test
    public void aboutShowsTheAuthorUntilItsTimeout() {
        String before = screen();
        click("About");
        assertTrue(screen(), screen().contains("Author:\nAlex Sample."));
        // Advances the looper clock so the previous form's show, posted with the dialog's timeout,
        // runs; this needs that timeout to be at most five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(before, screen());
    }

    @Test
    public void exitFinishesTheActivity() {
        click("Exit");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bootStartsAirpush() {
        // Drops the log left by the launch in the field initializer, so only the broadcast can
        // satisfy the check.
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertAirpushStarted();
    }

    @Test
    public void phaseNamesWrapYearShiftAndConstellationEnds() {
        for (String day : new String[] {"10-03-2024 NEW Pisces", "09-03-2024 NEW Aquarius", "12-03-2024 Waxing crescent Pisces",
            "13-03-2024 Waxing crescent Aries", "16-03-2024 First quarter Taurus", "19-03-2024 Waxing gibbous Gemini",
            "25-03-2024 FULL Virgo", "27-03-2024 Waning gibbous Virgo", "31-03-2024 Last quarter Scorpio",
            "05-03-2024 Waning crescent Sagittarius", "06-01-2000 NEW Sagittarius"}) {
            moon m = new moon();
            String[] d = day.split("[- ]");
            m.D = Integer.parseInt(d[0]);
            m.M = Integer.parseInt(d[1]);
            m.Y = Integer.parseInt(d[2]);
            m.phase();
            // substring(0, 11) keeps the date and its space, e.g. '10-03-2024 ', so only Phase and
            // Zodiac are compared, two-word phase names included.
            assertEquals(day, day.substring(0, 11) + m.Phase + " " + m.Zodiac);
        }
    }
}
