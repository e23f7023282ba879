/*
 * Drives MainActivity under Robolectric by typing a weight, clicking an anesthetic radio button
 * and then the calculate button, and reads either the message view or the intent it starts, which
 * is then used to build ResultActivity. It also checks the about dialog that opens at launch and
 * again from the menu.
 */
package com.dalvitra.anestesico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance for each test, so every test gets a freshly created and
	 * resumed activity whose about dialog is already showing.
	 */
	MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * An anesthetic of 0 clicks no radio button, so the calculation runs with none chosen.
	 */
	String calcular(String peso, int anestesico) {
		a.txtPeso.setText(peso);
		if (anestesico != 0) {
			a.findViewById(anestesico).performClick();
		}
		a.calc.performClick();
		return a.resultado.getText().toString();
	}

	void sobreAberto() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(a.getString(R.string.lb_sobre), shadowOf(d).getTitle());
		assertEquals(a.getString(R.string.txt_sobre), shadowOf(d).getMessage());
	}

	@Test
	public void inicioMostraTelaESobre() {
		assertTrue(a.txtPeso.isShown());
		assertEquals(7, a.anestesico.getChildCount());
		assertEquals("Calcular", a.calc.getText().toString());
		sobreAberto();
	}

	@Test
	public void escolherAnestesicoMostraNome() {
		a.findViewById(R.id.radioButton2).performClick();
		assertEquals("Bupivacaína 0,5%", a.resultado.getText().toString());
	}

	@Test
	public void calcularSemPesoOuSemAnestesicoPede() {
		// With no anesthetic chosen, both prompts come back joined by a space; an empty weight and
		// a lone dot both count as no weight.
		assertEquals(a.getString(R.string.lb_preencherpeso) + " " + a.getString(R.string.lb_selecione),
				calcular("70", 0));
		assertEquals(a.getString(R.string.lb_preencherpeso), calcular("", R.id.radioButton));
		assertEquals(a.getString(R.string.lb_preencherpeso), calcular(".", R.id.radioButton));
	}

	@Test
	public void menuSobreAbreDeNovo() {
		AlertDialog inicio = ShadowAlertDialog.getLatestAlertDialog();
		Menu menu = new RoboMenu(a);
		assertTrue(a.onCreateOptionsMenu(menu));
		assertTrue(a.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
		// A different latest dialog shows that the menu opens a new dialog rather than finding the
		// one from launch.
		assertNotSame(inicio, ShadowAlertDialog.getLatestAlertDialog());
		sobreAberto();
	}

	ResultActivity resultado(String peso) {
		calcular(peso, R.id.radioButton);
		// Building ResultActivity from the intent MainActivity actually fired lets the test check
		// the extras it passed.
		Intent i = shadowOf(a).getNextStartedActivity();
		return Robolectric.buildActivity(ResultActivity.class, i).setup().get();
	}

	@Test
	public void resultadoMostraDoseETubetesEMarcaExcesso() {
		ResultActivity r = resultado("70");
		// The expected figures imply 7 mg per kg and 72 mg per tubete: 70 kg gives 490 mg, and
		// 490/72 ≈ 6.81. Since 490 is under the 500 mg maximum, the text stays uncoloured, while
		// 100 kg gives 700 mg and turns red.
		assertEquals("Peso (kg): 70.0\nTubetes: 6.81\nDose: 490.00mg\n", r.result.getText().toString());
		assertEquals("Articaína 4%\nTubetes  máx.: 6.94\nDose máx.: 500mg\n", r.info.getText().toString());
		assertNotEquals(Color.RED, r.result.getCurrentTextColor());

		r = resultado("100");
		assertTrue(r.result.getText().toString().contains("Dose: 700.00mg"));
		assertEquals(Color.RED, r.result.getCurrentTextColor());
	}
}
