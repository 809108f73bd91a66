/*
 * Builds a shop home screen from fixed data: an auto-advancing image slider with a row of dot
 * indicators, two banners, a category grid, a brand grid and an embedded WebView showing a product
 * page. onCreateView inflates the binding first and then calls web(), initialize() and
 * recyclerCategory(); every later step reads views through that binding. The slider's page-change
 * callback, the slide runnable and addDot share flag, currentPosition and slideRev. The
 * WebViewClient callbacks and the swipe, text and retry handlers share siteUrl, errorOccur,
 * clearView and swipe. Most links tapped in the page do not load in place: they are handed to
 * other apps or reopen HomeActivity with the link as its "url" extra.
 */
package com.mirabex.choicebazar.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.mirabex.choicebazar.Adapter.MyAdapter;
import com.mirabex.choicebazar.Adapter.MySliderAdapter;
import com.mirabex.choicebazar.HomeActivity;
import com.mirabex.choicebazar.Modal.ItemModalClass;
import com.mirabex.choicebazar.R;
import com.mirabex.choicebazar.databinding.FragmentMiddleBinding;

import java.util.ArrayList;
import java.util.List;

public class MiddleFragment extends Fragment {
    /**
     * Set by the two-argument constructor, then replaced in onCreateView by the host the fragment
     * is attached to; nothing may read these two before that.
     */
    Context context;
    Activity activity;
    View view;
    FragmentMiddleBinding binding;
    /**
     * Slider items built in initialize(); recyclerCategory() declares a local list of the same
     * name, so this field always holds the slider entries.
     */
    List<ItemModalClass> list;
    public MyAdapter adapter1;
    /**
     * Starts at 0 and becomes -1 the first time a selected position differs from it. After that,
     * every non-negative position differs, so each page selection redraws the dots.
     */
    int flag = 0;
    /**
     * Direction of the automatic slide: 1 moves forward, 2 moves back, and 0 (before either end
     * has been reached) makes slide do nothing.
     */
    int slideRev = 0;
    /**
     * Slider index reduced modulo originalSize in onPageSelected; slide compares it with 0 and
     * originalSize - 1 to turn at the ends.
     */
    int currentPosition = 1;
    int originalSize = 0;
    /**
     * No-argument Handler, so it posts to the looper of the thread that constructs the fragment;
     * both slide and its removal in onDestroyView go through this one instance.
     */
    Handler handler = new Handler();
    int count = 0;
    /**
     * Page the WebView starts on and returns to: onPageFinished overwrites it with each URL that
     * loads without a main-frame error, and swipe and retry reload it.
     */
    String siteUrl="https://www.store.example/recent-products/";
    /**
     * Fixed copy of the start page. The recent-products text reloads it, and
     * shouldOverrideUrlLoading lets a link to exactly this URL load inside the WebView.
     */
    String backUpUrl="https://www.store.example/recent-products/";
    /**
     * Prefixes compared with startsWith exactly as written, and only for URLs that URLUtil does
     * not treat as network URLs; a match lets the WebView load the link itself.
     */
    String base=" https://mall.example/";
    String baseA=" https://www.mall.example/";
    /**
     * Raised by a main-frame error and cleared at the end of every onPageFinished, so a failed
     * load never becomes siteUrl and swipe or retry go back to the last good page.
     */
    boolean errorOccur = false;
    boolean clearView = false;
    /**
     * Set by swipe, text tap and retry just before a reload; onPageStarted and onPageFinished set
     * it back to false.
     */
    boolean swipe = false;
    String msg="Please wait, Loading...!!!";
    /**
     * onReceivedError replaces this with a longer text after a main-frame failure.
     */
    String error_msg="Opps!! Swipe to retry or Go back";
    public MiddleFragment() {
    }

    /**
     * Both values are replaced by requireActivity() and requireContext() in onCreateView, so what
     * is passed here matters only until the view is created.
     */
    public MiddleFragment(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with the fragment's own layout inflater and no parent; the returned root is
        // this binding's root.
        binding = FragmentMiddleBinding.inflate(getLayoutInflater());
        // A fragment that the system recreates (rotation, restore) comes through the no-argument
        // constructor, so both are taken from the host it is attached to.
        activity = requireActivity();
        context = requireContext();

        binding.swipe.setRefreshing(false);
        binding.swipe.setColorSchemeResources(R.color.red_A700,R.color.green_A700,R.color.blue_A700);
        binding.swipe.setProgressBackgroundColorSchemeColor(Color.WHITE);
        binding.swipe.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
        binding.nestedScrollView.setSmoothScrollingEnabled(true);
        // The flag is set on the host activity's whole window, not only on this fragment's views.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        web();
        initialize();
        recyclerCategory();

        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    /**
     * Creates the five slider entries, loads both banners, sets up the pager with its transformers
     * and dots, and registers the callback that drives auto-sliding.
     */
    private void initialize() {




        list=new ArrayList<>();
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"https://assets.example/slides/slide1.jpg",R.drawable.slide1,"1","test des2"));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"https://assets.example/slides/slide2.jpg",R.drawable.slide2,"2","test des2"));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"https://assets.example/slides/slide3.jpg",R.drawable.slide3,"3","test des2"));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"https://assets.example/slides/slide4.jpg",R.drawable.slide4,"4","test des2"));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"https://assets.example/slides/slide5.jpg",R.drawable.slide5,"4","test des2"));


        // originalSize is 5 here. It sets the dot count and the modulus in onPageSelected, so it
        // must be set before addDot and before any page is selected; at zero the modulus would
        // throw ArithmeticException.
        originalSize=list.size();

       // The placeholder is the same drawable as the image and dontAnimate drops Glide's fade, so
       // the banner appears without a visible swap.
       Glide.with(context).load(R.drawable.banner1).placeholder(R.drawable.banner1).dontAnimate().into(binding.middleBanner1);
        Glide.with(context).load(R.drawable.banner2).placeholder(R.drawable.banner2).dontAnimate().into(binding.middleBanner2);
        // Both banners open HomeActivity with the same offer URL. On Lollipop and later the banner
        // is paired with the transition name "cardView_dashboard" for a shared-element transition;
        // older versions fall back to the custom slide animations.
        binding.middleBanner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context.getApplicationContext(), HomeActivity.class);
                intent.putExtra("url","https://www.store.example/product-category/offer/");
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){

                    // The view is looked up through the activity, which finds it once this
                    // fragment's view is attached to the activity's hierarchy.
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity,new Pair<View,String>(activity.findViewById(R.id.middleBanner1), "cardView_dashboard"));
                    activity.startActivity(intent, options.toBundle());
                }else {

                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);
                }
            }
        });

        binding.middleBanner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context.getApplicationContext(), HomeActivity.class);
                intent.putExtra("url","https://www.store.example/product-category/offer/");
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){

                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity,new Pair<View,String>(activity.findViewById(R.id.middleBanner2), "cardView_dashboard"));
                    activity.startActivity(intent, options.toBundle());
                }else {

                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);
                }
            }
        });




        MySliderAdapter mySliderAdapter=new MySliderAdapter(activity,context,list,binding.middleViewPager);
        binding.middleViewPager.setAdapter(mySliderAdapter);
        // With clipping off, neighbouring pages stay visible beside the current one. An offscreen
        // limit of 3 keeps those pages laid out, so the transformer can scale and fade them.
        binding.middleViewPager.setClipToPadding(false);
        binding.middleViewPager.setClipChildren(false);
        binding.middleViewPager.setOffscreenPageLimit(3);
        // A ViewPager2's first child is its internal RecyclerView; turning its overscroll off
        // removes the edge glow at the first and last slide.
        binding.middleViewPager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer=new CompositePageTransformer();
        // Transformers in a CompositePageTransformer run in the order added.
        // MarginPageTransformer(40) sets a 40-pixel translation first, and the transformer below
        // sets translationX again for pages in [-1,1].
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));

        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            private static final float MIN_SCALE=0.85f;
            private static final float MIN_ALPHA=0.5f;
            @Override
            public void transformPage(@NonNull View page, float position) {
                // The r-based scaleY holds only for pages outside [-1,1]; inside that range it is
                // overwritten by scaleFactor below. For example, at position 0.5, r = 0.5 gives
                // 0.925, then scaleFactor = max(0.85, 0.5) = 0.85 replaces it.
                float r=1-Math.abs(position);
                page.setScaleY(0.85f+r*0.15f);


                int pageWidth = page.getWidth();
                int pageHeight = page.getHeight();

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.setAlpha(0f);

                } else if (position <= 1) { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    // Worked example for a 1000x500 page at position 0.1: scaleFactor 0.9,
                    // horzMargin 50, vertMargin 25, so translationX = -50 + 12.5 = -37.5 and alpha
                    // = 0.5 + (0.05 / 0.15) * 0.5 ≈ 0.67.
                    float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                    if (position < 0) {
                        page.setTranslationX(horzMargin - vertMargin / 2);
                    } else {
                        page.setTranslationX(-horzMargin + vertMargin / 2);
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);

                    // Fade the page relative to its size.
                    page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));

                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.setAlpha(0f);
                }
            }
        });
        // The composite replaces any single transformer set earlier; each scroll frame passes
        // through the margin step and then the scale-and-fade step.
        binding.middleViewPager.setPageTransformer(compositePageTransformer);


        // Draws the initial row of five dots with the first one highlighted, before any page
        // selection has happened.
        addDot(originalSize,0);





        // Each selection, manual or automatic, updates the dot row and restarts a 5-second
        // countdown to the next automatic slide.
        binding.middleViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // For example, with originalSize 5, position 7 gives index 2 and position 4 gives
                // 4.
                currentPosition=position % originalSize;

                // The same test is repeated inside addDot; once flag is -1, every later selection
                // passes.
                if(position!=flag){
                    addDot(originalSize,currentPosition);
                    flag=-1;
                }

                // Removing before posting leaves at most one pending slide, so the delay always
                // counts from the latest selection and a manual swipe postpones the next move.
                handler.removeCallbacks(slide);
                handler.postDelayed(slide,5000);

            }
        });




    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a queued slide from running after the view, and with it the binding's pager, is
        // gone.
        handler.removeCallbacks(slide);
    }

    /**
     * Moves the slider back and forth between the ends. With 5 items, index 0 sets direction 1 and
     * the pager advances through 1 to 4. At 4 it sets direction 2 and steps back down to 0. Each
     * move selects a page, and that selection posts the next run.
     */
    private final Runnable slide=new Runnable() {
        @Override
        public void run() {
            // The end checks run before the move, so reaching either end reverses the direction on
            // that same run. While slideRev is still 0, no item is set, nothing is selected and no
            // further run is posted.
            if(currentPosition==originalSize-1){
                slideRev=2;
            }

            if(currentPosition==0){
                slideRev=1;
            }

            if(slideRev==1){

                // Steps from the pager's own current item, not from currentPosition, so the move
                // is relative to the adapter position.
                binding.middleViewPager.setCurrentItem(binding.middleViewPager.getCurrentItem()+1,true);
            }

            if(slideRev==2){
                binding.middleViewPager.setCurrentItem(binding.middleViewPager.getCurrentItem()-1,true);
            }
        }
    };

    /**
     * Fills two grids from fixed lists: nine categories and forty-six brands, each entry with a
     * name, a shop URL and a drawable.
     */
    private void recyclerCategory() {

        List<ItemModalClass> list1=new ArrayList<>();

        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Accessories","https://www.store.example/product-category/electronic-accessories/",R.drawable.accessories));
        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Bag and Luggage","https://www.store.example/product-category/bag-luggage/",R.drawable.beg_laguse));
        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Man's Fashion","https://www.store.example/product-category/mens-fashions-collections/",R.drawable.mens));
        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Baby and Toy","https://www.store.example/product-category/childrens-toys/",R.drawable.baby));
        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Gift","https://www.store.example/product-category/gift-items-collection/",R.drawable.gift));
        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Women's Fashion","https://www.store.example/product-category/womens-fashions-collections/",R.drawable.womens));
        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Mobile","https://www.store.example/product-category/electronic-devices/",R.drawable.mobile));
        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Life Style","https://www.store.example/product-category/home-lifestyle/",R.drawable.home_decore));
        list1.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Sports and Outdoors","https://www.store.example/product-category/sports-outdoor/",R.drawable.sports_and_out_door));

        // Three columns, laid out vertically, give three rows for the nine categories. This
        // adapter and the brand adapter differ only in their last argument.
        MyAdapter adapter=new MyAdapter(activity,context,list1,"");
        binding.middleRecyclerView1.setLayoutManager(new GridLayoutManager(context,3,RecyclerView.VERTICAL,false));
        binding.middleRecyclerView1.setAdapter(adapter);



        // This local list shadows the field of the same name, so the slider data in the field is
        // left untouched.
        List<ItemModalClass> list=new ArrayList<>();
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"A4tech","https://www.store.example/shop/?filter_brand=a4tech",R.drawable.a4tech));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Adidas","https://www.store.example/shop/?filter_brand=adidas",R.drawable.adidas));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Apex","https://www.store.example/shop/?filter_brand=apex",R.drawable.apex));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Apple","https://www.store.example/shop/?filter_brand=apple",R.drawable.apple));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Bata","https://www.store.example/shop/?filter_brand=bata",R.drawable.bata));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Canon","https://www.store.example/shop/?filter_brand=canon",R.drawable.canon));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Dano","https://www.store.example/shop/?filter_brand=dano",R.drawable.dano));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Dell","https://www.store.example/shop/?filter_brand=dell",R.drawable.dell));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Dove","https://www.store.example/shop/?filter_brand=dove",R.drawable.dove));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Epson","https://www.store.example/shop/?filter_brand=epson",R.drawable.epson));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Gillette","https://www.store.example/shop/?filter_brand=gillette",R.drawable.gillette));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Huawai","https://www.store.example/shop/?filter_brand=huawai",R.drawable.huawai));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Intel","https://www.store.example/shop/?filter_brand=intel",R.drawable.intel));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Itel","https://www.store.example/shop/?filter_brand=itel",R.drawable.itel));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Kemei","https://www.store.example/shop/?filter_brand=kemei",R.drawable.kemei));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Keya","https://www.store.example/shop/?filter_brand=keya",R.drawable.keya));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Lenovo","https://www.store.example/shop/?filter_brand=lenovo",R.drawable.lenovo));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Lux","https://www.store.example/shop/?filter_brand=lux",R.drawable.lux));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"MI","https://www.store.example/shop/?filter_brand=mi",R.drawable.mi));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Micromax","https://www.store.example/shop/?filter_brand=micromax",R.drawable.micromax));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Minister","https://www.store.example/shop/?filter_brand=minister",R.drawable.minister));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Motorola","https://www.store.example/shop/?filter_brand=motorola",R.drawable.motorola));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Nokia","https://www.store.example/shop/?filter_brand=nokia",R.drawable.nokia));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"One Plus","https://www.store.example/shop/?filter_brand=one-plus",R.drawable.oneplus));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Oppo","https://www.store.example/shop/?filter_brand=oppo",R.drawable.oppo));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Panasonic","https://www.store.example/shop/?filter_brand=panasonic",R.drawable.panasonic));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Rupchada","https://www.store.example/shop/?filter_brand=rupchanda",R.drawable.rupchada));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Samnung","https://www.store.example/shop/?filter_brand=samsung",R.drawable.samnung));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Sony","https://www.store.example/shop/?filter_brand=sony",R.drawable.sony));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Symphony","https://www.store.example/shop/?filter_brand=symphony",R.drawable.symphony));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Transcend","https://www.store.example/shop/?filter_brand=transcend",R.drawable.transcend));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Unilever","https://www.store.example/shop/?filter_brand=unilever",R.drawable.unilever));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Vision","https://www.store.example/shop/?filter_brand=vision",R.drawable.vision));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Vivo","https://www.store.example/shop/?filter_brand=vivo",R.drawable.vivo));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Walton","https://www.store.example/shop/?filter_brand=walton",R.drawable.walton));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Pusti","https://www.store.example/shop/?filter_brand=pusti",R.drawable.pusti));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Nido","https://www.store.example/shop/?filter_brand=nido",R.drawable.nido));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Sunsilk","https://www.store.example/shop/?filter_brand=sunsilk",R.drawable.sunsilk));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Radhuni","https://www.store.example/shop/?filter_brand=radhuni",R.drawable.radhuni));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Dabur","https://www.store.example/shop/?filter_brand=dabur",R.drawable.dabur));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Ispahani","https://www.store.example/shop/?filter_brand=ispahani",R.drawable.ispahani));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Aarong Dairy","https://www.store.example/shop/?filter_brand=aarong_dairy",R.drawable.aarong_dairy));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Fresh","https://www.store.example/shop/?filter_brand=fresh",R.drawable.fresh));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Clear","https://www.store.example/shop/?filter_brand=clear",R.drawable.clear));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Garnier","https://www.store.example/shop/?filter_brand=garnier",R.drawable.garnier));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"Vaseline","https://www.store.example/shop/?filter_brand=vaseline",R.drawable.vaseline));




        // Scrolls inside this grid are not dispatched as nested scrolls to the enclosing scrolling
        // parent.
        binding.middleRecyclerView2.setNestedScrollingEnabled(false);
        // This local variable, not the public field of the same name, receives the brand adapter.
        MyAdapter adapter1=new MyAdapter(activity,context,list,"shopByBrand");
        // Two rows scrolled horizontally: the 46 brands fill 23 columns.
        binding.middleRecyclerView2.setLayoutManager(new GridLayoutManager(context,2,RecyclerView.HORIZONTAL,false));
        binding.middleRecyclerView2.setAdapter(adapter1);

    }
    /**
     * Rebuilds the dot row: one TextView per slide, all in primary4, with the one at position
     * recolored primary1. For example, length 5 and position 2 give five dots with the third
     * highlighted. The position must be below length, or indexing the array throws.
     */
    @SuppressLint("SetTextI18n")
    public void addDot(int length, int position) {

        LinearLayout onBoardDotLinearLayout1=binding.onBoardDotLinearLayout1;

        // The row is cleared only when position differs from flag. The first call runs with flag 0
        // and position 0 and adds to the still-empty layout; flag is -1 afterwards.
        if(position!=flag){
            onBoardDotLinearLayout1.removeAllViews();
            flag=-1;
        }
        TextView []textViews1=new TextView[length];
        for(int i=0; i<length;i++){
            textViews1[i]=new TextView(context);
            textViews1[i].setText(Html.fromHtml("&#8226;"));
            textViews1[i].setTextSize(20);
            textViews1[i].setTextColor(context.getResources().getColor(R.color.primary4));
            onBoardDotLinearLayout1.addView(textViews1[i]);

        }

        textViews1[position].setTextColor(context.getResources().getColor(R.color.primary1));

    }

    /**
     * Applies the WebView settings, starts loading siteUrl through webHelp, keeps the WebView
     * hidden until a page finishes with a connection, and wires the swipe, the recent-products
     * text and the retry card to reloads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void web() {

        webSettingInit();
        webHelp(siteUrl);
        binding.webView.setVisibility(View.GONE);
        binding.webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.webView.setVisibility(View.GONE);
                swipe = false;
                binding.swipe.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.swipe.setRefreshing(false);
                    }
                }, 60000);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                if (isConnected()) {
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.noInternet.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);

                    binding.webView.setVisibility(View.GONE);
                    binding.noInternet.setVisibility(View.VISIBLE);

                }

                // A page that hit a main-frame error keeps siteUrl at the previous good URL, so
                // later reloads do not return to the failed address.
                if (!errorOccur) siteUrl = url;

                if (!swipe) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.swipe.setRefreshing(false);

                }
                binding.webView.getSettings().setAppCacheEnabled(true);
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                count = 0;

                errorOccur = false;
                swipe = false;

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // clearView makes the next swipe or retry blank the WebView once before reloading.
                // This overload also reports failing sub-resources; only the page itself counts.
                if (!request.isForMainFrame()) return;
                // Read once by the coming onPageFinished, which then clears it.
                errorOccur = true;
                clearView = true;
                binding.webView.clearView();
                binding.progressBar.setVisibility(View.GONE);
                error_msg = "There might be a problem!!\nCheck internet connection\nGo back OR Swipe";



            }

            // Decides, in order, where a tapped link goes: dial and message schemes go to an
            // external app, then store links, then map links, then non-network URLs. An exact
            // match of backUpUrl loads in place. Every other http(s) link opens HomeActivity. When
            // offline, the link is dropped and the no-internet panel is shown.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {


                binding.swipe.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                if (isConnected()) {

                    // These schemes are never loaded by the WebView. If no app handles them, the
                    // exception is swallowed and the page stays as it is.
                    if (urlNewString.startsWith("tel:") || urlNewString.startsWith("sms:") || urlNewString.startsWith("smsto:") || urlNewString.startsWith("mailto:") || urlNewString.startsWith("mms:") || urlNewString.startsWith("mmsto:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString));
                        try {
                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);
                        } catch (ActivityNotFoundException exception) {
                            // no app can open the link; stay on this page
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        return true;

                    }

                    // Tries an external app for store links. If none handles the intent, the link
                    // is rebuilt as an https URL from its host, path and query and loaded in this
                    // WebView.
                    if (urlNewString.contains("play.google.com")) {
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(urlNewString));
                            startActivity(i);
                            activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);
                            binding.progressBar.setVisibility(View.GONE);
                            return true;
                        } catch (ActivityNotFoundException exception) {
                            Uri uri = Uri.parse(urlNewString);
                            view.loadUrl("https://" + uri.getHost() + uri.getPath() + "?" + uri.getQuery());
                            return true;
                        }

                    }


                    if (urlNewString.contains("maps.google.com")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(urlNewString));
                            // Restricting the intent to the Maps package means it fails, and falls
                            // back to loading in the WebView, when that app is absent.
                            intent.setPackage("com.google.android.apps.maps");
                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);
                            binding.progressBar.setVisibility(View.GONE);
                            return true;

                        } catch (ActivityNotFoundException exception) {

                            Uri uri = Uri.parse(urlNewString);
                            view.loadUrl("https://" + uri.getHost() + uri.getPath() + "?" + uri.getQuery());
                            return true;
                        }

                    }

                    // URLUtil.isNetworkUrl is true only for http and https URLs, so this branch
                    // handles every other scheme; such URLs go to an external app, with a load of
                    // https plus the host when no app takes them.
                    if (!URLUtil.isNetworkUrl(urlNewString)) {
                        if (urlNewString.startsWith(base)) return false;

                        if (urlNewString.startsWith(baseA)) return false;

                        try {

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(urlNewString));
                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);
                            binding.progressBar.setVisibility(View.GONE);
                            return true;

                        } catch (android.content.ActivityNotFoundException exception) {

                            Uri uri = Uri.parse(urlNewString);
                            view.loadUrl("https://" + uri.getHost());
                            return false;
                        }

                    }


                    else if (urlNewString.equals(backUpUrl)) {
                        return false;
                    }


                   // Any other http(s) link opens a new HomeActivity carrying the link as "url",
                   // with the swipe container as the shared element on Lollipop and later.
                   Intent intent=new Intent(context.getApplicationContext(), HomeActivity.class);
                    intent.putExtra("url",urlNewString);
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){

                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity,new Pair<View,String>(activity.findViewById(R.id.middleSwipe), "cardView_dashboard"));
                        startActivity(intent, options.toBundle());
                    }else {

                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);
                    }

                }

                else {
                    // Offline, loadWebSite only swaps in the no-internet panel; the final true
                    // stops the WebView from loading the link.
                    loadWebSite(siteUrl);

                }



                return true;
            }
        });

        // Pull-to-refresh hides the spinner at once, blanks the WebView once after an error,
        // disables the cache for this load and reloads siteUrl, the last page that loaded without
        // error.
        binding.swipe.setOnRefreshListener(() -> {
            swipe = true;
            binding.swipe.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            if (clearView) {
                binding.webView.clearView();
                clearView = false;
            }
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setAppCacheEnabled(true);
            binding.swipe.setColorSchemeResources(R.color.red_A700, R.color.green_A700, R.color.blue_A700);
            binding.swipe.setProgressBackgroundColorSchemeColor(Color.WHITE);
            binding.webView.loadUrl(siteUrl);

        });

        // Unlike swipe and retry, tapping the heading always returns to the fixed start page,
        // whatever page was last shown.
        binding.middleRecentProductText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.swipe.setRefreshing(false);
                swipe = true;
                binding.progressBar.setVisibility(View.GONE);
                if (clearView) {
                    binding.webView.clearView();
                    clearView = false;
                }
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webView.getSettings().setDomStorageEnabled(true);
                binding.webView.getSettings().setAppCacheEnabled(true);
                binding.swipe.setColorSchemeResources(R.color.red_A700, R.color.green_A700, R.color.blue_A700);
                binding.swipe.setProgressBackgroundColorSchemeColor(Color.WHITE);
                binding.webView.loadUrl(backUpUrl);

            }

        });
        // Same steps as the swipe handler, triggered from the retry card shown with the error
        // state.
        binding.cardRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.swipe.setRefreshing(false);
                swipe = true;
                binding.progressBar.setVisibility(View.GONE);
                if (clearView) {
                    binding.webView.clearView();
                    clearView = false;
                }
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webView.getSettings().setDomStorageEnabled(true);
                binding.webView.getSettings().setAppCacheEnabled(true);
                binding.swipe.setColorSchemeResources(R.color.red_A700, R.color.green_A700, R.color.blue_A700);
                binding.swipe.setProgressBackgroundColorSchemeColor(Color.WHITE);
                binding.webView.loadUrl(siteUrl);

            }

        });

    }
    /**
     * Routes a URL the same way as shouldOverrideUrlLoading but without offline checks or
     * HomeActivity. Its network branch loads siteUrl rather than url; the only call in this code
     * passes siteUrl, so the two are the same.
     */
    public void webHelp(String url) {

        if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mailto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);
            } catch (ActivityNotFoundException exception) {
                // no app can open the link; stay on this page
            }
        } else if (url.contains("play.google.com")) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);

            } catch (ActivityNotFoundException exception) {
                // no app can open the link; stay on this page

            }

        } else if (url.contains("maps.google.com")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout,R.anim.slidein);

            } catch (ActivityNotFoundException exception) {

            }

        } else if (!URLUtil.isNetworkUrl(url)) {

            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            } catch (android.content.ActivityNotFoundException exception) {

            }

        } else {

            binding.webView.loadUrl(siteUrl);
        }


    }


    /**
     * Sets rendering, JavaScript, zoom, DOM storage and cache options before the first load. Later
     * handlers change only the cache mode and the storage flags.
     */
    private void webSettingInit() {
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        // With MIXED_CONTENT_NEVER_ALLOW, an https page does not load http sub-resources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.setSoundEffectsEnabled(true);
        binding.webView.requestFocus();
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setScrollbarFadingEnabled(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = binding.webView.getSettings();
        settings.setLightTouchEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDomStorageEnabled(true);
        settings.setEnableSmoothTransition(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setDomStorageEnabled(true);
        settings.setEnableSmoothTransition(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);


        // This version check decides the final layer type: hardware on KitKat and later, software
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)  binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);



    }

    /**
     * Loads only when a connection is reported; otherwise it leaves the WebView hidden behind the
     * no-internet panel without starting a load.
     */
    private void loadWebSite(String url) {
        if (isConnected()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.webView.loadUrl(url);
            binding.noInternet.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.noInternet.setVisibility(View.VISIBLE);
        }

    }
    /**
     * True only when the active network is in state CONNECTED, available and connected. With no
     * active network, getActiveNetworkInfo gives null; dereferencing it throws, the catch turns
     * that into false, and any other exception also yields false. The activity field must already
     * be set, as onCreateView does.
     */
    public boolean isConnected() {

        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                connected = networkInfo.getState() == NetworkInfo.State.CONNECTED && networkInfo.isAvailable() && networkInfo.isConnected();
            }
        } catch (Exception e) {
            connected = false;
        }
        return connected;
    }



}
