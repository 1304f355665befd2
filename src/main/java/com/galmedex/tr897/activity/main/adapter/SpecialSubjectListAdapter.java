/*
 * Shows special subjects as rows, each with a title, an inner vertical list of that subject's news
 * built by IndexNewsAdapter, and a "more" entry. setList replaces the outer list wholesale, and
 * setSubjectPicture stores one picture url shared by every row. Tapping "more" opens the
 * single-module subject screen, passing the subject id, that picture and the subject name as
 * string extras. Every bind of a row with news creates a new inner adapter and layout manager.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.SpecialSubjectOneModuleActivity;
import com.galmedex.tr897.net.model.NewsBean;
import com.galmedex.tr897.net.model.SpecialSubjectInfoModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题
 */
public class SpecialSubjectListAdapter extends RecyclerView.Adapter<SpecialSubjectListAdapter.VHItem> {

    /**
     * Starts empty so getItemCount is zero before setList. setList keeps the caller's list object,
     * not a copy.
     */
    List<SpecialSubjectInfoModule.CmsSpecialSubject> list = new ArrayList<>();
    private String subjectPicture = "";

    /**
     * The field is read when "more" is tapped, not when a row is bound, so a later call still
     * applies to rows already on screen.
     */
    public void setSubjectPicture(String subjectPicture) {
        this.subjectPicture = subjectPicture;
    }

    public void setList(List<SpecialSubjectInfoModule.CmsSpecialSubject> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VHItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_subject_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(VHItem holder, int position) {
        // A subject with no news list hides its "more" entry, shows its title with no news and
        // skips the rest of the binding for this row.
        List<NewsBean> list1 = list.get(position).newsReleaseList;
        if (list1 == null) {
            holder.rootMore.setVisibility(View.GONE);
            holder.txtTitle.setText(list.get(position).subjectName);
            holder.linearLayout.setAdapter(null);
            return;
        }
        IndexNewsAdapter adapter = new IndexNewsAdapter(holder.itemView.getContext());
        holder.linearLayout.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.linearLayout.setAdapter(adapter);
        // Turning nested scrolling off stops the inner list from taking scroll gestures away from
        // the outer one.
        holder.linearLayout.setNestedScrollingEnabled(false);
        adapter.setList(list1);
        // The "more" entry is shown only when the inner adapter reports five or more news items,
        // so four items hide it and five show it. The count is read after setList has filled the
        // inner adapter.
        holder.rootMore.setVisibility(adapter.getItemCount() >= 5 ? View.VISIBLE : View.GONE);
        String subjectName = list.get(position).subjectName;
        holder.txtTitle.setText(subjectName);
        // The lambda captures the bind-time position and looks up the subject id at tap time,
        // while the subject name is fixed at bind time.
        holder.rootMore.setOnClickListener(v -> {
            v.getContext().startActivity(new Intent(v.getContext(), SpecialSubjectOneModuleActivity.class)
                    .putExtra("categoryId", String.valueOf(list.get(position).id))
                    .putExtra("imageUrl", String.valueOf(subjectPicture))
                    .putExtra("title", String.valueOf(subjectName))
            );
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class VHItem extends RecyclerView.ViewHolder {

        private TextView txtTitle;
        private RecyclerView linearLayout;
        private View rootMore;

        public VHItem(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_title);
            linearLayout = itemView.findViewById(R.id.recycler_view);
            rootMore = itemView.findViewById(R.id.root_more);
        }
    }

}
