/*
 * Builds a dialog that shows the names of an ad's FilterWords in a plain ListView. A tap hands the
 * word at that position to the registered OnDislikeItemClick, if one is set. The dialog is
 * dismissed either way.
 */
package com.welvaria.show.log;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own "not interested" dialog for an express ad: the ad's reasons in a list; picking one
 * tells the listener and closes.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        List<String> names = new ArrayList<>();
        // Names keep the order of words, so a row's position indexes straight back into words in
        // the click handler.
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(words.get(position));
            }
            dismiss();
        });
        setContentView(list);
    }

    /**
     * May be set after construction; the click handler reads the field only when a row is tapped,
     * and a null listener just means the dialog closes.
     */
    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
