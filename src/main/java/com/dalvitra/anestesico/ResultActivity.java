/*
 * Shows a computed dose: puts the intent's result and info strings in two text views and paints
 * result red when extra dos exceeds extra max.
 */
package com.dalvitra.anestesico;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

public class ResultActivity extends ActionBarActivity {

	TextView result;
	TextView info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);

		result = (TextView) findViewById(R.id.result);
		info = (TextView) findViewById(R.id.info);

		// Extras must be present, since getExtras gives null without them; a missing dos or max
		// reads as 0.0.
		Bundle b = getIntent().getExtras();
		result.setText(b.getString("result"));
		info.setText(b.getString("info"));

		// dose acima da maxima em vermelho
		if (b.getDouble("dos") > b.getDouble("max")) {
			result.setTextColor(Color.RED);
		}
	}
}
