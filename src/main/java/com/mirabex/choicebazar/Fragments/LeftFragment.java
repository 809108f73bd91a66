/*
 * A fragment that inflates its layout through view binding and, while its view is being created,
 * builds a list of four dashboard items that all point at the same drawable. The two-argument
 * constructor stores an activity and a context. When the system recreates a fragment it uses the
 * empty constructor, which leaves both of these null.
 */
package com.mirabex.choicebazar.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirabex.choicebazar.Adapter.MyAdapter;
import com.mirabex.choicebazar.Modal.ItemModalClass;
import com.mirabex.choicebazar.R;
import com.mirabex.choicebazar.databinding.FragmentLeftBinding;

import java.util.ArrayList;
import java.util.List;

public class LeftFragment extends Fragment {
    FragmentLeftBinding binding;
    public MyAdapter adapter1;
    Activity activity;
    Context context;
    Handler handler=new Handler();

    public LeftFragment(){

    }

    public LeftFragment(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, so the root is not attached to
        // the container. The fragment manager attaches the returned view.
        binding=FragmentLeftBinding.inflate(getLayoutInflater());
        initialize();
        return binding.getRoot();
    }

    private void initialize() {
        // The list exists only inside this method. Each entry is of type DASHBOARD_ITEM and has an
        // empty string as its first text field.
        List<ItemModalClass> list=new ArrayList<>();
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"", R.drawable.sit_back_and_relax,"test heading","test des"));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"", R.drawable.sit_back_and_relax,"test heading2","test des2"));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"", R.drawable.sit_back_and_relax,"test heading2","test des2"));
        list.add(new ItemModalClass(ItemModalClass.DASHBOARD_ITEM,"", R.drawable.sit_back_and_relax,"test heading2","test des2"));
    }
}
