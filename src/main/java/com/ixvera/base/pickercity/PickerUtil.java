/*
 * Builds a three-level province, city and district picker from a JSON asset. The asset is parsed
 * once with Gson into a Region tree cached in the singleton; initCityPicker flattens that tree
 * into three nested name lists for the picker and, on confirm, maps the three selected indexes
 * back into the tree to fill an AddressInfo for the listener.
 */
package com.ixvera.base.pickercity;

import android.app.Activity;
import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级选择, 数据在 assets/province_city_district.json
 */
public class PickerUtil {
    private static final String FILE = "province_city_district.json";
    private static final PickerUtil INSTANCE = new PickerUtil();
    /**
     * Parsed tree, null until the first load; every picker built from this instance reuses it.
     */
    private List<Region> provinces;

    public static PickerUtil getInstance() {
        return INSTANCE;
    }

    public OptionsPickerView initCityPicker(Activity activity, OnCityClickListener listener) {
        // Reuses the cached tree or parses the asset; if the asset cannot be opened this throws
        // IllegalStateException.
        List<Region> data = load(activity);
        List<String> provinceNames = new ArrayList<>();
        List<List<String>> cityNames = new ArrayList<>();
        List<List<List<String>>> districtNames = new ArrayList<>();
        for (Region province : data) {
            provinceNames.add(province.name);
            List<String> cities = new ArrayList<>();
            // One district-name list per city, so districtNames.get(p).get(c) lists the districts
            // of city c in province p.
            List<List<String>> districts = new ArrayList<>();
            for (Region city : province.city) {
                cities.add(city.name);
                List<String> areas = new ArrayList<>();
                for (Region area : city.area) {
                    areas.add(area.name);
                }
                districts.add(areas);
            }
            cityNames.add(cities);
            districtNames.add(districts);
        }
        // The name lists follow tree order, so the selected indexes point at the entry the user
        // saw; e.g. 0, 2, 1 gives the second district of the third city of the first province.
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            Region province = data.get(options1);
            Region city = province.city.get(options2);
            Region district = city.area.get(options3);
            AddressInfo info = new AddressInfo();
            info.proviceName = province.name;
            info.province_id = province.id;
            info.cityName = city.name;
            info.city_id = city.id;
            info.districtName = district.name;
            info.district_id = district.id;
            listener.onCityClick(info);
        }).build();
        // The lists must nest as province, then city per province, then district per city, or the
        // indexes above would not line up.
        pickerView.setPicker(provinceNames, cityNames, districtNames);
        return pickerView;
    }

    private List<Region> load(Context context) {
        if (provinces == null) {
            // try-with-resources closes the reader on success and on failure alike.
            try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
                // The anonymous TypeToken subclass keeps the generic type List<Region>, so Gson
                // builds Region objects rather than maps.
                provinces = new Gson().fromJson(reader, new TypeToken<List<Region>>() {
                }.getType());
            } catch (IOException e) {
                throw new IllegalStateException("assets/" + FILE + " missing", e);
            }
        }
        return provinces;
    }

    /** 省/市/区, 省有 city, 市有 area */
    private static class Region {
        String id;
        String name;
        /**
         * When Gson builds Region through its no-argument constructor, a missing city or area key
         * leaves an empty list, so the loops see no children instead of null.
         */
        List<Region> city = new ArrayList<>();
        List<Region> area = new ArrayList<>();
    }

    public interface OnCityClickListener {
        /**
         * Receives a new AddressInfo for each confirmed selection.
         */
        void onCityClick(AddressInfo addressInfo);
    }
}
