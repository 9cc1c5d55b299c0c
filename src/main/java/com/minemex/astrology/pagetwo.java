/*
 * Shows a result page that waits five seconds behind a progress dialog and then fills six text
 * fields from two intent extras. A letter extra picks one of 26 paragraphs, and a numeric extra
 * picks one row across five parallel 32-entry tables: lucky colour, day and number, plus positive
 * and negative traits. The share button draws the result layout into a PNG on external storage and
 * offers it through a send chooser. The back button opens MainActivity and closes this page. The
 * ad object, dialog and timer are fields because the lifecycle methods further down need them.
 */
package com.minemex.astrology;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Activity that holds the lookup tables and the widgets they fill; every table is read only inside
 * the timer's onFinish.
 */
public class pagetwo extends pageone {
	/**
	 * share saves and sends a picture of the result; back returns to MainActivity.
	 */
	Button share,back;
	/**
	 * Output fields: namerepresent gets the letter paragraph, lnum the lucky number, lday the day,
	 * lcolor the colour, pt the positive traits and nt the negative traits.
	 */
	EditText namerepresent,lnum,lday,lcolor,pt,nt;
	/**
	 * First of five parallel tables (day, number, colour, positive, negative), each with 32
	 * entries. The same "str" index reads one entry from each, so every index from 0 to 31 forms
	 * one complete profile, and any edit must keep the tables aligned.
	 */
	final String [] luckyday={"Tue","Fri","Sat","Sun","Mon", "Tue","Wed","Tue","Fri","Sat","Mon","Tue","Fri", "Sat"
			,"Fri","Fri", "Mon","Sun","Sat","Fri","Tue","Mon","Sun","Sat" , "Fri","Tue","Thu","Mon","Sat","Sun","Fri","Tue" 
	};
	/**
	 * Lucky numbers, read at the same index as luckyday; for example, index 7 gives 1.
	 */
	final int [] luckynumber={2, 5, 6, 3, 6, 8, 9, 1, 2, 3,3,4,5, 6, 8, 8, 7,6,5,1,2,3,4,7, 1,6,9,6,8,7,1,5};
	/**
	 * Colour names for the shared index; index 7 gives "Red".
	 */
	final String [] luckycolor={"Pink","White","Blue","Black","Mixed Color","Blue","Green","Red","Yellow","White",
			"Pink","Gray","Purple","Yellow","Cream" ,"Cream","Gray" ,"Gray"  , 					"Pink","White","Red","Green","Blue","Mixed Color","Cream","Pink","Blue","Gray","Blue","White" ,"Yellow","Green" 
	};
	/**
	 * Positive trait lists; several rows repeat so that each of the 32 indexes still has an entry.
	 */
	final String [] positive={"Occultism, mental analysis, Research, Spirituality, study", 
			"Originality, leadership, ambition, progress, official",
			"Harmony, co-operation,diplomacy,affection, expression",
			"Sociablility,optimism, teaching, politics, leadership",
			"Practicality, economy, organisation, loyalty, discovery",
			"Dynamism, energy, courage, brotherhood, action",
			"Executive ability, judgement, union-leadership, patience",
			"Domesticity, artistic, fine tastes, teaching, responsibility",
			"Versatality, mental curiosity, travel, business, teaching,law",
			"Harmony, co-operation,diplomacy,affection, expression",
			"Originality, leadership, ambition, progress, official",
			"Dynamism, energy, courage, brotherhood, action",
			"Executive ability, judgement, union-leadership, patience",
			"Practicality, economy, organisation, loyalty, discovery",
			"Sociablility,optimism, teaching, politics, leadership",
			"Occultism, mental analysis, Research, Spirituality, study", 
			"Domesticity, artistic, fine tastes, teaching, responsibility",
			"Versatality, mental curiosity, travel, business, teaching,law",
			"Harmony, co-operation,diplomacy,affection, expression",
			"Originality, leadership, ambition, progress, official",
			"Dynamism, energy, courage, brotherhood, action",
			"Executive ability, judgement, union-leadership, patience",
			"Practicality, economy, organisation, loyalty, discovery",
			"Sociablility,optimism, teaching, politics, leadership",
			"Occultism, mental analysis, Research, Spirituality, study", 
			"Domesticity, artistic, fine tastes, teaching, responsibility",
			"Versatality, mental curiosity, travel, business, teaching,law",
			"Harmony, co-operation,diplomacy,affection, expression",
			"Originality, leadership, ambition, progress, official",
			"Dynamism, energy, courage, brotherhood, action",
			"Executive ability, judgement, union-leadership, patience",
			"Versatality, mental curiosity, travel, business, teaching,law"
	};
	/**
	 * Negative trait lists, aligned row for row with positive; index 7 gives "Carelessness,
	 * changeability, restlessness".
	 */
	final String [] negative={"Selfishness, laziness, destruction", 
			"Sarcasm, coldness, sensitiveness", 
			"Timidity, vacillation, tactless",
			"Laginess, stagnation, pessimism",
			"Restriction, unconventional, sternness",
			"Inability, slowness, postponement",
			"Inferiority, anger, impatience",
			"Carelessness, changeability, restlessness",
			"Luxurious,false pride, high desire",
			"Sarcasm, coldness, sensitiveness",
			"Inability, slowness, postponement",
			"Inferiority, anger, impatience",
			"Selfishness, laziness, destruction",
			"Timidity, vacillation, tactless",
			"Restriction, unconventional, sternness",
			"Carelessness, changeability, restlessness",
			"Luxurious,false pride, high desire",
			"Laginess, stagnation, pessimism", 
			"Sarcasm, coldness, sensitiveness",
			"Inability, slowness, postponement",
			"Inferiority, anger, impatience",
			"Selfishness, laziness, destruction",
			"Timidity, vacillation, tactless",
			"Restriction, unconventional, sternness",
			"Carelessness, changeability, restlessness",
			"Luxurious,false pride, high desire",
			"Laginess, stagnation, pessimism", 
			"Sarcasm, coldness, sensitiveness",
			"Inability, slowness, postponement",
			"Inferiority, anger, impatience",
			"Selfishness, laziness, destruction",
			"Inferiority, anger, impatience"
	};
	/**
	 * Paragraphs chosen by the letter's position in the alphabet rather than by the "str" index,
	 * so this table has 26 entries instead of 32.
	 */
	final String [] text={
			"Hello , Your Name number is 1.It indicates that you are ambitious and independent with a creative bent of mind. You will excel in professions where managerial qualities are required. You will see any work completed. You are worried about name and fame and do not yield to flattery. You want to lead others and do not want to follow. You will excuse others if they bend before you.",
			"Hello , Your Name number is 2.It indicates that you are romantic, emotional, imaginative and inventive. You love to change and this leads to frequent travels.  You change your decisions. You like good food and drinks. You will have two sources of income. You will earn name and fame elsewhere outside your native place.  You are family- oriented and respect old customs."
			,"Hello , Your Name number is 3.This number indicates that idealism, religion, expansion and optimism. You can easily spot any deception and dishonesty. You feel responsible in your work. You are a leader and good organizer. You do not want to be a subordinate to others. You will excel in a government sector where power and authority is important."
			,"Hello , Your Name number is 4.This number indicates that you view everything from an opposite angle. This mentality wil	l make secrete enemies for you. You will concentrate more on future than on present. You are unconventional and become a revolutionist. You excel in mathematics and law. You are more prone to skin diseases."
			,"Hello , Your Name number is 5.It indicates versatility and communication. You will have skill in different subjects and very tactful in your speech. You are calculative in spending money. You love commerce, finance and banking related subjects. Since your analysis will be generally correct, you will excel in stock exchange and shares."
			,"Hello , Your Name number is 6.It indicates magnetism and love You like to dress neatly and attractive to others. You are soft with sweet voice. You involve into love affairs and spend money on luxurious articles. You are fit for professions where artistic nature involved. You should control jealousy."
			,"Hello , Your Name number is 7.This number indicates spirituality, mystery and sensitivity. You are sympathetic to the feelings of others. Your dreams often come true. You have interest in mysterious things like gods and devils. Your philosophical outlook will become an obstacle in earning money. You love reading books and enjoy indoor sports."
			,"Hello , Your Name number is 8.It indicates patience and duty. You are misunderstood most often by others. You have a warm heart but you appear cold and undemonstrative to others. You will see either great failures or great success in your life. You maintain limitations in every thing. Your spouse will have a dominating nature."
			,"Hello , Your Name number is 9.This number represents stubborn nature, courage and aggressiveness. You are action-oriented and do not want to waste time in thinking. You are straight forward and you do not care even your superiors. You feel life is a battle and hence you make enemies quickly. You should control your anger and be diplomatic."
			,"Hello , Your Name number is 10.This number is a symbol of warnings of hidden dangers, trial and treachery from others. You will face difficulty in uniting many separated things. There would be conflict in every sphere of life. There would be a third party involvement in your personal affairs which ruin your life."
			,"Hello , Your Name number is 11.The symbolism of this number is suffering and anxiety of mind. You should be alert in every situation and beware of false flattery from others. You will become victim of others' misdeeds. You will suffer from emotional stress and mental anguish as a result of bitter lessons you will learn."
			,"Hello , Your Name number is 12.This number indicates change of plans, place and regeneration of new ideas. It is a symbol of power which if wrongly used will wreak destruction upon itself. Unknown and sudden misfortunes will fall on you. Financial loss and ill health are indicated."
			,"Hello , Your Name number is 13.It indicates danger from natural forces such as storms, water, air, fire etc. You will have success in communication, writing, publishing and all media related matters. You will lose in betting, speculation and stock market. "
			,"Hello , Your Name number is 14.It represents magic and mystery. You will talk convincingly. You love music, art and drama. You can obtain money, gifts and favors from others. Do not use your mystical powers for selfish purpose. With them, you can bring great happiness to others."
			,"Hello , Your Name number is 15.This number indicates danger of accidents and the defeat of one's plans. If you follow your inner voice, you can escape from dangers. You may reach top most position in your profession, but there would be sudden fall from that position. You should heed the warning signs and plan the things to avoid misfortunes."
			,"Hello , Your Name number is 16.It is a spiritual number that represents love and peace. Worldly difficulties will not touch you and finally your soul will rise to higher planes. Always try to help others. People will slowly realize your philanthropic nature. Your name will live after you for a long time."
			,"Hello , Your Name number is 17.It indicates tensions and quarrels. You will involve into bitter quarrels with others. There is a warning of dangers and treachery from others. There may be accidents from air, fire and storms. Do not try to make money through wars or revolutionary methods."
			,"Hello , Your Name number is 18.This number is regarded as fortunate and extremely favorable. You will be successful in all of your endeavors. Happiness and honor will be yours. There are chances of reaching to top position in your career. There may be benefits from Government people and projects."
			,"Hello , Your Name number is 19.It represents the awakening of new purpose, new plans and new ambitions. There would be delays and obstacles in your undertakings. You should take the help of your mind to achieve success. Gods will help you, so have faith. But there may be dissatisfaction in monetary gains."
			,"Hello , Your Name number is 20.It promises general success, advancement, honors and awards. Even though there is a struggle, you will gain victory at the end. You will have elevation in your career and life. You will have sweet speech, active thinking and a magnetic personality."
			,"Hello , Your Name number is 21.This number indicates a person who cannot resist the attacks from others. You will trust in people who are not trust-worthy. This leads to backstabbing and cheating. Even though, you are a good person, people will try to throw stones against you. So, be watchful."
			,"Hello , Your Name number is 22.This number represents success by the help of friends and superiors. There will be good communication. You will receive all kinds of prosperity and wealth. You can make your plans successful with the cooperation of people in high position."
			,"Hello , Your Name number is 23.It is a favorable number to enjoy success and luxuries in life. You will receive help from people in high position. There will be gains through love and the opposite sex. You will have original thoughts, good logic and eloquent speech. There may be fickle mindedness."
			,"Hello , Your Name number is 24.This number promises authority, power and command. You will receive great rewards in your work. Your creative ability and imagination will give you success. You should control short temper and try to keep your mind peaceful."
			,"Hello , Your Name number is 25.This number is full of contradiction. You can not take wise decisions and hence you will meet with failures. You may face losses through trust in others, powerful opposition from enemies and competitors in business. Court litigations are also indicated."
			,"Hello , Your Name number is 26.This number represents a lonely and isolated person. You may be a genius with high intelligence but you can not get material success. There may be some revolutionary ideas which will not materialize. You will have difficulties in profession and there may be loss of prestige" };
	/**
	 * Lowercase alphabet in order; a letter's position here is the index used into text.
	 */
	final String[] letter={"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z" };
	/**
	 * Kept as a field so both onFinish and onDestroy can dismiss it.
	 */
	ProgressDialog pd;
	/**
	 * Kept as a field so onDestroy can cancel a countdown that is still running.
	 */
	CountDownTimer timer;
	/**
	 * Created in onCreate and sent the resume and pause events below.
	 */
	StartAppAd startAppAd ;
	/**
	 * Builds the page, starts the ad, shows the dialog and starts the five-second timer that fills
	 * in the results, then wires the two buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Starts the ad SDK before the ad object is created and used a few lines below.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		
		setContentView(R.layout.activity_two);
		// Loads and shows an ad as soon as the page is created, before any results appear.
		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();
		startAppAd.showAd();
		// Each field gets the same font from the app's assets, and each call loads the typeface
		// from the asset again.
		namerepresent=(EditText)findViewById(R.id.editText1);
		namerepresent.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"));

		lnum=(EditText)findViewById(R.id.EditText04);
		lnum.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"));

		lday=(EditText)findViewById(R.id.editText2);
		lday.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"));

		lcolor=(EditText)findViewById(R.id.EditText01);
		lcolor.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"));

		pt=(EditText)findViewById(R.id.EditText02);
		pt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"));

		nt=(EditText)findViewById(R.id.EditText03);
		nt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"));
		back=(Button)findViewById(R.id.button2);
		share=(Button)findViewById(R.id.button1);
		// show returns a dialog that is already on screen; it stays up until onFinish or onDestroy
		// dismisses it.
		pd=ProgressDialog.show(pagetwo.this, "Processing", "Please wait...");

		// Show the results after the progress dialog has been up for five seconds
		timer=new CountDownTimer(5000, 1000){

			// Nothing happens on each one-second tick; only the end of the five seconds matters.
			@Override
			public void onTick(long arg0) {
			}

			@Override
			public void onFinish() {
				// Dismisses the dialog only if it is still on screen when the countdown ends.
				if (pd.isShowing()) {
					pd.dismiss();
				}
				String character;
				// Stays 0 when nothing matches, so any unmatched input shows the name-number-1
				// paragraph.
				int letterIndex = 0;
				// Find the position of the entered letter in the alphabet
				for(int i=0;i<letter.length;i++){
					// Reads the "edtxt" extra again on each pass; it must be present and hold a
					// String, or the cast or the comparison fails.
					character=(String) getIntent().getExtras().get("edtxt");
					System.out.println("charater="+character);
					// The comparison ignores case, so "B" and "b" both give 1. A longer value such
					// as "ab" never matches and falls back to 0.
					if(character.equalsIgnoreCase(letter[i])){
						letterIndex=i;
						break;
					}
				}
				// "str" must be decimal text from 0 to 31, the index range of the five tables.
				// Non-numeric text makes parseInt throw NumberFormatException, and a larger number
				// fails on the array read.
				String indexText = (String) getIntent().getExtras().get("str");
				int index = Integer.parseInt(indexText);
				// Example: with "str" = "7", this shows Red, Tue and 1, with the "Domesticity…"
				// and "Carelessness…" trait lists.
				String color=luckycolor[index];
				String day=luckyday[index];
				String positiveText=positive[index];
				String negativeText=negative[index];
				int num=luckynumber[index];
				lcolor.setText(color);
				lday.setText(day);
				// Appending "" turns the int into text; passing a bare int to setText would be
				// read as a string resource id.
				lnum.setText(num+"");
				pt.setText(positiveText);
				nt.setText(negativeText);
				// text and letter both hold 26 entries, so letterIndex (0 to 25) always lands in
				// range. text[i] describes name number i+1.
				namerepresent.setText(text[letterIndex]);
			}
		}.start();

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Take screenshot
				LinearLayout screen=(LinearLayout)findViewById(R.id.linear); 
				screen.setBackgroundResource(R.drawable.bgone);
				screen.setDrawingCacheEnabled(true);
				screen.buildDrawingCache(true);
				int width = screen.getWidth();
				int height = screen.getHeight();  
				// The bitmap matches the layout's current size at 4 bytes per pixel; a 1080×1920
				// layout needs about 8.3 MB.
				Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bmp);   
				// Draws the whole layout and its children into the bitmap through the canvas.
				screen.draw(canvas);

				// Save to external storage
				File sdCard = Environment.getExternalStorageDirectory();
				// When storage can't be written, nothing is saved, no chooser opens and no message
				// appears; only the reset below runs.
				if (sdCard.canWrite()) {
					File sddir = new File(sdCard,"Astrology");   
					// mkdirs also returns false when the folder already exists, and that result is
					// ignored.
					sddir.mkdirs();  
					File file = new File(sddir,"Astrology.png");
					// Removing the old file means each share replaces the same Astrology.png
					// instead of adding a new one.
					if (file.exists())
					{
						file.delete();
					}
					try
					{
						file.createNewFile();
						FileOutputStream f = new FileOutputStream(file);
						// PNG is lossless, so the quality value 100 has no effect here.
						bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
						// The stream is closed before the share intent is built, so the file is
						// fully written when another app opens it.
						f.close();

						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("image/*");
						// The stream extra carries a file Uri that points at the PNG just written.
						i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
						// The chooser makes the user pick a target app on every share, even if a
						// default is set.
						startActivity(Intent.createChooser(i, "Share Image!"));
					} 
					catch (IOException e)
					{
						// When writing fails, the chooser is not opened and the user is told. The
						// background reset below still runs because it sits outside the try.
						e.printStackTrace();
						Toast.makeText(pagetwo.this, "Could not save the image", Toast.LENGTH_SHORT).show();
					}
				} 

				// Runs on every path, so the layout ends up transparent after any share attempt,
				// whatever its background was before.
				screen.setDrawingCacheEnabled(false);
				screen.setBackgroundColor(android.graphics.Color.TRANSPARENT);
			}
		});

		back.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The listener is attached only to button2, so this case always matches.
				switch(v.getId()){
				case R.id.button2:
					Intent i=new Intent(pagetwo.this,MainActivity.class);
					startActivity(i);
					// Closing this page means going back from MainActivity doesn't return to an
					// old result.
					finish();
					break;

				}
			}});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Passes the resume event on so the ad object follows the page lifecycle.
		startAppAd.onResume();		
	}

	@Override
	public void onPause(){
		super.onPause();
		// Passes the pause event on to the ad object, matching onResume.
		startAppAd.onPause();	
	}

	@Override
	protected void onDestroy() {
		// Leaving or rotating within five seconds must not leak the dialog or let the timer fill a
		// dead page.
		timer.cancel();
		pd.dismiss();
		super.onDestroy();
	}

}
