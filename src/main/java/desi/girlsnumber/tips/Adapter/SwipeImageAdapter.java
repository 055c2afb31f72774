/*
 * Supplies card views for an adapter-backed widget, each showing one person's image and name from
 * parallel lists. Tapping a card opens a detail screen with all six fields. getCount and getItem
 * use the name list, and getView builds the card for a position. The card's click listener copies
 * that position's entry from every list into intent extras.
 */
package desi.girlsnumber.tips.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import desi.girlsnumber.tips.GirlsDetailsActivity;
import desi.girlsnumber.tips.R;

import java.util.ArrayList;

public class SwipeImageAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflate;

    ArrayList<Integer> imgList;
    ArrayList<String> NameList;
    ArrayList<String> CityList;
    ArrayList<String> AgeList;
    ArrayList<String> ProList;
    ArrayList<String> PhoneList;

    public SwipeImageAdapter(Context context, ArrayList<Integer> imgList, ArrayList<String> nameList, ArrayList<String> cityList, ArrayList<String> ageList, ArrayList<String> proList, ArrayList<String> phoneList) {
        this.context = context;
        this.imgList = imgList;
        NameList = nameList;
        CityList = cityList;
        AgeList = ageList;
        ProList = proList;
        PhoneList = phoneList;

        // The inflater is fetched once here and reused by every getView call.
        inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return NameList.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is the name string for that position.
        return NameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new card is inflated on every call and convertView goes unused, so each returned view
        // and its listener belong to this position alone.
        View itemView = inflate.inflate(R.layout.layour_girls_swipe, parent,false);

        ImageView image = itemView.findViewById(R.id.image);
        TextView name = itemView.findViewById(R.id.setName);

        LinearLayout parentLayout = itemView.findViewById(R.id.parent_layout);

        image.setImageResource(imgList.get(position));
        name.setText(NameList.get(position));

        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All six lists are read at the same index, with the image as an int resource ID
                // and the rest as strings. Every list must be at least as long as the name list,
                // or get throws IndexOutOfBoundsException.
                Intent intent = new Intent(context, GirlsDetailsActivity.class);
                intent.putExtra("img", imgList.get(position));
                intent.putExtra("name", NameList.get(position));
                intent.putExtra("city", CityList.get(position));
                intent.putExtra("number", PhoneList.get(position));
                intent.putExtra("age", AgeList.get(position));
                intent.putExtra("pro", ProList.get(position));
                context.startActivity(intent);

            }
        });


        return itemView;
    }
}
