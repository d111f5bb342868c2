/*
 * Works out how many rectangular plates are needed to cover a wall. Each press of the button reads
 * four text fields (wall height and width, plate height and width) and checks them with
 * validarCampos before any parsing. It then multiplies each pair into an area and shows either the
 * rounded-up plate count or an error in a dialog. The ad banner is loaded once, when the screen is
 * created.
 */
package br.com.alvavio.calculodeformas3d;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button btnCalcular = (Button) findViewById(R.id.btnCalcular);
        final TextView txtAlturaDaParede = (TextView) findViewById(R.id.txtAlturaDaParede);
        final TextView txtLarguraDaParede = (TextView) findViewById(R.id.txtLarguraDaParede);
        final TextView txtAlturaDaPlaca = (TextView) findViewById(R.id.txtAlturaDaPlaca);
        final TextView txtLarguraDaPlaca = (TextView) findViewById(R.id.txtLarguraDaPlaca);

        btnCalcular.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextView[] campos = {txtAlturaDaParede, txtLarguraDaParede, txtAlturaDaPlaca, txtLarguraDaPlaca};
                AlertDialog.Builder alerta = new AlertDialog.Builder(MainActivity.this);
                // Without the back-button or outside-touch dismissal, the dialog can only be
                // closed through the Ok button added below.
                alerta.setCancelable(false);

                // Parsing happens only after validation, so empty text never reaches
                // Double.parseDouble.
                if (validarCampos(campos)) {
                    double alturaParede = Double.parseDouble(txtAlturaDaParede.getText().toString());
                    double larguraParede =  Double.parseDouble(txtLarguraDaParede.getText().toString());
                    double alturaPlaca = Double.parseDouble(txtAlturaDaPlaca.getText().toString());
                    double larguraPlaca = Double.parseDouble(txtLarguraDaPlaca.getText().toString());

                    double parede = alturaParede * larguraParede;
                    double placa = alturaPlaca * larguraPlaca;

                    // The plate is checked before the wall, so when both areas are zero only the
                    // plate message is shown. A zero height or width gives an area of 0 and is
                    // rejected here, which also keeps the division below from dividing by zero.
                    if (placa <= 0) {
                        alerta.setTitle("Erro!");
                        alerta.setMessage("Sua placa deve ter altura e largura maior que 0(zero). ");
                    } else if (parede <= 0) {
                        alerta.setTitle("Erro!");
                        alerta.setMessage("Sua parede deve ter altura e largura maior que 0(zero). ");
                    } else {

                        // Partial plates are rounded up to whole plates. For example, a 2.5 x 3
                        // wall (7.5) with 1 x 2 plates (2) gives 3.75, shown as 4 Placas.
                        double total =  Math.ceil(parede / placa);
                        alerta.setTitle("Tamanho da parede: " + String.format("%.2f", parede) + " m\u00B2");
                        alerta.setMessage("Total de placas que voc\u00ea vai precisar: " + String.format("%.0f", total) + " Placas");
                    }
                } else {
                    alerta.setTitle("Erro!");
                    alerta.setMessage("Preencha os campos corretamente");
                }
                // The listener body is empty because pressing the button already dismisses the
                // dialog.
                alerta.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

                alerta.create().show();
            }


            /**
             * Valida os campos e verifica se tem algum valor não informado
             * ou que comece ou termine com ponto
             *
             * @param campos
             * @return  boolean
             */
            protected boolean validarCampos(TextView[] campos) {

                // Stops at the first failing field and returns false.
                for (TextView campo : campos) {
                    String str = campo.getText().toString();
                    int tamanho = str.length();

                    // The empty check must come first, since substring(0, 1) on an empty string
                    // would throw. Values such as ".5" or "5." are rejected.
                    if (str.equals("") || str.substring(0, 1).equals(".") || str.substring(tamanho -1).equals(".")) {
                        return false;
                    }
                }

                return true;
            }
        });
    }
}
