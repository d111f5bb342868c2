/*
 * Robolectric tests type into MainActivity's four input fields, click its calculate button and
 * check the AlertDialog that results. Each calcular call starts a fresh activity, fills wall
 * height, wall width, plate height and plate width in that order, and returns the latest dialog
 * for assertDialogo to compare by title and message.
 */
package br.com.alvavio.calculodeformas3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Needs at least four values, which are matched to the ids array by position.
     */
    private AlertDialog calcular(String... valores) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] ids = {R.id.txtAlturaDaParede, R.id.txtLarguraDaParede, R.id.txtAlturaDaPlaca, R.id.txtLarguraDaPlaca};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) activity.findViewById(ids[i])).setText(valores[i]);
        }
        activity.findViewById(R.id.btnCalcular).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void assertDialogo(String titulo, String mensagem, AlertDialog dialogo) {
        assertEquals(titulo, shadowOf(dialogo).getTitle().toString());
        assertEquals(mensagem, shadowOf(dialogo).getMessage().toString());
    }

    @Test
    public void calculaAreaEPlacasArredondandoParaCima() {
        // The wall is 2 × 3 = 6 m² and a plate is 0.5 × 0.7 = 0.35 m², so 6 / 0.35 ≈ 17.14, which
        // rounds up to 18 plates.
        AlertDialog dialogo = calcular("2", "3", "0.5", "0.7");
        assertDialogo("Tamanho da parede: 6.00 m\u00B2", "Total de placas que voc\u00ea vai precisar: 18 Placas", dialogo);
        assertFalse(shadowOf(dialogo).isCancelable());
    }

    @Test
    public void recusaCampoVazioOuComPontoNasPontas() {
        // Only plate width gets each bad value, so the error can come from that field alone.
        for (String invalido : new String[] {"", ".5", "5."}) {
            assertDialogo("Erro!", "Preencha os campos corretamente", calcular("2", "3", "1", invalido));
        }
    }

    @Test
    public void recusaAreaZeroDaPlacaAntesDaParede() {
        // Wall height and plate height are both zero here, yet the plate message is expected, so
        // the plate check runs first.
        assertDialogo("Erro!", "Sua placa deve ter altura e largura maior que 0(zero). ", calcular("0", "3", "0", "1"));
        assertDialogo("Erro!", "Sua parede deve ter altura e largura maior que 0(zero). ", calcular("0", "3", "1", "1"));
    }
}
