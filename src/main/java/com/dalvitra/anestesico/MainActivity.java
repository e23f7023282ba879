/*
 * Computes an anesthetic dosing summary from a weight typed by the user and the option checked in
 * a radio group, then hands it to ResultActivity. onCreate binds the views and registers a
 * listener that echoes the checked option's label into resultado. onClick maps the checked
 * option's id to three constants and calls calcular, which parses the weight and builds a Bundle
 * of formatted text and raw numbers. Analytics tracking starts in onCreate and stops in onStop,
 * and an interstitial loaded in onCreate is shown on resume once it is ready.
 */
package com.dalvitra.anestesico;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import java.text.DecimalFormat;

public class MainActivity extends ActionBarActivity {

	RadioGroup anestesico;
	Button calc;
	TextView resultado;
	EditText txtPeso;
	private AdView adView;
	Context context;
	Button btShare;

	private InterstitialAd interstitial;

	/**
	 * Writes the newly checked option's label into resultado, replacing any earlier result or
	 * warning text.
	 */
	RadioGroup.OnCheckedChangeListener onchange = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup radioGroup, int i) {
			RadioButton r = (RadioButton) findViewById(radioGroup
					.getCheckedRadioButtonId());
			String anes = (String) r.getText();
			resultado.setText(anes);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Loading starts here so that onResume can show the ad once isReady reports true.
		interstitial = new InterstitialAd(this,
				"ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		

		adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
		setContentView(R.layout.activity_main);

		// Paired with activityStop in onStop.
		EasyTracker.getInstance().activityStart(this);

		context = this;
		
		anestesico = (RadioGroup) findViewById(R.id.radio);
		calc = (Button) findViewById(R.id.btCalcular);
		resultado = (TextView) findViewById(R.id.resultado);
		txtPeso = (EditText) findViewById(R.id.editText);
		anestesico.setOnCheckedChangeListener(onchange);

		// exibe o sobre
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(getString(R.string.lb_sobre));
		alert.setMessage(getResources().getString(R.string.txt_sobre));
		alert.setNegativeButton("OK", null);
		// Runs on every onCreate, so the about dialog appears again whenever the activity is
		// recreated.
		alert.show();

	}

	public void onClick(View v) {
		// Only the calculate button leads to a calculation.
		if (v.getId() == calc.getId()) {
			String anes;
			try {
				Bundle b = null;
				// When nothing is checked, getCheckedRadioButtonId returns -1, this lookup yields
				// null and r.getText() throws, which the NullPointerException handler below
				// catches.
				RadioButton r = (RadioButton) findViewById(anestesico
						.getCheckedRadioButtonId());
				Log.i("Anestesico ", r.getId() + "");
				Log.i("Anestesico ", "2131165256");
				anes = (String) r.getText();

				// se nao preencheu o peso
				if (txtPeso.getText().equals("")
						|| txtPeso.getText().length() < 1) {
					anes = getString(R.string.lb_preencherpeso);
				} else {
					// Each case passes the option label and three constants; radioButton3 and
					// radioButton4 share the same constants, as do radioButton5 and radioButton6.
					switch (r.getId()) {
					case R.id.radioButton:
						b = calcular(anes, 7.0, 72, 500);
						break;
					case R.id.radioButton2:
						b = calcular(anes, 1.3, 9, 90);
						break;
					case R.id.radioButton3:
						b = calcular(anes, 4.4, 36, 300);
						break;
					case R.id.radioButton6:
						b = calcular(anes, 4.4, 54, 300);
						break;
					case R.id.radioButton4:
						b = calcular(anes, 4.4, 36, 300);
						break;
					case R.id.radioButton5:
						b = calcular(anes, 4.4, 54, 300);
						break;

					case R.id.radioButton7:
						b = calcular(anes, 6.0, 54, 400);
						break;

					default:
						break;
					}

					Intent i = new Intent(context, ResultActivity.class);
					i.putExtras(b);

					// Uses request code 1, with the Bundle from calcular as the intent's extras.
					startActivityForResult(i, 1);
				}
			} catch (NullPointerException e) {
				// Reached when no option is checked, so the message asks for both the weight and a
				// selection.
				anes = getString(R.string.lb_preencherpeso) + " "
						+ getString(R.string.lb_selecione);
			} catch (NumberFormatException e) {
				// Thrown by parseDouble in calcular for text that is not a number, such as a lone
				// ".".
				anes = getString(R.string.lb_preencherpeso);
			}
			// After a successful start this shows the option label; otherwise it shows the prompt
			// chosen above.
			resultado.setText(anes);
		}
	}

	/**
	 * Multiplies the parsed weight by dm, then divides that product by dmp for the lb_tubetes
	 * count; the same divisor turns max into the maximum count. Example: weight 10 with 1.3, 9 and
	 * 90 gives 13.00 mg, a count of 1.44 and a maximum of 10.00.
	 */
	private Bundle calcular(String sol, Double dm, int dmp, int max) {
		Double peso = Double.parseDouble(txtPeso.getText().toString());
		Double res = peso * dm;

		// The pattern has no required integer digit, so values under 1 print without a leading
		// zero, e.g. 0.5 as ".50".
		DecimalFormat df = new DecimalFormat("#,###.00");

		Bundle b = new Bundle();
		b.putString(
				"info",
				sol
						+ "\n"
						+ getString(R.string.lb_tubetes)
						+ " "
						+ getString(R.string.lb_maximo)
						+ df.format(1.0 * max / dmp)
						+ "\n"
						+ (getString(R.string.lb_dosagem)
								+ getString(R.string.lb_maximo) + max) + "mg\n");
		// The weight is appended unformatted through Double's toString, so 10 shows as "10.0".
		b.putString(
				"result",
				getString(R.string.lb_peso)
						+ ": "
						+ peso
						+ "\n"
						+ getString(R.string.lb_tubetes)
						+ ": "
						+ df.format(res / dmp)
						+ "\n"
						+ (getString(R.string.lb_dosagem) + ": " + df
								.format(res)) + "mg\n");
		// Raw numbers travel with the text; max is widened from int to double.
		b.putDouble("dos", res);
		b.putDouble("max", max);

		return b;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		boolean retorno = true;
		// Shows the same about dialog as onCreate; any other item is left to the superclass.
		if (item.getItemId() == R.id.action_settings) {
			retorno = true;
			AlertDialog.Builder alert = new AlertDialog.Builder(context);
			alert.setTitle(getString(R.string.lb_sobre));
			alert.setMessage(getResources().getString(R.string.txt_sobre));
			alert.setNegativeButton("OK", null);
			alert.show();
		} else {
			retorno = super.onOptionsItemSelected(item);
		}
		
		return retorno;
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.onStop();
		System.exit(0);
	}

	@Override
	protected void onResume() {
		
		// Checked before super.onResume; if the load started in onCreate has not finished, nothing
		// is shown.
		if (interstitial.isReady()) {
			interstitial.show();
		}
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Save UI state changes to the savedInstanceState.
		// This bundle will be passed to onCreate if the process is
		// killed and restarted.
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
