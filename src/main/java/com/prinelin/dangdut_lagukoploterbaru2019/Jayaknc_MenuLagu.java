package com.prinelin.dangdut_lagukoploterbaru2019;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu that Jayaknc_Splash opens. Each grid entry opens Jayaknc_allalbum with its label in the
 * "nameapps" extra, which that screen shows as its header.
 */
public class Jayaknc_MenuLagu extends AppCompatActivity {
    /**
     * Order and length must match menuapps: Girdview pairs them by index.
     */
    String[] txtapps={"Semua Album"};
    Integer[] menuapps={R.drawable.karaokelokalicon};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jayaknc_menulagu);

        Girdview grid=new Girdview(this,txtapps,menuapps);
        GridView g=findViewById(R.id.gridview);
        g.setAdapter(grid);
        g.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent andre = new Intent(getApplicationContext(), Jayaknc_allalbum.class);
                andre.putExtra("nameapps",txtapps[position]);
                startActivity(andre);
            }
        });
    }
}
