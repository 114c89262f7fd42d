package com.mivorio.dev331365.app386810;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The dashboard list's rows: each page's title, and its icon, which IconLoader loads by index.
 */
public class ListAdAdapter extends BaseAdapter {
   final Context context;
   final String[] titles;
   final IconLoader iconLoader;

   public ListAdAdapter(Context context) {
      this.context = context;
      this.titles = context.getResources().getStringArray(R.array.activity_000_titles);
      this.iconLoader = new IconLoader(new LruDrawableCache(context), context);
   }

   @Override
   public int getCount() {
      return this.titles.length;
   }

   @Override
   public Object getItem(int position) {
      return this.titles[position];
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   /**
    * A reused row's image is cleared and tagged with the new index, so an icon still on its way
    * for the old index is not shown.
    */
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if(view == null) {
         view = LayoutInflater.from(this.context).inflate(R.layout.activity_000_row, parent, false);
      }

      ((TextView)view.findViewById(R.id.activity_000_title)).setText(this.titles[position]);
      ImageView icon = (ImageView)view.findViewById(R.id.activity_000_icon);
      icon.setImageDrawable(null);
      icon.setTag(Integer.valueOf(position));
      this.iconLoader.load(position, new ImageViewTarget(icon, position));
      return view;
   }
}
