/*
 * Maps RecyclerView's flat positions onto (section, index) pairs. It walks the sections in order,
 * subtracting each section's row count until the position falls inside one. getItemCount sums the
 * same per-section sizes, getItemViewType turns the index into header, item or footer, and
 * onBindViewHolder casts the holder to the matching generic type before handing it to the
 * subclass. Counts are asked for again on every call and never cached. The subclass's counts must
 * therefore match its data from each notify until the next layout.
 */
package com.galmedex.tr897.activity.myintegral.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list cut into sections: each section is a header row, its item rows and, where
 * hasFooterInSection says so, a footer row. Subclasses give the counts and the holders.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only these three values ever reach onCreateViewHolder, so subclasses cannot add further view
     * types through this class.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;
    private static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * {section, index in section}; the index is -1 for the header and the item count for the footer.
     */
    private int[] locate(int position) {
        // Example: two sections with 2 and 3 items and no footers have sizes 3 and 4. Position 5
        // skips section 0 (5 - 3 = 2) and lands in section 1 at index 1, its second item. Position
        // 3 leaves 0 in section 1 and gives index -1, that section's header.
        for (int section = 0; section < getSectionCount(); section++) {
            int size = 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
            if (position < size) {
                return new int[]{section, position - 1};
            }
            position -= size;
        }
        // Reached for any position at or past getItemCount, which includes every position when
        // there are no sections.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return TYPE_HEADER;
        }
        // With a footer, the index equal to the item count belongs to the footer. For example, 2
        // items take indexes 0 and 1, and the footer takes 2.
        return at[1] < getItemCountForSection(at[0]) ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        return viewType == TYPE_FOOTER ? onCreateSectionFooterViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    /**
     * The unchecked casts hold because RecyclerView only hands back a holder created for the same
     * view type, and the same three constants drive both creation and binding.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        // getItemViewType calls locate again, so each bind walks the sections twice.
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, at[0]);
        } else if (type == TYPE_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, at[0]);
        } else {
            onBindItemViewHolder((VH) holder, at[0], at[1]);
        }
    }
}
