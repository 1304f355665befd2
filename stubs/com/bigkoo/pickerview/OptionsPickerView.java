// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): one to three linked option wheels (the second lists the
// choices under the first's pick, the third those under the second's); submit hands the chosen indexes to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private WheelView wheel1, wheel2, wheel3;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel1 = newWheel(row);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel2());
        if (options2Items != null) {
            wheel2 = newWheel(row);
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel3());
        }
        if (options3Items != null) wheel3 = newWheel(row);
        fillWheel2();
    }

    private void fillWheel2() {
        if (wheel2 == null) return;
        wheel2.setAdapter(new ArrayWheelAdapter<>(itemAt(options2Items, wheel1.getCurrentItem())));
        wheel2.setCurrentItem(0);
        fillWheel3();
    }

    private void fillWheel3() {
        if (wheel3 == null) return;
        List<List<T>> areas = itemAt(options3Items, wheel1.getCurrentItem());
        wheel3.setAdapter(new ArrayWheelAdapter<>(itemAt(areas, wheel2.getCurrentItem())));
        wheel3.setCurrentItem(0);
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    @Override
    protected void returnData() {
        if (listener != null) {
            // The last argument is always null in this stub, whereas the library passes the view
            // that was clicked to submit.
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2 == null ? 0 : wheel2.getCurrentItem(),
                    wheel3 == null ? 0 : wheel3.getCurrentItem(), null);
        }
    }

    public static class Builder extends BasePickerView.Builder<Builder, OptionsPickerView<Object>> {
        public Builder(Context context, OnOptionsSelectListener listener) {
            super(new OptionsPickerView<>(context, listener));
        }

        public Builder setSubCalSize(int subCalSize) {
            picker.subCalSize = subCalSize;
            return this;
        }

        public Builder setTitleText(String titleText) {
            picker.titleText = titleText;
            return this;
        }

        public Builder setContentTextSize(int contentSize) {
            picker.contentSize = contentSize;
            return this;
        }

        public OptionsPickerView build() {
            return picker;
        }
    }
}
