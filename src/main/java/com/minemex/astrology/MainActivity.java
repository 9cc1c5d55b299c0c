/*
 * Collects a letter and a table index from 0 to 31 and starts pagetwo with both as String extras.
 */
package com.minemex.astrology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * The launcher. The user types the first letter of a name and picks the index of pagetwo's
 * tables, and the button opens pagetwo with both as the String extras "edtxt" and "str".
 */
public class MainActivity extends Activity {
	EditText letter;
	NumberPicker number;
	Button go;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		letter=(EditText)findViewById(R.id.letter);
		number=(NumberPicker)findViewById(R.id.number);
		// pagetwo's five tables hold 32 entries each
		number.setMinValue(0);
		number.setMaxValue(31);
		go=(Button)findViewById(R.id.go);
		// The listener reads both widgets when the button is clicked, so the values sent are
		// whatever is shown at that moment.
		go.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i=new Intent(MainActivity.this,pagetwo.class);
				i.putExtra("edtxt", letter.getText().toString());
				// The index is sent as text, so the receiver must use getStringExtra and parse it;
				// picking 7 sends "7".
				i.putExtra("str", String.valueOf(number.getValue()));
				startActivity(i);
			}
		});
	}
}
