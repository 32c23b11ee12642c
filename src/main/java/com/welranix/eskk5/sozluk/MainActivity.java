/*
 * Entry screen whose three click handlers each start one activity: Ekle for adding a word, Goster,
 * and Sor for the quiz. The handlers take the clicked View only to match the click-handler
 * signature and do not read it.
 */
package com.welranix.eskk5.sozluk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity  {

    Button ekle;
    Button goster;
    Button sor;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ekle=findViewById(R.id.eklebutonu);

        goster=findViewById(R.id.gosterbutonu);

        sor=findViewById(R.id.sorbutonu);
    }


    public void ekleOn(View view){
        // The application context is enough here, since only an explicit component is started.
        Intent intent = new Intent(getApplicationContext(), Ekle.class);
        startActivity(intent);
    }

    public void gosterOn(View view){
        Intent intent = new Intent(getApplicationContext(), Goster.class);
        startActivity(intent);

    }
    public void sorOn(View view){
        Intent intent = new Intent(getApplicationContext(), Sor.class);
        startActivity(intent);
    }
}
