/*
 * Grid adapter that shows one text label and one image per cell. Cell i takes its text from
 * mtext[i] and its image from the drawable id vimg[i]; the item count comes from mtext, so vimg
 * must have at least as many entries.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Girdview extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] mtext;
    private final Integer[] vimg;
    public Girdview(Activity context,String[] mtext,Integer[] vimg) {
        super(context,R.layout.jayaknc_girdview,mtext);
        this.context=context;
        this.mtext=mtext;
        this.vimg=vimg;
    }
    @Override
    public View getView(int position,View view,ViewGroup parent){
        LayoutInflater andre=context.getLayoutInflater();
        View jayaknc=andre.inflate(R.layout.jayaknc_girdview,null,true);
        TextView text=jayaknc.findViewById(R.id.textapps);
        ImageView image=jayaknc.findViewById(R.id.menuapps);
        text.setText(mtext[position]);
        image.setImageResource(vimg[position]);
        return jayaknc;
    }
}
