/*
 * Text-only list adapter: the row count is the length of mtext, and row i shows mtext[i] in
 * R.id.textapps.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class Listview_songlist extends ArrayAdapter<String>{
    private final Activity context;
    private final String[] mtext;
    public Listview_songlist(Activity context,String[] mtext) {
        super(context,R.layout.jayaknc_listview_songlist,mtext);
        this.context=context;
        this.mtext=mtext;
    }
    @Override
    public View getView(int position,View view,ViewGroup parent){
        LayoutInflater andre=context.getLayoutInflater();
        View jayaknc=andre.inflate(R.layout.jayaknc_listview_songlist,null,true);
        TextView text=jayaknc.findViewById(R.id.textapps);
        text.setText(mtext[position]);
        return jayaknc;
    }
}
