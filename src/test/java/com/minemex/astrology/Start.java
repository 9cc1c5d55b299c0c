/*
 * Drives the app through its real views rather than hand-built Intents, and shares pick and open
 * with AppTest.
 */
package com.minemex.astrology;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start with Robolectric as its host:
 * mvn -q test -Dtest=Start -Dletter=C -Dnumber=3
 * launches MainActivity, types the letter, picks the number, presses the button, opens pagetwo
 * with the Intent that MainActivity started, lets its five-second timer run out and prints the
 * reading.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Types the letter and picks the number on MainActivity, presses its button and returns the Intent it started. */
	static Intent pick(String letter, int number) {
		// setup runs create, start and resume, so the views exist and the click listener is set
		// before the fields are touched.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.letter)).setText(letter);
		((NumberPicker) main.findViewById(R.id.number)).setValue(number);
		main.findViewById(R.id.go).performClick();
		// Robolectric records started activities instead of launching them; this takes the one
		// queued by the click, or null if none was started.
		return shadowOf(main).getNextStartedActivity();
	}

	/** Opens pagetwo with that Intent and lets its five-second timer run out. */
	static pagetwo open(Intent intent) {
		pagetwo page = Robolectric.buildActivity(pagetwo.class, intent).setup().get();
		// Moving the main looper's clock five seconds ahead runs pagetwo's delayed work, so its
		// fields are filled when it is returned.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		return page;
	}

	@Test
	public void run() {
		// Without the properties, A and 0 are used; a non-numeric number fails in parseInt before
		// any activity is built.
		pagetwo page = open(pick(System.getProperty("letter", "A"), Integer.parseInt(System.getProperty("number", "0"))));
		for (EditText field : new EditText[] {page.namerepresent, page.lnum, page.lday, page.lcolor, page.pt, page.nt}) {
			// The hint serves as each line's label, followed by the field's text.
			System.out.println(field.getHint() + ": " + field.getText());
		}
	}
}
