/*
 * Shows a scrolling list of rows, each with an image and a name, and opens a detail screen for the
 * tapped row. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the lists at
 * the same position. A click listener then sends that row's image, name and details as intent
 * extras.
 */
package desi.girlsnumber.tips.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import desi.girlsnumber.tips.DatingDetailsActivity;
import desi.girlsnumber.tips.R;

import java.util.ArrayList;
import java.util.Collections;

public class DatingListAdapter extends RecyclerView.Adapter<DatingListAdapter.DatHolder> {

    Context context;

    ArrayList<Integer> ImgDateList;
    ArrayList<String> NameList;
    ArrayList<String> NameDetailList;

    /**
     * The name lists are kept by reference, so callers share them with this adapter; the images
     * are shuffled once, in a copy, so each row keeps its image.
     */
    public DatingListAdapter(Context context, ArrayList<Integer> imgDateList, ArrayList<String> nameList, ArrayList<String> nameDetailList) {
        this.context = context;
        ImgDateList = new ArrayList<>(imgDateList);
        Collections.shuffle(ImgDateList);
        NameList = nameList;
        NameDetailList = nameDetailList;
    }

    @NonNull
    @Override
    public DatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dating_listitem, parent, false);
        return new DatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DatHolder holder, final int position) {

        // The image comes from the shuffled copy but the name comes from the caller's list, so if
        // images [a,b,c] shuffle to [c,a,b], row 0 shows c next to the first name.
        holder.datImg.setImageResource(ImgDateList.get(position));
        holder.name.setText(NameList.get(position));

        holder.datingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lists are read again at click time with the captured position, so the detail
                // screen gets the same shuffled image that the row shows.
                Intent intent = new Intent(context, DatingDetailsActivity.class);
                intent.putExtra("dateImg", ImgDateList.get(position));
                intent.putExtra("name", NameList.get(position));
                intent.putExtra("details", NameDetailList.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Only the names set the row count, so the image copy and the details list must be at
        // least as long, or get throws IndexOutOfBoundsException while binding or on a click.
        return NameList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder across positions.
        return position;
    }


    public class DatHolder extends RecyclerView.ViewHolder {

        LinearLayout datingItem;
        ImageView datImg;
        TextView name;

        public DatHolder(@NonNull View itemView) {
            super(itemView);

            // The views are looked up once per holder and kept in fields, so binding does no tree
            // search.
            datingItem = itemView.findViewById(R.id.datingItem);
            datImg = itemView.findViewById(R.id.dateImg);
            name = itemView.findViewById(R.id.name);

        }
    }
}
