/*
 * Supplies the grid of liquid sound items. The constructor pairs fourteen drawables, fourteen raw
 * sounds and the names from the liquid_sounds string array into singleBird entries by index.
 * getView inflates or reuses a single_bird row and shows the entry's image and name. Each row's
 * ImageView is tagged with its singleBird so a click handler can read the image, sound and name
 * back.
 */
package com.wellerix.cookingsounds;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class BirdAdapter extends BaseAdapter {
    /**
     * Entries in display order; the position in this list is also the item ID.
     */
    ArrayList<singleBird> blist;
    Context context1;

    BirdAdapter(Context context1){
        this.context1=context1;
        blist=new ArrayList<>();
        Resources resource1 = context1.getResources();
        String[] birdname = resource1.getStringArray(R.array.liquid_sounds);

        int [] birdimages = {R.drawable.boiling_water_and_simmering,R.drawable.boiling_water_in_pan,
                R.drawable.bottle_of_sparkling_wine, R.drawable.breaking_ice_out_of_tray,
                R.drawable.dropping_ice_into_glass_cup,R.drawable.filling_metal_pail_with_water,R.drawable.german_beer_bottle_empty,
                R.drawable.hot_pan_in_water,R.drawable.ice_freezing,R.drawable.open_soft_drink,
                R.drawable.pour_beer_from_a_bottle, R.drawable.pouring_soda_water_in_glass,R.drawable.thick_liquid_bubbling,
                R.drawable.thin_liquid_bubble_leak};

        int [] birdsounds = {R.raw.boiling_water_and_simmering,R.raw.boiling_water_in_pan,
                R.raw.bottle_of_sparkling_wine, R.raw.breaking_ice_out_of_tray,
                R.raw.dropping_ice_into_glass_cup,R.raw.filling_metal_pail_with_water, R.raw.german_beer_bottle_break,
                R.raw.hot_pan_in_water, R.raw.ice_freezing,R.raw.open_soft_drink,
                R.raw.pour_beer_from_a_bottle, R.raw.pouring_soda_water_in_glass, R.raw.thick_liquid_bubbling,
                R.raw.thin_liquid_bubble_leak};

        // The three sources are matched by index, so each array must keep the same order and hold
        // at least fourteen entries, else this loop throws ArrayIndexOutOfBoundsException.
        for (int i= 0; i<14;i++){
            blist.add(new singleBird(birdimages[i], birdsounds[i],birdname[i]));
        }
    }

    @Override
    public int getCount() {
        return blist.size();
    }

    @Override
    public Object getItem(int position) {
        return blist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, so an ID stays tied to its item only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Resources resource1 = context1.getResources();
        // The label is read from the string array at the row's position rather than from the
        // singleBird, so both must stay in the same order.
        String[] birdnames = resource1.getStringArray(R.array.liquid_sounds);

        ViewHolder1 holder1;

        // A recycled row already carries its holder as its tag, so only new rows are inflated and
        // given one.
        if(convertView==null){
            LayoutInflater ainflater = (LayoutInflater) context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView= ainflater.inflate(R.layout.single_bird,parent,false);
            holder1= new ViewHolder1(convertView);
            convertView.setTag(holder1);
        }else {
            holder1= (ViewHolder1) convertView.getTag();
        }

        singleBird singleitem =blist.get(position);
        holder1.mybird.setImageResource(singleitem.imageID);
        holder1.mybird.setTag(singleitem);

        TextView tv = convertView.findViewById(R.id.birdlist);
        tv.setText(birdnames[position]);
        return convertView;
    }

    class ViewHolder1 {
        ImageView mybird;

        ViewHolder1(View v){
            mybird = v.findViewById(R.id.birdimageview);
        }
        }
    }
