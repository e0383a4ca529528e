/*
 * Builds the 23 cooking-sound items and serves them by position to an AdapterView. The constructor
 * zips a drawable array, a raw sound array and a string-array resource by index into singlerain
 * objects. getView recycles rows through a ViewHolder kept in each row's tag. It also tags the
 * image view with its item, so a click handler can get the item back from the row.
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

class RainAdapter extends BaseAdapter {
    Context context;
    ArrayList<singlerain> list;

    RainAdapter(Context c){
        context=c;
        list=new ArrayList<singlerain>();

        Resources resources=c.getResources();
        // This array must hold at least 23 names, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        String[] names=resources.getStringArray(R.array.cooking_sounds);

        // The image and sound arrays run in parallel, so index 9 pairs the egg_cracking drawable
        // with the egg_cracking raw sound.
        int[] imageArray={
                R.drawable.adding_milk_to_cereal_crackling_and_popping, R.drawable.barbecuing_food_on_grill_and_broiling,
                R.drawable.broiling, R.drawable.candy_bar_wrapper, R.drawable.cereal_in_bowl, R.drawable.chips_wrapper,
                R.drawable.chopping_with_cleaver, R.drawable.cracking_peanut_shells,R.drawable.deep_frying_food_in_fat,
                R.drawable.egg_cracking,  R.drawable.food_sizzling_in_skillet, R.drawable.frying_cheese_balls,
                R.drawable.frying_chicken, R.drawable.frying_french_fries, R.drawable.fryning_chips,
                R.drawable.grilling_and_frying, R.drawable.grilling_kabab, R.drawable.grinder_pepper,
                R.drawable.grinding_pepper_and_shaking_on_food, R.drawable.short_egg_cracking, R.drawable.sizzle_in_the_pan,
                R.drawable.stir_frying_veges,  R.drawable.vege_cutting
        };
        int[] soundArray={
                R.raw.adding_milk_to_cereal_crackling_and_popping, R.raw.barbecuing_food_on_grill_and_broiling,
                R.raw.broiling, R.raw.candy_bar_wrapper, R.raw.cereal_in_bowl, R.raw.chips_wrapper,
                R.raw.chopping_with_cleaver, R.raw.cracking_peanut_shells,R.raw.deep_frying_food_in_fat,
                R.raw.egg_cracking,  R.raw.food_sizzling_in_skillet, R.raw.frying_cheese_balls,
                R.raw.frying_chicken, R.raw.frying_french_fries, R.raw.fryning_chips,
                R.raw.grilling_and_frying, R.raw.grilling_kabab, R.raw.grinder_pepper,
                R.raw.grinding_pepper_and_shaking_on_food, R.raw.short_egg_cracking, R.raw.sizzle_in_the_pan,
                R.raw.stir_frying_veges,  R.raw.vege_cutting
        };

        // The bound 23 equals each array's length, so adding a sound means extending all three
        // sources and this count together.
        for(int i=0;i<23;i++){
            list.add(new singlerain(imageArray[i],soundArray[i],names[i]));

        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An item's ID is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        ViewHolder holder;


        Resources resources=context.getResources();
        String[] names=resources.getStringArray(R.array.cooking_sounds);



        // Only a null convertView inflates a new row, and recycled rows depend on the holder set
        // in the row tag here.
        if (convertView==null){
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row=inflater.inflate(R.layout.single_animal,parent,false);
            holder=new ViewHolder(row);
            row.setTag(holder);
        }
        else {
            row=convertView;
            holder=(ViewHolder)row.getTag();
        }

        singlerain temp=list.get(position);
        holder.myanimal.setImageResource(temp.imageID);
        // The item is stored on the image view so click handlers can recover it through the row's
        // holder.
        holder.myanimal.setTag(temp);

        TextView animalname=row.findViewById(R.id.animallist);
        // The label comes from the same string array index the constructor used, so it matches
        // temp.animalname.
        animalname.setText(names[position]);

        return row;
    }

    class ViewHolder{
        ImageView myanimal;
        ViewHolder(View v){
            myanimal=v.findViewById(R.id.animalimageview);
        }
    }





}
