/*
 * Shows one saved word and its translation, chosen by the isimid extra of the launching intent,
 * and deletes that row after the user confirms. One database handle is opened in onCreate and kept
 * for the activity's lifetime. The delete dialog uses that handle, and onDestroy closes it. After
 * the delete, control moves to Goster.
 */
package com.welranix.eskk5.sozluk;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Kelimelerim extends AppCompatActivity {
    TextView kel;
    TextView cev;

    SQLiteDatabase database2;
    Button but;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kelimelerim);

        kel=findViewById(R.id.text1);

        cev=findViewById(R.id.text2);

        but=findViewById(R.id.silbuton);

        database2 = this.openOrCreateDatabase("kaydedici", MODE_PRIVATE, null);

        Intent intent = getIntent();
        String isim = intent.getStringExtra("info");
        // When the extra is absent, this falls back to id 1.
        int isimid = intent.getIntExtra("isimid",1);

        try {
            // id is the primary key, so the query matches at most one row. With no match, the loop
            // never runs and both text views keep their layout text.
            Cursor cursor = database2.rawQuery("SELECT * FROM kaydet  WHERE id= ?",new String[] {String.valueOf(isimid)});
            int k = cursor.getColumnIndex("kelime");
            int c = cursor.getColumnIndex("ceviri");

            while (cursor.moveToNext()) {
                kel.setText(cursor.getString(k));
                cev.setText(cursor.getString(c));
            }
            cursor.close();
        }
         catch (Exception e){}
    }

    @Override
    protected void onDestroy() {
        database2.close();
        super.onDestroy();
    }

    public void silOn(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.sil);
        builder.setMessage(R.string.silmek);
        // The negative button does nothing extra; the dialog closes by itself on either button.
        builder.setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id){

            }
        });

        builder.setPositiveButton(R.string.sil, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id){
                try {

                    Intent intent2 = getIntent();
                    String isim2 = intent2.getStringExtra("info");
                    // The id is read again from the same intent, so the row deleted is the one on
                    // screen.
                    int isimid2 = intent2.getIntExtra("isimid",1);

                    database2.execSQL("DELETE FROM kaydet WHERE id=?",new String[] {String.valueOf(isimid2)});

                }
                catch (Exception e){}
                // This navigation happens even if the delete threw. If a Goster instance is
                // already on the back stack, CLEAR_TOP finishes the activities above it, this one
                // included.
                Intent intent=new Intent(Kelimelerim.this,Goster.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        builder.show();

    }
}
