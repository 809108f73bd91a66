/*
 * Builds dashboard cards in a RecyclerView from a list of ItemModalClass entries. Items of type
 * DASHBOARD_ITEM get an inflated card with a logo and title, and any other type gets an empty
 * placeholder view. When the identity passed in is "shopByBrand", each card's width is computed
 * from the screen so that three fit across a row. Tapping a card passes that item's base URL to
 * Help.webHelp. The identity and computed sizes are static, so every MyAdapter instance shares
 * them, and the most recent constructor call decides the mode for all of them.
 */
package com.mirabex.choicebazar.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.choicebazar.Help.Help;
import com.mirabex.choicebazar.Modal.ItemModalClass;
import com.mirabex.choicebazar.R;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter{
    public Activity activity;
    public Context context;
    String intentActivity = "DashboardActivity";
    private List<ItemModalClass> list;
    DisplayMetrics displaymetrics = new DisplayMetrics();
    /**
     * Static, so the identity given to the last constructed adapter applies to every instance,
     * including ones created earlier.
     */
    static String identity = "";
    /**
     * Both start as WRAP_CONTENT and keep that value until a bind in shopByBrand mode overwrites
     * them with pixel sizes.
     */
    static int devicewidth =ViewGroup.LayoutParams.WRAP_CONTENT;
    static int deviceheight=ViewGroup.LayoutParams.WRAP_CONTENT;
    public MyAdapter(Activity activity, Context context, List<ItemModalClass> list,String identity2) {
        this.activity = activity;
        this.context = context;
        this.list=list;
        identity=identity2;
    }
    @Override
    public int getItemViewType(int position) {
        // Any view type other than 1 maps to -1, which onCreateViewHolder gives an empty view.
        if (list.get(position).getViewType() == ItemModalClass.DASHBOARD_ITEM)
            return ItemModalClass.DASHBOARD_ITEM;
        else
            return -1;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

           if (viewType == ItemModalClass.DASHBOARD_ITEM) {
               LayoutInflater inflater = LayoutInflater.from(parent.getContext());
               View view = inflater.inflate(R.layout.cardview_dashboard,parent,false);
               return new DashboardCat(view);
           }

        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        if(list.get(position).getViewType()==ItemModalClass.DASHBOARD_ITEM){
            if(identity.equals("shopByBrand")){
                // The width is a third of the screen after a margin of 30 times (density + 1) is
                // removed. For example, 1080 px wide at density 3 gives (1080 - 30 × 4) / 3 = 320
                // px. The height is a quarter of the screen height, so 1920 px gives 480.
                activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                float density=activity.getResources().getDisplayMetrics().density+1;
                devicewidth =(int) ((displaymetrics.widthPixels-30*density)/3);
                deviceheight =  displaymetrics.heightPixels/4;
            }
            int admin_logo = list.get(position).getAdmin_logo();
            String admin_title = list.get(position).getAdmin_title();
            ((DashboardCat)holder).setData(admin_logo,admin_title);

            // This changes the width on the card's existing layout params object, and the new
            // width applies at the next layout pass.
            if(identity.equals("shopByBrand")){
                ((DashboardCat)holder).recycleDashCard.getLayoutParams().width=devicewidth;
            }
                    ((DashboardCat) holder).recycleDashCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        new Help(activity,context).webHelp(list.get(position).getAdmin_baseUrl(),"");
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views that are looked up once per inflated card, so that binding does not repeat
     * the findViewById calls.
     */
    static class DashboardCat extends RecyclerView.ViewHolder{
        ImageView image;
        TextView title,description;
        CardView recycleDashCard;
        public String imageUrl;
        public DashboardCat(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_dash_image);
            title = itemView.findViewById(R.id.dash_title);
            recycleDashCard=itemView.findViewById(R.id.cardView_dashboard);



        }
        /**
         * The image argument is a drawable resource id, not a URL.
         */
        public void setData(int image,String title){
            this.image.setImageResource(image);
            this.title.setText(title);
        }
    }
}
