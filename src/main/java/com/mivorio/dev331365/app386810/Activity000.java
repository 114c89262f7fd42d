package com.mivorio.dev331365.app386810;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The dashboard that starts the app: the list of pages in a sliding panel. A tap opens the row's
 * page; Back slides the panel out before it leaves.
 */
public class Activity000 extends SherlockActivity implements AdapterView.OnItemClickListener {
   /**
    * The pages in the order of the list's rows.
    */
   static final Class<?>[] PAGES = {
         Custompage190400.class,
         Custompage190401.class,
         Custompage190402.class,
         Custompage190403.class,
         Custompage190405.class,
         Custompage190406.class,
         Custompage190407.class,
         Custompage190408.class,
         Custompage190409.class,
         Custompage190410.class,
         Custompage190411.class,
         Custompage190412.class
   };
   SlidingPanel panel;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_000);
      this.panel = (SlidingPanel)findViewById(R.id.activity_000_panel);
      ListView list = (ListView)findViewById(R.id.activity_000_list);
      list.setAdapter(new StyledListAdapter(this));
      list.setOnItemClickListener(this);
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      startActivity(new Intent(this, PAGES[position]));
   }

   @Override
   public void onBackPressed() {
      if(this.panel.getVisibility() == View.VISIBLE) {
         this.panel.hide();
      } else {
         super.onBackPressed();
      }
   }
}
