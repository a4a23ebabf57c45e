// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: the linked options
// picker, one to three wheels (in a custom layout the WheelViews named options1..options3), each
// showing the items that belong to the choice on its left; returnData() hands the chosen indexes to
// OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.layoutRes == 0) {
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(context);
            }
            initContent(wheels);
        } else {
            initContent();
            for (int i = 0; i < 3; i++) {
                wheels[i] = findWheel("options" + (i + 1));
            }
        }
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                style(wheels[i], "");
                wheels[i].setOnItemSelectedListener(index -> updateWheels());
            }
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        updateWheels();
    }

    private int index(int wheel) {
        return wheels[wheel] != null ? wheels[wheel].getCurrentItem() : 0;
    }

    /** Fills each wheel with the items under the choices on its left. */
    private void updateWheels() {
        List<?> level1 = options1Items;
        List<?> level2 = options2Items == null || options2Items.isEmpty() ? null : options2Items.get(Math.min(index(0), options2Items.size() - 1));
        show(0, level1);
        show(1, level2);
        List<?> level3 = null;
        if (options3Items != null && !options3Items.isEmpty()) {
            List<List<T>> cities = options3Items.get(Math.min(index(0), options3Items.size() - 1));
            level3 = cities.isEmpty() ? null : cities.get(Math.min(index(1), cities.size() - 1));
        }
        show(2, level3);
    }

    private void show(int wheel, List<?> items) {
        if (wheels[wheel] == null) {
            return;
        }
        wheels[wheel].setVisibility(items == null ? View.GONE : View.VISIBLE);
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
        }
        wheels[wheel].setItems(texts);
    }

    @Override
    public void returnData() {
        // Android-PickerView checks that the select listener is set and passes the view that was
        // clicked; here an unset listener throws a NullPointerException and the view argument is
        // null.
        mPickerOptions.optionsSelectListener.onOptionsSelect(index(0), index(1), index(2), null);
    }
}
