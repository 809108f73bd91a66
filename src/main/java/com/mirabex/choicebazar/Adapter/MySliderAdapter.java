/*
 * Supplies slide pages to a ViewPager2, which is driven by a RecyclerView adapter. Items of type
 * DASHBOARD_ITEM get the inflated slider layout, and any other type gets a full-size blank view.
 * Each real slide loads its drawable through Glide and wires its Shop Now button to open
 * HomeActivity, with a fixed store URL in the "url" extra. On Lollipop and later the button acts
 * as a shared element in a scene transition. Older versions start the activity plainly and then
 * apply slideout and slidein window animations.
 */
package com.mirabex.choicebazar.Adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.mirabex.choicebazar.HomeActivity;
import com.mirabex.choicebazar.Modal.ItemModalClass;
import com.mirabex.choicebazar.R;

import java.util.List;

public class MySliderAdapter extends RecyclerView.Adapter<MySliderAdapter.MySlider> {
    private ViewPager2 viewPager2;
    public Activity activity;
    public Context context;
    String intentActivity = "DashboardActivity";
    private List<ItemModalClass> list;
    public MySliderAdapter(Activity activity, Context context, List<ItemModalClass> list, ViewPager2 viewPager2) {
        this.activity = activity;
        this.context = context;
        this.list=list;
        this.viewPager2=viewPager2;

    }

    /**
     * This constructor leaves viewPager2 null, and nothing in this class reads that field.
     */
    public MySliderAdapter(Activity activity, Context context, List<ItemModalClass> list) {
        this.activity = activity;
        this.context = context;
        this.list=list;

    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than DASHBOARD_ITEM maps to -1, so onCreateViewHolder builds a blank page
        // for it.
        if (list.get(position).getViewType() == ItemModalClass.DASHBOARD_ITEM)
            return ItemModalClass.DASHBOARD_ITEM;
        else
            return -1;
    }

    @NonNull
    @Override
    public MySlider onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ItemModalClass.DASHBOARD_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.slider,parent,false);
            return new MySlider(view);
        }

        // ViewPager2 needs every page, an empty one too, to fill it.
        View empty = new View(parent.getContext());
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The blank page is still wrapped in a MySlider, so all its view lookups return null.
        // onBindViewHolder never touches those fields because its view type check fails for this
        // item.
        return new MySlider(empty);
    }

    @Override
    public void onBindViewHolder(@NonNull MySlider holder, int position) {
        if(list.get(position).getViewType()==ItemModalClass.DASHBOARD_ITEM){
            // setData stores the image URL on the holder and draws the drawable resource.
            holder.setData(list.get(position).getSliderImageUrl(),list.get(position).getSliderImage(),list.get(position).getSliderHeading(),list.get(position).getSliderDes());
            holder.sliderBtnShopNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                    intent.putExtra("url", "https://www.store.example/shop/");
                    // Scene transitions need API 21. Below that level, the else branch falls back
                    // to window animations.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Pair[] pairs = new Pair[1];
                        // The tapped button is the shared view. The transition name must match
                        // the one on the shared view in the target layout, or nothing is animated.
                        pairs[0] = new Pair<View, String>(view, "cardView_dashboard");

                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);


                        activity.startActivity(intent, options.toBundle());

                    } else {
                        activity.startActivity(intent);
                        // overridePendingTransition must be called right after startActivity to
                        // apply to that launch.
                        activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MySlider extends RecyclerView.ViewHolder{
        ImageView sliderImage;
        TextView sliderHeading,sliderDes;
        CardView sliderCardView;
        Button sliderBtnShopNow;
        public String imageUrl;
        public MySlider(@NonNull View itemView) {
            super(itemView);
            sliderImage=itemView.findViewById(R.id.sliderImage);
            sliderCardView =itemView.findViewById(R.id.sliderCardView);
            sliderBtnShopNow=itemView.findViewById(R.id.sliderBtnShopNow);
        }
        public void setData(String imageUrl,int image, String heading, String des){
            this.imageUrl=imageUrl;
            // Glide loads the resource id and uses the same drawable as the placeholder, so the
            // slot is not blank while decoding. dontAnimate skips the crossfade.
            Glide.with(itemView).load(image).placeholder(image).dontAnimate().into(sliderImage);
        }
    }
}
