/*
 * Checks under Robolectric the path from MainActivity to pagetwo: the extras sent, the reading
 * shown after the timer, an empty letter, leaving early, sharing a PNG and going back. Most tests
 * build their Intent through Start.pick, so they see the same extras the button sends. They open
 * the page through Start.open, which advances the main looper five seconds so the delayed work has
 * run before any assertion.
 */
package com.minemex.astrology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void startOpensPageTwoWithTheLetterAndNumber() {
		Intent intent = Start.pick("c", 7);
		assertEquals(pagetwo.class.getName(), intent.getComponent().getClassName());
		assertEquals("c", intent.getStringExtra("edtxt"));
		assertEquals("7", intent.getStringExtra("str"));
	}

	@Test
	public void readingFillsNameNumberAndTables() {
		// Letter C with index 3 is expected to give name number 3 and the Sun, Black and trait
		// entries checked below.
		pagetwo page = Start.open(Start.pick("C", 3));
		assertTrue(page.namerepresent.getText().toString().startsWith("Hello , Your Name number is 3."));
		assertEquals("3", page.lnum.getText().toString());
		assertEquals("Sun", page.lday.getText().toString());
		assertEquals("Black", page.lcolor.getText().toString());
		assertEquals("Sociablility,optimism, teaching, politics, leadership", page.pt.getText().toString());
		assertEquals("Laginess, stagnation, pessimism", page.nt.getText().toString());
	}

	@Test
	public void emptyLetterGivesNameNumberOne() {
		// An empty field must still open the page without failing; the expected name number is
		// then 1.
		pagetwo page = Start.open(Start.pick("", 0));
		assertTrue(page.namerepresent.getText().toString().startsWith("Hello , Your Name number is 1."));
	}

	@Test
	public void leavingWithinFiveSecondsStopsTheTimerAndDismissesTheDialog() {
		ActivityController<pagetwo> controller = Robolectric.buildActivity(pagetwo.class, Start.pick("a", 0)).setup();
		pagetwo page = controller.get();
		// The activity is torn down before the clock moves, so the five-second task is still
		// pending. The later idleFor proves it was removed, because namerepresent stays empty.
		controller.pause().stop().destroy();
		assertFalse(page.pd.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("", page.namerepresent.getText().toString());
	}

	@Test
	public void shareSavesThePngAndOpensTheChooser() throws IOException {
		pagetwo page = Start.open(Start.pick("a", 0));
		page.findViewById(R.id.button1).performClick();
		File file = new File(Environment.getExternalStorageDirectory(), "Astrology/Astrology.png");
		byte[] head = new byte[4];
		try (FileInputStream in = new FileInputStream(file)) {
			// Only four bytes are read: a PNG file begins with byte 0x89 followed by the ASCII
			// letters P, N, G.
			in.read(head);
		}
		assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share Intent in EXTRA_INTENT, so its action, type and stream Uri
		// are checked on that inner Intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backOpensMainActivityAndFinishes() {
		pagetwo page = Start.open(Start.pick("a", 0));
		page.findViewById(R.id.button2).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		// isFinishing is true once finish has been called, so this proves that back both starts
		// MainActivity and closes pagetwo.
		assertTrue(page.isFinishing());
	}
}
