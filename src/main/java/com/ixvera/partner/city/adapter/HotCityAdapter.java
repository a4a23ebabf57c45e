/*
 * Backs a GridView of city names. Each cell reuses the recycled view through its binding when
 * there is one, and shows the name of the CityEntity at that position.
 */
package com.ixvera.partner.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixvera.partner.city.databinding.SelectCityItemHotCityBinding;
import com.ixvera.partner.city.model.CityEntity;

import java.util.List;

/**
 * City names for a grid of the city picker's header.
 */
public class HotCityAdapter extends BaseAdapter {

    private final Context context;
    private final List<CityEntity> cities;

    public HotCityAdapter(Context context, List<CityEntity> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid rather than an exception.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public CityEntity getItem(int position) {
        // The list is not checked for null here; getView only reaches it for positions below
        // getCount.
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is bound again instead of inflating a new one.
        SelectCityItemHotCityBinding binding = convertView == null
                ? SelectCityItemHotCityBinding.inflate(LayoutInflater.from(context), parent, false)
                : SelectCityItemHotCityBinding.bind(convertView);
        binding.tvCity.setText(getItem(position).getName());
        return binding.getRoot();
    }
}
